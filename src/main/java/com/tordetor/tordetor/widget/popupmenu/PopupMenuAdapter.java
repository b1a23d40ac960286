/*
 * Binds PopupMenuItem entries into rows with an optional icon, a label and a pressed-state
 * background. The background depends on the row's place in the list. PopupMenu creates the
 * adapter, replaces its list and icon flag when the window is built, and supplies the click
 * listener. A click first dismisses the owning menu and then reports the row's position.
 */
package com.tordetor.tordetor.widget.popupmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetor.tordetor.R;

import java.util.List;

public class PopupMenuAdapter extends RecyclerView.Adapter<PopupMenuAdapter.MenuViewHolder> {
    private Context context;
    private List<PopupMenuItem> items;
    private PopupMenu menu;
    private boolean showIcons;

    private PopupMenu.OnItemClickListener listener;

    public PopupMenuAdapter(Context context, PopupMenu menu, List<PopupMenuItem> items, boolean showIcons) {
        this.context = context;
        this.menu = menu;
        this.items = items;
        this.showIcons = showIcons;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the passed list are
     * visible on the next refresh.
     */
    public void setItems(List<PopupMenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        notifyDataSetChanged();
    }

    public MenuViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.trm_item_popup_menu_list, parent, false);
        return new MenuViewHolder(view);
    }

    public void bindItem(final MenuViewHolder holder, int position) {
        PopupMenuItem item = items.get(position);

        if (showIcons) {
            holder.icon.setVisibility(View.VISIBLE);
            int iconRes = item.getIconRes();
            // A negative resource id becomes 0, which leaves the ImageView with no image. An item
            // built with the no-arg constructor also has iconRes 0.
            holder.icon.setImageResource(iconRes >= 0 ? iconRes: 0);
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        holder.label.setText(item.getText());

        // The first row gets the top background, the last row the bottom one and every other row
        // the middle one. A list with one item takes the top background.
        if (position == 0)
            holder.container.setBackgroundDrawable(createStateDrawable(context, -1, R.drawable.trm_popup_top_pressed));
        else if (position == items.size() - 1)
            holder.container.setBackgroundDrawable(createStateDrawable(context, -1, R.drawable.trm_popup_bottom_pressed));
        else
            holder.container.setBackgroundDrawable(createStateDrawable(context, -1, R.drawable.trm_popup_middle_pressed));

        // The position is captured when the row is bound and then passed to the listener on click.
        final int adapterPosition = holder.getAdapterPosition();

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    menu.dismiss();
                    listener.onItemClick(adapterPosition);
                }
            }
        });
    }

    /**
     * Pass -1 for either id to leave that state without a drawable; every caller passes -1 for the
     * normal state, so rows have no background until pressed.
     */
    private StateListDrawable createStateDrawable(Context context, int normalRes, int pressedRes) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        Drawable normalDrawable = normalRes == -1 ? null
                : context.getResources().getDrawable(normalRes);
        Drawable pressedDrawable = pressedRes == -1 ? null
                : context.getResources().getDrawable(pressedRes);

        // The pressed state must be added before the empty state set, because StateListDrawable
        // uses the first entry that matches and an empty set matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable); // pressed
        stateListDrawable.addState(new int[]{}, normalDrawable); // default

        return stateListDrawable;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(PopupMenu.OnItemClickListener listener) {
        this.listener = listener;
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        ViewGroup container;
        ImageView icon;
        TextView label;

        MenuViewHolder(View itemView) {
            super(itemView);
            // The row's root view is used as the clickable container that takes the state
            // background.
            container = (ViewGroup) itemView;
            icon = (ImageView) itemView.findViewById(R.id.trm_menu_item_icon);
            label = (TextView) itemView.findViewById(R.id.trm_menu_item_text);
        }
    }
}
