/*
 * Shows one person's employment record as a fixed run of sections in a RecyclerView. The
 * constructor takes each section's bean out of a Data_EmploymentDetail and settles the item count
 * and which sections collapse. getItemViewType maps position p to type p+1, onCreateViewHolder
 * maps that type to a layout and holder, and onBindViewHolder chooses the fill code by holder
 * class. The Context captured in onCreateViewHolder is shared by the binding code and the click
 * listeners, which open company, evaluation, reward and KPI screens. RewardClickListener turns the
 * tapped reward row into a type code and label.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_EmploymentDetail;
import com.tordetor.tordetor.Data.RequestData.MatePjDataBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.RecordTheEvaluationActivity;
import com.tordetor.tordetor.mvp.home.activities.TrackRewardListActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.PersonKPIHistoryAcitivty;
import com.tordetor.tordetor.mvp.home.activities.showcompany.CompanyDetailsActivity;

public class EmploymentAdapter extends RecyclerView.Adapter {
    private final Data_EmploymentDetail.LogPjDataBean logPjData;
    private final Data_EmploymentDetail.RewardsDataBean rewardsData;
    private final Data_EmploymentDetail.DimissionPjDataBean dimissionPjData;
    /**
     * Set when the dimission content is empty; the section is then inflated at zero height rather
     * than dropped from the count.
     */
    private boolean hideDimissionPj;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; every bind and click path reads it.
     */
    private Context context;
    private final Data_EmploymentDetail.InfoDataBean infoData;
    private final Data_EmploymentDetail.SignDataBean signData;
    private final Data_EmploymentDetail.kpiList kpiList;
    private final MatePjDataBean matePjData;
    /**
     * Seven fixed sections, types 1 to 7; the constructor raises this to 8 to add the look-more
     * row.
     */
    private int itemCount = 7;
    /**
     * Set when there are no mate evaluations; the mate section keeps its slot but is inflated at
     * zero height.
     */
    private boolean hideMatePj;

    /**
     * Reads every section bean once. dimissionPjData and matePjData are dereferenced here, so the
     * detail must carry both.
     */
    public EmploymentAdapter(Data_EmploymentDetail data) {
        infoData = data.getInfoData();
        logPjData = data.getLogPjData();
        signData = data.getSignData();
        rewardsData = data.getRewardsData();
        dimissionPjData = data.getDimissionPjData();
        kpiList = data.getKpiList();
        if (TextUtils.isEmpty(dimissionPjData.getContent())) {
            hideDimissionPj = true;
        }
        matePjData = data.getMatePjData();
        // Example: evaluate_total 3 gives 8 items, so position 7 gets type 8 and shows the
        // look-more row. A total of 1 keeps 7 items and shows only the single evaluation.
        if (matePjData.getEvaluate_total() > 1) {
            itemCount = 8;
        }
        // A total of 0 keeps the count at 7 and collapses the mate section.
        if (matePjData.getEvaluate_total() == 0) {
            hideMatePj = true;
        }
    }

    /**
     * Each view type gets its own layout, but the layout suffixes do not follow the type numbers:
     * type 4 uses item5, type 5 item8, type 6 item4, type 7 item6 and type 8 item7.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // Stored for onBindViewHolder and the click listeners, which run later and have no parent
        // to ask.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.layout_item1_employment, parent, false);
                holder = new InfoDataVH(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.layout_item2_employment, parent, false);
                holder = new LogPjDataVH(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.layout_item3_employment, parent, false);
                holder = new SignDataVH(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.layout_item5_employment, parent, false);
                holder = new RewardsDataVH(view);
                break;
            case 5:
                view = inflater.inflate(R.layout.layout_item8_employment, parent, false);
                holder = new KpiData(view);
                break;
            case 6:
                view = inflater.inflate(R.layout.layout_item4_employment, parent, false);
                // The section keeps its slot but gets full width (MATCH_PARENT) and zero height, so
                // positions and view types still line up.
                if (hideDimissionPj) {
                    view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
                holder = new DimissionPjDataVH(view);
                break;
            case 7:
                view = inflater.inflate(R.layout.layout_item6_employment, parent, false);
                // Collapses when hideMatePj was set, that is when evaluate_total is 0.
                if (hideMatePj) {
                    view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
                holder = new MatePjDataVH(view);
                break;
            case 8:
                view = inflater.inflate(R.layout.layout_item7_employment, parent, false);
                holder = new LookMoreVh(view);
                break;
        }
        return holder;
    }

    /**
     * Dispatches on the holder's class, not on position, and each branch copies one bean's fields
     * into its views. Each type creates one holder class and sits at a single position, so every
     * holder gets the bean its section expects.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InfoDataVH) {
            InfoDataVH infoDataVH = (InfoDataVH) holder;
            infoDataVH.tvCompany.setText(infoData.getEnterp_name());
            infoDataVH.tvDepart.setText(infoData.getTeam_name());
            infoDataVH.tvJob.setText(infoData.getMark());
            infoDataVH.tvStartTime.setText(infoData.getStarttime());
            infoDataVH.tvLeaveTime.setText(infoData.getEndtime());
            // The listener is set again on each bind and replaces the one from any earlier bind of
            // a recycled view.
            infoDataVH.tvLookCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CompanyDetailsActivity.class);
                    // The enterprise id is turned into a String with + "" and sent as an extra
                    // under "enterpId".
                    intent.putExtra("enterpId", infoData.getEnterp_id() + "");
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof LogPjDataVH) {
            LogPjDataVH logPjDataVh = (LogPjDataVH) holder;
            logPjDataVh.tvTitle.setText(logPjData.getType());
            // Counts are turned into Strings with + "" before setText; an int passed to
            // TextView.setText(int) would be read as a string resource ID instead.
            logPjDataVh.tvTotalNum.setText(logPjData.getLogTotal() + "");
            logPjDataVh.tvGreatNum.setText(logPjData.getPraiseTotal() + "");
            logPjDataVh.tvBad.setText(logPjData.getPoorRatingTotal() + "");
            logPjDataVh.tvPingJiaNum.setText(logPjData.getLogPjTotal() + "");
        } else if (holder instanceof SignDataVH) {
            SignDataVH signDataVh = (SignDataVH) holder;
            signDataVh.tvTitle.setText(signData.getType());
            signDataVh.tvLateNum.setText(signData.getLateCount() + "");
            signDataVh.tvAbsenteeism.setText(signData.getAbsentCount() + "");
            signDataVh.tvLeaveEarly.setText(signData.getEarlyCount() + "");
            signDataVh.tvVacate.setText(signData.getLeaveCount() + "");
        } else if (holder instanceof RewardsDataVH) {
            RewardsDataVH rewardsDataVh = (RewardsDataVH) holder;
            rewardsDataVh.tvTitle.setText(rewardsData.getType());
            rewardsDataVh.tvHighPraise.setText(rewardsData.getSMCount() + "");
            rewardsDataVh.tvPromotion.setText(rewardsData.getPromotionCount() + "");
            rewardsDataVh.tvPunishMent.setText(rewardsData.getPunishCount() + "");
            rewardsDataVh.tvRewards.setText(rewardsData.getAwardCount() + "");
            // Each row gets its own RewardClickListener. The listener works out the reward type
            // from the clicked view's id, so one class serves all four rows.
            rewardsDataVh.llHighPraise.setOnClickListener(new RewardClickListener());
            rewardsDataVh.llPromotion.setOnClickListener(new RewardClickListener());
            rewardsDataVh.llRewards.setOnClickListener(new RewardClickListener());
            rewardsDataVh.llPunishMent.setOnClickListener(new RewardClickListener());

        } else if (holder instanceof DimissionPjDataVH) {
            DimissionPjDataVH dimissionPjDataVh = (DimissionPjDataVH) holder;
            dimissionPjDataVh.tvTitle.setText(dimissionPjData.getType());
            dimissionPjDataVh.tvLeaveTime.setText(dimissionPjData.getPj_time());
            dimissionPjDataVh.tvContent.setText(dimissionPjData.getContent());
        } else if (holder instanceof MatePjDataVH) {
            MatePjDataVH matePjDataVh = (MatePjDataVH) holder;
            // Loads the avatar from getImg_url, cropped to a circle, and shows the same drawable
            // while loading and on failure.
            Glide.with(context).load(matePjData.getImg_url()).bitmapTransform(new com.bumptech.glide.load.Transformation[]{new GlideCircleTransform(context)}).error(R.drawable.ic_head_zhanwei).placeholder(R.drawable.ic_head_zhanwei).into(matePjDataVh.ivHead);
            matePjDataVh.tvTitle.setText(matePjData.getType());
            matePjDataVh.tvGrade.setText(matePjData.getGrade());
            matePjDataVh.tvCredit.setText(matePjData.getQbl_credit() + "");
            matePjDataVh.tvName.setText(matePjData.getRealname());
            matePjDataVh.tvPraiseContent.setText(matePjData.getContent());
            matePjDataVh.tvPraiseTime.setText(matePjData.getEvaluate_time());
            matePjDataVh.tvPosition.setText(matePjData.getPosition());

        } else if (holder instanceof LookMoreVh) {
            LookMoreVh lookMoreVh = (LookMoreVh) holder;
            lookMoreVh.tvLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full evaluation record for this person and enterprise; this row
                    // exists only when itemCount is 8.
                    RecordTheEvaluationActivity.start(context, infoData.getQuery_id(), infoData.getEnterp_id() + "");
                }
            });
        } else if (holder instanceof KpiData) {
            KpiData kpiDataVH = (KpiData) holder;
            kpiDataVH.tvTitle.setText(kpiList.getType());
            kpiDataVH.tvKpi.setText(kpiList.getKpiNums());
            kpiDataVH.rlKpi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the RecyclerView's Context to be an Activity.
                    PersonKPIHistoryAcitivty.start((Activity) context, 1, kpiList.getQuery_id());
                }
            });
        }
    }

    /**
     * Fixed at 7 or 8 by the constructor; collapsed sections still count.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Position p maps to type p+1, which fixes the section order: 0 info, 1 log evaluations, 2
     * sign data, 3 rewards, 4 KPI, 5 dimission, 6 mate evaluation, 7 look-more.
     */
    @Override
    public int getItemViewType(int position) {
        return position + 1;
    }

    public static class InfoDataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_depart)
        TextView tvDepart;
        @BindView(R.id.tv_lookCompany)
        TextView tvLookCompany;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_starttime)
        TextView tvStartTime;
        @BindView(R.id.tv_leavetime)
        TextView tvLeaveTime;

        public InfoDataVH(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView. Here and in every holder
            // below it runs in the constructor, because onBindViewHolder reads those fields
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LogPjDataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tv_totalNum)
        TextView tvTotalNum;
        @BindView(R.id.tv_greatNum)
        TextView tvGreatNum;
        @BindView(R.id.tv_bad)
        TextView tvBad;
        @BindView(R.id.tv_pingjiaTotal)
        TextView tvPingJiaNum;


        public LogPjDataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SignDataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tv_lateNum)
        TextView tvLateNum;
        @BindView(R.id.tv_absenteeism)
        TextView tvAbsenteeism;
        @BindView(R.id.tv_LeaveEarly)
        TextView tvLeaveEarly;
        @BindView(R.id.tv_vacate)
        TextView tvVacate;

        public SignDataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class RewardsDataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tv_highPraise)
        TextView tvHighPraise;
        @BindView(R.id.tv_promotion)
        TextView tvPromotion;
        @BindView(R.id.tv_punishment)
        TextView tvPunishMent;
        @BindView(R.id.tv_rewards)
        TextView tvRewards;
        @BindView(R.id.ll_highPraise)
        LinearLayout llHighPraise;
        @BindView(R.id.ll_promotion)
        LinearLayout llPromotion;
        @BindView(R.id.ll_punishment)
        LinearLayout llPunishMent;
        @BindView(R.id.ll_reward)
        LinearLayout llRewards;

        public RewardsDataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class DimissionPjDataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tv_leavaTime)
        TextView tvLeaveTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public DimissionPjDataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class MatePjDataVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.tv_praiseContent)
        TextView tvPraiseContent;
        @BindView(R.id.tv_praiseTime)
        TextView tvPraiseTime;

        public MatePjDataVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class LookMoreVh extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lookMorePraise)
        TextView tvLookMore;

        public LookMoreVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An inner, non-static class, so that it can read the adapter's context and infoData at click
     * time.
     */
    class RewardClickListener implements View.OnClickListener {
        private String rewardName;
        private int rewardType;

        @Override
        public void onClick(View v) {
            // Maps the tapped row to a reward type code and a label: ll_reward gives 1,
            // ll_punishment 2, ll_promotion 3 and ll_highPraise 11. Both fields are overwritten on
            // every click before they are used.
            switch (v.getId()) {
                case R.id.ll_highPraise:
                    rewardType = 11;
                    rewardName = "高层表扬";
                    break;
                case R.id.ll_promotion:
                    rewardType = 3;
                    rewardName = "晋升";
                    break;
                case R.id.ll_punishment:
                    rewardType = 2;
                    rewardName = "惩罚";
                    break;
                case R.id.ll_reward:
                    rewardType = 1;
                    rewardName = "奖励";
                    break;
            }
            // Opens the reward list for this person and enterprise (id as a String), passing the
            // s_time and e_time values together with the chosen type and label.
            TrackRewardListActivity.start(context, infoData.getQuery_id(), infoData.getEnterp_id() + "", infoData.getS_time(), infoData.getE_time(), rewardType, rewardName);
        }
    }

    /**
     * Holder for the KPI section; rlKpi is the tap target that opens the KPI history.
     */
    public static class KpiData extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_kpi)
        TextView tvKpi;
        @BindView(R.id.rl_kpi)
        RelativeLayout rlKpi;

        public KpiData(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
