/*
 * Feeds a ListView-style widget with rows that show the real name of each BoLo in a list the
 * adapter shares with its caller. getView inflates a row only when no recycled view is offered,
 * and keeps the name TextView in a holder stored as the view's tag. The add, append and clear
 * methods change that shared list and then call notifyDataSetChanged so the widget redraws.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.BoLo;
import com.tordetor.tordetor.R;

import java.util.List;

public class ExecutivesAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so the caller and this adapter see the same changes;
     * clearExecutives empties the caller's list too.
     */
    private List<BoLo> executives;

    public ExecutivesAdapter(List<BoLo> executives) {
        this.executives = executives;
    }

    @Override
    public int getCount() {
        return executives.size();
    }

    @Override
    public Object getItem(int position) {
        return executives.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExecutiveViewHolder viewHolder;
        if (convertView==null){
            viewHolder=new ExecutiveViewHolder();
            convertView= LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.layout_item_lv_executives,parent,false);
            viewHolder.nameView=
                    (TextView)convertView.findViewById(R.id.tv1_excutives);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ExecutiveViewHolder)convertView.getTag();
        }
        BoLo executive=executives.get(position);
        viewHolder.nameView.setText(executive.getRealname());
        return convertView;
    }

    static class ExecutiveViewHolder{
        private TextView nameView;
    }

    /**
     * Behaves the same as appendExecutive: it adds at the end and refreshes.
     */
    public void addExecutive(BoLo executive){
        executives.add(executive);
        notifyDataSetChanged();
    }

    public void clearExecutives(){
        this.executives.clear();
        notifyDataSetChanged();
    }

    public void appendExecutive(BoLo executive){
       this.executives.add(executive);
        notifyDataSetChanged();
    }
}
