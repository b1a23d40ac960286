/*
 * Shows project entries using the education row layout: title, start and end time, duty, a
 * tappable URL and an expandable description. setProjects replaces the adapter's own list and
 * refreshes it. Each description's expand state is kept by position in expandStates, so a recycled
 * row is drawn with the state of the position it now shows. The description width is measured once
 * after layout and reused for every row.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail.ProjectArrEntity;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.callback.ExpandStateListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends BaseAdapter {

    private List<ProjectArrEntity> projects;
    /**
     * Maps a list position to the expand state passed to updateForRecyclerView; a position with no
     * entry counts as 0.
     */
    private SparseArray<Integer> expandStates;
    private ProjectClickListener clickListener;
    /**
     * Stays 0 until the first posted measurement runs, so rows bound before then are laid out with
     * width 0.
     */
    private int contentWidth;

    public ProjectAdapter() {
        this.projects=new ArrayList<>();
        this.expandStates=new SparseArray<>();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the argument show only
     * when this is called again.
     */
    public void setProjects(List<ProjectArrEntity> projects) {
        this.projects.clear();
        this.projects.addAll(projects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return projects.size();
    }

    @Override
    public Object getItem(int position) {
        return projects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView=LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.lv_item_edu,parent,false);
            viewHolder=new ViewHolder();
            viewHolder.companyName=(TextView)convertView.findViewById(R.id.tv_companyname);
            viewHolder.workTime=(TextView)convertView.findViewById(R.id.tv_worktime);
            viewHolder.jobName=(TextView)convertView.findViewById(R.id.tv_jobName);
            viewHolder.content=(ExpandableTextView)convertView.findViewById(R.id.tv_content);
            viewHolder.describeView=(TextView)convertView.findViewById(R.id.tv_describe);
            viewHolder.urlLayout=(LinearLayout) convertView.findViewById(R.id.ll_url);
            viewHolder.urlView=(TextView) convertView.findViewById(R.id.tv_url);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        final ProjectArrEntity project=projects.get(position);
        viewHolder.companyName.setText(project.getTitle());
        viewHolder.workTime.setText(project.getStarttime()+"-"+project.getEndtime());
        viewHolder.jobName.setText(project.getDuty());
        // The URL row, heading and description are made visible for every project, whatever the
        // shared layout starts with.
        viewHolder.urlLayout.setVisibility(View.VISIBLE);
        viewHolder.urlView.setText(project.getUrl());
        viewHolder.describeView.setText("项目描述");
        viewHolder.describeView.setVisibility(View.VISIBLE);
        viewHolder.content.setVisibility(View.VISIBLE);

        // A new listener per bind captures this row's project; clickListener must be set before a
        // URL is tapped.
        viewHolder.urlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onUrlClicked(project.getTitle(),project.getUrl());
            }
        });

        // post runs after the view is laid out, when getWidth returns the real width. Several rows
        // bound before then may each post a measurement, and the last one to run sets the value.
        if (contentWidth==0){
            final ViewHolder holderFinal = viewHolder;
            viewHolder.content.post(new Runnable() {
                @Override
                public void run() {
                    contentWidth= holderFinal.content.getWidth();
                }
            });
        }
        // The view carries its position as a tag next to a listener that is given the shared
        // expandStates map.
        viewHolder.content.setTag(position);
        viewHolder.content.setExpandListener(new ExpandStateListener(expandStates));
        Integer  state=expandStates.get(position);
        viewHolder.content.updateForRecyclerView(project.getDescribe(), contentWidth,state==null?0:state);
        return convertView;
    }

    public void setClickListener(ProjectClickListener itemClickListener){
        this.clickListener=itemClickListener;
    }

    public interface ProjectClickListener{
        void onUrlClicked(String title,String url);
    }

    static class ViewHolder{
        private TextView companyName;
        private TextView workTime;
        private TextView jobName;
        private ExpandableTextView content;
        private TextView describeView;
        private LinearLayout urlLayout;
        private TextView urlView;
    }
}
