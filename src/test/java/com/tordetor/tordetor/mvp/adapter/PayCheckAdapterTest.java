/*
 * Checks that PayCheckAdapter picks each row's layout from itemType: a bank card row of type 0
 * read from JSON, and an add-card row of type 1. With the adapter built with false, the card row
 * shows its bank name and has its unbind control invisible. The add row has no bank name view, and
 * clicking its add button reaches the OnItemChildClickListener with that view and position 1.
 */
package com.tordetor.tordetor.mvp.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.Data_WageCardList;
import com.tordetor.tordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayCheckAdapterTest {

    @Test
    public void cardRowsAndTheAddRowTakeTheirOwnLayoutsAndReportTheirButtons() {
        List<Data_WageCardList.ListsBean> rows = new ArrayList<>();
        rows.add(new Gson().fromJson("{\"bank_name\":\"工商银行\",\"account\":\"6222\",\"itemType\":0}",
                Data_WageCardList.ListsBean.class));
        rows.add(new Data_WageCardList.ListsBean(1));
        PayCheckAdapter adapter = new PayCheckAdapter(rows, false);
        final List<String> taps = new ArrayList<>();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Records each tap as the view's resource entry name and the row position, so one
                // string comparison checks both.
                taps.add(view.getResources().getResourceEntryName(view.getId()) + "@" + position);
            }
        });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // A 4000 px tall layout binds both rows without scrolling.
        list.layout(0, 0, 1080, 4000);

        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("工商银行", ((android.widget.TextView) card.findViewById(R.id.tv_bankName)).getText().toString());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.tv_unbindbankCard).getVisibility());
        View add = list.findViewHolderForAdapterPosition(1).itemView;
        // null here shows that row 1 was inflated from a different layout than row 0.
        assertEquals(null, add.findViewById(R.id.tv_bankName));
        add.findViewById(R.id.tv_addWageCard).performClick();
        // Only the add button's tap is recorded, with the position of the add row.
        assertEquals("[tv_addWageCard@1]", taps.toString());
    }
}
