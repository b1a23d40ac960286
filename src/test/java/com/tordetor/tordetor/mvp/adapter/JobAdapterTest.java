/*
 * Binds JobAdapter rows for four juli values and checks each distance text. The list is measured
 * and laid out at 1080 by 20000 px, so all four rows are bound without scrolling and
 * findViewHolderForAdapterPosition finds every one.
 */
package com.tordetor.tordetor.mvp.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Job;
import com.tordetor.tordetor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobAdapterTest {

    @Test
    public void distanceIsAnUpperBoundInHundredMetresOrTenthsOfAKilometre() {
        int[] metres = {0, 50, 2050, 2345};
        List<Job> jobs = new ArrayList<>();
        for (int m : metres) {
            Job job = new Job();
            job.setJuli(m);
            jobs.add(job);
        }
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new JobAdapter(jobs));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        // 0 is shown as no location. 50 is shown below 100 m. 2050 and 2345 round up to the next
        // tenth of a kilometre: 2.05 gives 2.1 and 2.345 gives 2.4.
        String[] expected = {"未获取到定位", "距您 <100 m", "距您 <2.1 km", "距您 <2.4 km"};
        for (int i = 0; i < expected.length; i++) {
            TextView distance = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_distance);
            assertEquals(expected[i], distance.getText().toString());
        }
    }
}
