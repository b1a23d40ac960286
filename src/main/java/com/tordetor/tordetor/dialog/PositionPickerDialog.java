/*
 * Shows the given positions as a list of names and returns the tapped one through a callback; row
 * indexes line up with the list's indexes because names are built in the same order.
 */
package com.tordetor.tordetor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Data_position;
import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the positions by name; a tap hands the position to the listener and closes the dialog.
 */
public class PositionPickerDialog extends Dialog {

    public interface OnPositionSelectedListener {
        void onPositionSelected(Data_position position);
    }

    public PositionPickerDialog(Context context, final List<Data_position> positions, final OnPositionSelectedListener listener) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_picker_list);
        ((TextView) findViewById(R.id.tv_picker_title)).setText("选择职位");
        // Names are copied once here, while the click handler reads the caller's list itself at
        // tap time.
        List<String> names = new ArrayList<>();
        for (Data_position position : positions) {
            names.add(position.getName());
        }
        ListView list = (ListView) findViewById(R.id.lv_picker);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // Closing comes first, so the listener runs once the dialog is dismissed, and it
                // gets the list's own position object.
                dismiss();
                listener.onPositionSelected(positions.get(index));
            }
        });
    }
}
