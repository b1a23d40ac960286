/*
 * Builds a list dialog of groups from department data and reports the picked row through a
 * callback. The constructor flattens the departments into three parallel lists with one entry per
 * group, and the click handler reads all three at the same row index.
 */
package com.tordetor.tordetor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Data_TrasforGroup;
import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every group of every department as "department - group"; a tap hands the group's
 * name, the group's id and the department's id to the listener and closes the dialog.
 */
public class GroupPickerDialog extends Dialog {

    public interface OnGroupPickedListener {
        void onGroupPicked(String groupName, String groupId, String teamId);
    }

    public GroupPickerDialog(Context context, List<Data_TrasforGroup> teams, final OnGroupPickedListener listener) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_picker_list);
        ((TextView) findViewById(R.id.tv_picker_title)).setText("选择小组");
        // groupTeams, groups and names grow together, so index i in each describes the same row;
        // for department A with groups g1 and g2 and department C with g3, row 2 is "C - g3" and
        // maps to g3 and C.
        final List<Data_TrasforGroup> groupTeams = new ArrayList<>();
        final List<Data_TrasforGroup.GroupListBean> groups = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Data_TrasforGroup team : teams) {
            // A department whose group list is null adds no rows, and an empty list adds none
            // either.
            if (team.getGroup_list() == null) {
                continue;
            }
            for (Data_TrasforGroup.GroupListBean group : team.getGroup_list()) {
                groupTeams.add(team);
                groups.add(group);
                names.add(team.getTeam_name() + " - " + group.getName());
            }
        }
        ListView list = (ListView) findViewById(R.id.lv_picker);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // The dialog closes first, so the listener runs after dismissal.
                dismiss();
                Data_TrasforGroup team = groupTeams.get(index);
                listener.onGroupPicked(groups.get(index).getName(), groups.get(index).getGroup_id(), team.getTeam_id());
            }
        });
    }
}
