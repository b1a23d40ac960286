/*
 * Shows a push notification as a full-width view pinned to the top of the screen, built on a Toast
 * whose inner TN object is reached by reflection so the view can be shown and hidden on demand.
 * show() fills the layout from the bundle, adjusts TN's window parameters, caches TN's show and
 * hide methods, then posts a show message; the handler queues its own hide after displayDuration.
 * When those methods are not found, the plain Toast.show() is used instead. Tapping the view
 * routes the bundle to NotificationRouter and hides it at once.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.NotificationRouter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AssistToast {

    /**
     * Single shared instance, created lazily by getInstance; the toast, TN object and reflected
     * members below are replaced on every show().
     */
    private static AssistToast instance = null;
    private Context context;
    private Toast toast;
    private Method hideMethod;
    private Object tnObject;
    private Field nextViewField;
    private Method showMethod;

    private final int showWhat = 1;
    private final int hideWhat = 0;
    /**
     * Milliseconds between handling a show message and the matching hide on the reflection path,
     * regardless of the toast's LENGTH_LONG setting.
     */
    private long displayDuration = 5000;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that first
     * calls getInstance; that thread must have a Looper, such as the main thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case showWhat:
                    // The hide is queued when the show message is handled, so displayDuration
                    // counts from that moment.
                    handler.sendEmptyMessageDelayed(hideWhat, displayDuration);
                    showInternal();
                    break;
                case hideWhat:
                    hideInternal();
                    break;
            }
        }
    };

    public AssistToast() {
    }

    public static AssistToast getInstance(){
        if (instance == null){
            instance = new AssistToast();
        }
        return instance;
    }

    public void show(final Context context, final Bundle bundle){
        // A pending hide means an earlier toast is still visible: its timer is cancelled and it is
        // hidden now, before tnObject and the toast are replaced.
        if (handler.hasMessages(hideWhat)){
            handler.removeMessages(hideWhat);
            hideInternal();
        }
        this.context = context;
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        View v = LayoutInflater.from(context).inflate(R.layout.layout_toast_top,null);
        TextView time = (TextView)v.findViewById(R.id.tv_assist_toast_time);
        TextView content = (TextView)v.findViewById(R.id.tv_assist_toast_content);
        TextView title = (TextView)v.findViewById(R.id.tv_assist_toast_title);
        LinearLayout ll = (LinearLayout)v.findViewById(R.id.ll_tost_top);
        time.setText(format.format(new Date(System.currentTimeMillis()))+"");
        // Title and body come from two string extras of the push bundle.
        title.setText(bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        content.setText(bundle.getString("cn.jpush.android.ALERT"));
        this.toast = new Toast(context);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        // Both reflection steps read the new Toast's mTN, so they must follow its creation; the
        // window parameters are changed before anything is shown.
        setupToastWindow();
        prepareReflection();
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Routing errors are swallowed so the tap still hides the view.
                    NotificationRouter.getInstance().handleNotification(context, bundle);
                }catch (Exception e){
                }
                handler.sendEmptyMessage(hideWhat);
            }
        });
        // A missing method means reflection failed, so the system toast shows and times itself and
        // no hide message is queued.
        if (showMethod==null||hideMethod==null){
            toast.show();
        }else {
            handler.sendEmptyMessage(showWhat);
        }
    }

    private void setupToastWindow(){
        try {
            // mTN and mParams are private Toast fields; if either lookup throws, the catch leaves
            // the window as the Toast set it up.
            Object tn = readField(toast, "mTN");
            if (tn == null) return;
            Object obj = readField(tn, "mParams");
            if (obj == null || !(obj instanceof WindowManager.LayoutParams)) return;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) obj;
            // Replaces any flags already set with only these two: the window does not take input
            // focus and keeps the screen on while visible.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads a field declared on the object's runtime class itself, not a superclass, with access
     * checks turned off.
     */
    private static Object readField(Object obj,String name)throws IllegalAccessException,NoSuchFieldException{
        Object ret = null;
        Field field = obj.getClass().getDeclaredField(name);
        if (field != null){
            field.setAccessible(true);
            ret = field.get(obj);
        }
        return ret;
    }

    // 反射
    public void prepareReflection(){
        try {
            // Any failure is logged; while showMethod or hideMethod is null, show() takes the
            // plain Toast path.
            Field tNField = toast.getClass().getDeclaredField("mTN");
            tNField.setAccessible(true);
            tnObject = tNField.get(toast);
            showMethod = tnObject.getClass().getDeclaredMethod("show");
            hideMethod = tnObject.getClass().getDeclaredMethod("hide");
            nextViewField = tnObject.getClass().getDeclaredField("mNextView");
            nextViewField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 展示内部
     */
    public void showInternal()  {
        try{
        	if(Build.VERSION.SDK_INT > 14) { 
				Field mNextViewField = tnObject.getClass()
						.getDeclaredField("mNextView");
				mNextViewField.setAccessible(true);
				LayoutInflater inflate = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View toastView = toast.getView();
				// The toast's view is written into TN's mNextView before TN.show is invoked
				// through reflection.
				mNextViewField.set(tnObject, toastView);
				tnObject.getClass().getDeclaredMethod("show", new Class[]{})
						.invoke(tnObject, new Object[]{});
			} 
            showMethod.invoke(tnObject);
        }catch(Exception e){
        	e.printStackTrace();
        }
    }
    
    /**
     * 隐藏
     */
    private void hideInternal(){
        try {
            // A tap in the plain Toast path also reaches here with hideMethod null; the resulting
            // NullPointerException is caught and logged.
            hideMethod.invoke(tnObject);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
