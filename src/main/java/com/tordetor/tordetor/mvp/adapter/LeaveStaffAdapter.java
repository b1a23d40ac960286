/*
 * Shows teams as groups and their members as children, loading members page by page on request.
 * addTeams appends one group per team, each with an empty member list. addPeoples appends a
 * fetched page to one group and advances that group's page counter. Each child reports its own
 * type: 0 draws a person row and 1 draws a load-more row. The load-more button passes the group
 * position, team id and current page to the OnLoadMoreListener, whose caller fetches that page and
 * calls addPeoples.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff_People;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff_Team;
import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

public class LeaveStaffAdapter extends BaseExpandableListAdapter {
    /**
     * When null, load-more taps do nothing.
     */
    public OnLoadMoreListener listener;
    /**
     * One entry per team, in arrival order; indexes here are the group positions passed to the
     * listener and back into addPeoples.
     */
    private List<Data_LeaveStaff> groups = new ArrayList<>();

    public void addTeams(List<Data_LeaveStaff_Team> teams) {
        // An empty batch changes nothing and triggers no refresh.
        if (teams.size() != 0) {
            List<Data_LeaveStaff> data = new ArrayList<>();
            for (Data_LeaveStaff_Team team : teams) {
                // New groups get type 1 and an empty member list, so getChildrenCount is 0 until
                // the first addPeoples for that group.
                data.add(new Data_LeaveStaff(1, team, new ArrayList<Data_LeaveStaff_People>()));
            }
            groups.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void addPeoples(int groupPosition, List<Data_LeaveStaff_People> data) {
        List<Data_LeaveStaff_People> peoples = groups.get(groupPosition).getPeoples();
        // When the new page has fewer than 16 entries and the group already holds more than 2
        // rows, the last existing row is dropped before the page is appended. Example: a group of
        // 17 rows receiving 5 ends with 16 + 5 = 21. A page of 16 or more removes nothing.
        if (data.size() < 16 && peoples.size() > 2) peoples.remove(peoples.size() - 1);
        // Raised before the rows are added, whatever their count; this is the page the next
        // load-more tap sends.
        groups.get(groupPosition).page++;
        peoples.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getPeoples() is expected to be non-null; groups built by addTeams start with an empty
        // list.
        return groups.get(groupPosition).getPeoples().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getPeoples().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TeamViewHolder holder;
        if (convertView == null) {
            holder = new TeamViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_parent_unattendance, parent,
                    false);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv1);
            convertView.setTag(holder);
        } else {
            holder = (TeamViewHolder) convertView.getTag();
        }
        holder.titleView.setText(groups.get(groupPosition).getTeam().getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // Which layout is drawn depends on the child's own getType value, read through
        // getChildType.
        switch (getChildType(groupPosition, childPosition)) {
            case 0:
                PeopleViewHolder holder;
                if (convertView == null) {
                    holder = new PeopleViewHolder();
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_staff_child, parent,
                            false);
                    holder.avatarView = (ImageView) convertView.findViewById(R.id.iv);
                    holder.nameView = (TextView) convertView.findViewById(R.id.tv_realname);
                    holder.positionView = (TextView) convertView.findViewById(R.id.tv_identity);
                    holder.numView = (TextView) convertView.findViewById(R.id.tv_num);
                    convertView.setTag(holder);
                } else {
                    holder = (PeopleViewHolder) convertView.getTag();
                }
                Data_LeaveStaff_People child = groups.get(groupPosition).getPeoples().get(childPosition);
                // The avatar is centre-cropped and round, disk-cached, and uses ic_head_zhanwei
                // while loading and on error.
                Glide.with(parent.getContext()).load(child.getImg_url()).centerCrop().transform(new GlideCircleTransform(parent.getContext()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_head_zhanwei).error(R.drawable.ic_head_zhanwei).into
                        (holder.avatarView);
                holder.nameView.setText(child.getRealname());
                holder.positionView.setText(child.getPosition());
                // The leave count is shown with a fixed suffix appended.
                holder.numView.setText(child.getLeavenums() + "次");
                break;
            case 1:
                LoadMoreHolder loadMoreHolder;
                // the load-more row is always inflated anew
                if (true) {
                    loadMoreHolder = new LoadMoreHolder();
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading_more, parent,
                            false);
                    loadMoreHolder.loadMoreView = (TextView) convertView.findViewById(R.id.tv_lookmore);
                    convertView.setTag(loadMoreHolder);
                } else {
                    PeopleViewHolder view = (PeopleViewHolder) convertView.getTag();
                    loadMoreHolder = null;
                }
                // The handler looks up the group at tap time, so the team id and page sent reflect
                // any addPeoples calls made after this row was bound.
                loadMoreHolder.loadMoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            Data_LeaveStaff data_leaveStaff = groups.get(groupPosition);
                            listener.onLoadMore(groupPosition, data_leaveStaff.getTeam().getTeam_id(), data_leaveStaff
                                    .page);
                        }
                    }
                });
                break;
            default:
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Values must lie in 0 to getChildTypeCount() - 1, that is 0 or 1, for row recycling to
        // keep each type in its own pool.
        return groups.get(groupPosition).getPeoples().get(childPosition).getType();
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position, int team_id, int page);
    }

    public static class TeamViewHolder {
        private TextView titleView;
    }

    public static class PeopleViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private TextView positionView;
        private TextView numView;
    }

    public static class LoadMoreHolder {
        private TextView loadMoreView;
    }
}
