/*
 * Shows a share dialog pinned to the bottom of the screen, with targets added one at a time after
 * construction. The constructor inflates the layout and wires the cancel button. onCreate, which
 * runs when the dialog is first shown, sets the window to full width at the bottom. addItem
 * inserts each target into the items list and into the row's child views at the same computed
 * place, so the two stay in the same order. It resolves the label and icon by resource name at
 * insert time. A tapped target dismisses the dialog, then calls whichever ShareListener is set at
 * that moment.
 */
package com.tordetor.tordetor.widget.uiShare;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.Shared;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a row of share targets and a cancel button. Tapping a target closes the
 * dialog and hands the target to the ShareListener.
 */
public class ShareDialog extends Dialog {

    /**
     * Sorted by index and kept parallel to itemRow's children, so one place value is valid for
     * both.
     */
    private final List<ShareItem> items = new ArrayList<>();
    private LinearLayout itemRow;
    private ShareListener shareListener;

    public ShareDialog(Activity activity, Shared shared) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_share_dialog);
        itemRow = (LinearLayout) findViewById(R.id.ll_share_items);
        findViewById(R.id.tv_share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ShareItem newItem(String text, String platform, String icon, String pressedIcon, int index) {
        return new ShareItem(text, platform, icon, pressedIcon, index);
    }

    /** Puts the item after those with a lower or equal index. */
    public void addItem(final ShareItem item) {
        int place = 0;
        // Walks past every item whose index is lower or equal. With indexes 1, 3, 3, 5 and a new
        // 3, place stops at 3, so equal indexes keep the order they were added in.
        while (place < items.size() && items.get(place).index <= item.index) {
            place++;
        }
        items.add(place, item);

        TextView view = new TextView(getContext());
        // getIdentifier returns 0 when no string resource has this name, and the text is then
        // shown as it is.
        int stringId = getContext().getResources().getIdentifier(item.text, "string", getContext().getPackageName());
        view.setText(stringId != 0 ? getContext().getString(stringId) : item.text);
        view.setGravity(Gravity.CENTER);
        Drawable icon = iconOf(item);
        if (icon != null) {
            // 48 dp in pixels, so at density 2 the icon is 96 by 96. setCompoundDrawables draws
            // nothing unless bounds are set first.
            int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            view.setCompoundDrawables(null, icon, null, null);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (shareListener != null) {
                    shareListener.onItemClick(item, item.platform);
                }
            }
        });
        // Zero width with weight 1 shares the row equally among all targets.
        itemRow.addView(view, place, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private Drawable iconOf(ShareItem item) {
        Drawable normal = drawableNamed(item.icon);
        if (normal == null) {
            return null;
        }
        Drawable pressed = drawableNamed(item.pressedIcon);
        StateListDrawable icon = new StateListDrawable();
        // Without a pressed drawable the normal one is reused, so pressing shows no change.
        icon.addState(new int[]{android.R.attr.state_pressed}, pressed != null ? pressed : normal);
        // StateListDrawable uses the first state set that matches, so the empty catch-all set has
        // to come after the pressed one.
        icon.addState(new int[]{}, normal);
        return icon;
    }

    private Drawable drawableNamed(String name) {
        int id = getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        return id != 0 ? getContext().getResources().getDrawable(id) : null;
    }

    public void setShareListener(ShareListener listener) {
        shareListener = listener;
    }
}
