/*
 * Binds a job listing row. It loads a header image and writes the name, headcount, salary,
 * address, follow count, industry and company. Distance in metres is turned into a rounded-up
 * "less than" label. The "||"-separated info and commitment strings are then spread over a fixed
 * number of text views, hiding the unused ones.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Job;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;

import java.util.List;

public class JobAdapter extends BaseQuickAdapter<Job,BaseViewHolder>{
    public JobAdapter(List<Job> data) {
        super(R.layout.item_home_bole, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Job item) {
        bindJobView(helper,item);
    }

    protected void bindJobView(BaseViewHolder helper, Job job){
        ImageView iv_head = helper.getView(R.id.iv_head_icon);
        // Loads through the application context with a placeholder but no error drawable, so a
        // failed load leaves the placeholder showing.
        Glide.with(MyApplication.getContext())
                .load(job.getImg_url())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.home_item_zhanwei)
                .into(iv_head);
        helper.setText(R.id.tv_name,job.getName());
        // A count of 0 clears tv_job_count, so no "(0名)" label is written.
        if(job.getNumbers() != 0){
            helper.setText(R.id.tv_job_count,"("+job.getNumbers()+"名)");
        } else {
            helper.setText(R.id.tv_job_count,"");
        }

        helper.setText(R.id.tv_salary,job.getSalary());
        helper.setText(R.id.tv_address,job.getAddress());
        String enterp_point = job.getEnterp_point();
        // Follow count followed by a fixed suffix. A count of 0 still shows "0关注".
        helper.setText(R.id.tv_star,job.getCollect_num()+"关注");
        // The match percentage is a constant label, not computed from the job.
        helper.setText(R.id.tv_matching,"匹配度:90%");
        // A null type or industry becomes an empty string. For example, a null type with industry
        // "IT" shows " • IT".
        helper.setText(R.id.tv_industry,(job.getTypes()!=null?job.getTypes():"") + " • "
        +(job.getIndustry()!=null?job.getIndustry():""));
        helper.setText(R.id.tv_compny_name,job.getEnterprisename());
        // Zero or negative distance is treated as no location and shows a text message instead of
        // a number.
        if (job.getJuli() <= 0) {
            helper.setText(R.id.tv_distance, "未获取到定位");
        } else {
            // Distance is in metres and is shown as whole kilometres plus the hundreds digit, taken
            // from the next 100 m step above it. For example, 2345 gives juli_k 2 and juli_m 4,
            // shown as "<2.4 km".
            int juli_k = (job.getJuli() / 100 + 1) / 10;
            int juli_m = (job.getJuli() / 100 + 1) % 10;
            if (juli_m == 0) {
                // When the rounded-up hundreds digit is 0, it is bumped to 1. For example, 1950
                // gives 19 + 1 = 20, so juli_k is 2 and juli_m is 0, and the label becomes "<2.1
                // km".
                juli_m = 1;
            }
            // juli_k is 0 only for distances under 900 m. For example, 350 gives 3 + 1 = 4 and the
            // label "<400 m".
            if (juli_k == 0) {
                helper.setText(R.id.tv_distance, "距您 <" + juli_m + "00" + " m");
            } else {
                helper.setText(R.id.tv_distance, "距您 <" + juli_k + "." + juli_m + " km");
            }
        }
        String info = job.getInfo();
        if (info == null) {
            info = "";
        }
        // Splits on the literal "||". "a||b" gives two parts. An empty or null info still yields
        // one empty part, so tv_working_years is shown with empty text.
        String[] split = info.split("\\|\\|");
        switch (split.length) {
            // Only input made entirely of separators, such as "||", yields zero parts. In that
            // case no visibility is changed and the recycled row's previous state stays.
            case 0:
                break;
            case 1:
                helper.setVisible(R.id.tv_working_years,true);
                helper.setText(R.id.tv_working_years, split[0]);
                helper.setVisible(R.id.tv_education,false);
                break;
            // For three or more parts, only the first two are shown.
            default:
                helper.setVisible(R.id.tv_working_years,true);
                helper.setVisible(R.id.tv_education,true);
                helper.setText(R.id.tv_working_years, split[0]);
                helper.setText(R.id.tv_education, split[1]);
                break;
        }

        String com = job.getCommitment();
        if (com == null) {
            com = "";
        }
        // Splits the commitment the same way as info. A null or empty commitment gives one empty
        // part.
        String[] splits = com.split("\\|\\|");

        // ll_message is made visible here but is never hidden in this method. A recycled row that
        // reaches case 0 keeps whatever state it had before.
        if(splits.length != 0){
            helper.setVisible(R.id.ll_message,true);
        }
        switch (splits.length) {
            case 0:
                break;
            case 1:
                helper.setVisible(R.id.tv_message1,true);
                helper.setText(R.id.tv_message1, splits[0]);
                helper.setVisible(R.id.tv_message2,false);
                helper.setVisible(R.id.tv_message3,false);
                helper.setVisible(R.id.tv_message4,false);
                break;
            case 2:
                helper.setVisible(R.id.tv_message1,true);
                helper.setVisible(R.id.tv_message2,true);
                helper.setText(R.id.tv_message1, splits[0]);
                helper.setText(R.id.tv_message2, splits[1]);
                helper.setVisible(R.id.tv_message3,false);
                helper.setVisible(R.id.tv_message4,false);
                break;
            case 3:
                helper.setVisible(R.id.tv_message1,true);
                helper.setVisible(R.id.tv_message2,true);
                helper.setVisible(R.id.tv_message3,true);
                helper.setText(R.id.tv_message1, splits[0]);
                helper.setText(R.id.tv_message2, splits[1]);
                helper.setText(R.id.tv_message3, splits[2]);
                helper.setVisible(R.id.tv_message4,false);
                break;
            // For four or more parts, only the first four are shown and the rest are dropped.
            default:
                helper.setVisible(R.id.tv_message1,true);
                helper.setVisible(R.id.tv_message2,true);
                helper.setVisible(R.id.tv_message3,true);
                helper.setVisible(R.id.tv_message4,true);
                helper.setText(R.id.tv_message1, splits[0]);
                helper.setText(R.id.tv_message2, splits[1]);
                helper.setText(R.id.tv_message3, splits[2]);
                helper.setText(R.id.tv_message4, splits[3]);
                break;
        }
    }
}
