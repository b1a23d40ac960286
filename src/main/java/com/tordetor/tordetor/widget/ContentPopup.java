/*
 * Shows a string inside an AnchoredPopupWindow attached to a given view. The constructor inflates
 * view_layout_pop against the parent without attaching it and sets its text. showAt creates the
 * window on first use, as wide as the screen less 20 dp with wrapping height, then passes content
 * and anchor and shows it.
 */
package com.tordetor.tordetor.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.DensityUtil;
import com.tordetor.tordetor.utils.ScreenUtils;

public class ContentPopup implements View.OnClickListener
{
    private Activity activity;

    private View contentView;

    private AnchoredPopupWindow popupWindow;

    private TextView contentText;

    public ContentPopup(Activity activity, ViewGroup parent, String content){
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_layout_pop,parent,false);
        contentText = (TextView) contentView.findViewById(R.id.tvContent);
        contentText.setText(content);
    }

    public View showAt(View view){
        if (popupWindow == null) {
            popupWindow = new AnchoredPopupWindow(activity,
                    ScreenUtils.getScreenWidth(activity) - DensityUtil.dpToPx(20.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        popupWindow.setContent(contentView,view);
        popupWindow.showAtAnchor();

        // Returns the inflated content so callers can reach its views.
        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}
