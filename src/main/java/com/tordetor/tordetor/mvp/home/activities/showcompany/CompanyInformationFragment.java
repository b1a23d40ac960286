/*
 * Shows a company's details either read-only or with edit icons: a banner of images, plain text
 * fields, a horizontal list of leaders, an overview and a culture text that are each shortened and
 * end in a clickable link, and a grid of welfare labels sized by their text width. The details and
 * the mode come in through the constructor and are also stored in the arguments. initData restores
 * them when the fields are unset, and initView then sets the banner's loader and calls
 * bindCompanyData, which fills every view from companyDetails. Clicks on the edit icons, the
 * address row, the links and the leaders open other activities, passing the company id and related
 * values taken from that same companyDetails object.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.BoleUser;
import com.tordetor.tordetor.Data.RequestData.CEO;
import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.Data.RequestData.LeadBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.CommitmentActivity;
import com.tordetor.tordetor.mvp.home.activities.CultureActivity;
import com.tordetor.tordetor.mvp.home.activities.LocationCompanyActivity;
import com.tordetor.tordetor.mvp.home.activities.QlmDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.SummarizeActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpCEOMangerActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.AddressMapActivity;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.utils.LogUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyInformationFragment extends BaseFragment implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener<LeadBean> {

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_company_culture)
    TextView tv_company_culture;
    @BindView(R.id.tv_hylx)
    TextView tv_hylx;
    @BindView(R.id.tv_xzffr)
    TextView tv_xzffr;
    @BindView(R.id.tv_gsxz)
    TextView tv_gsxz;
    @BindView(R.id.tv_gsjx)
    TextView tv_gsjx;
    @BindView(R.id.tv_sbsj)
    TextView tv_sbsj;
    @BindView(R.id.tv_wxsj)
    TextView tv_wxsj;
    @BindView(R.id.tv_synopsis)
    TextView tv_synopsis;
    @BindView(R.id.tv_zzzp)
    TextView tv_zzzp;

    @BindView(R.id.edit_gsfl)
    ImageView edit_gsfl;
    @BindView(R.id.edit_bgdd)
    ImageView edit_bgdd;
    @BindView(R.id.edit_blgg)
    ImageView edit_blgg;
    @BindView(R.id.edit_gsgk)
    ImageView edit_gsgk;
    @BindView(R.id.edit_gswh)
    ImageView edit_gswh;

    @BindView(R.id.rv_leader_list)
    RecyclerView rv_leader_list;

    private LeadShowAdapter leaderAdapter;
    /**
     * Holds CEOs first, then executives, then bole users, each tagged with a role label; the
     * adapter shows this list and onItemClick reads from it.
     */
    private List<LeadBean> leaders;
    private int mode = 0; //0 查看， 1编辑
    private Data_CompanyDetails companyDetails;

    /**
     * Its text size comes from dp12, and getSpanSize uses it to measure each welfare label.
     */
    private Paint welfarePaint;
    @BindView(R.id.rv_welfare)
    RecyclerView rvWelfare;
    /**
     * Holds the commitment string split on "||", or an empty list when the commitment is empty.
     */
    private List<String> welfareLabels;
    private BaseQuickAdapter<String, BaseViewHolder> welfareAdapter;

    /**
     * The values also go into the arguments, the details as JSON, so that re-creation keeps them.
     */
    @SuppressLint("ValidFragment")
    public CompanyInformationFragment(Data_CompanyDetails companyDetails, int mode) {
        this.companyDetails = companyDetails;
        this.mode = mode;
        Bundle args = new Bundle();
        args.putString("companyDetails", new Gson().toJson(companyDetails));
        args.putInt("mode", mode);
        setArguments(args);
    }

    /**
     * No-argument constructor for framework re-creation; initData takes companyDetails and mode
     * back from the arguments.
     */
    public CompanyInformationFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_information;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fills the fields only while companyDetails is unset, which is the case after the
        // no-argument constructor ran. A null JSON string makes Gson return null, and
        // bindCompanyData then returns without binding anything.
        if (companyDetails == null && getArguments() != null) {
            companyDetails = new Gson().fromJson(getArguments().getString("companyDetails"), Data_CompanyDetails.class);
            mode = getArguments().getInt("mode");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //获取屏幕宽度
    private int getScreenWidth() {
        // Needs the fragment to be attached to an activity; the result is the display width in
        // pixels.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        return outSize.x;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loader has to be set before bindCompanyData calls banner.update.
        banner.setImageLoader(new GlideImageLoader());
        bindCompanyData();
    }

    /**
     * 绑定公司信息数据
     */
    private void bindCompanyData() {
        if (companyDetails == null) return;
        // When there are no image URLs, the banner gets a one-item list holding a fixed string, so
        // it still has something to update with.
        if (companyDetails.getImg_url() != null && companyDetails.getImg_url().size() > 0) {
            banner.update(companyDetails.getImg_url());
        } else {
            List<String> imgUrlList = new ArrayList<>();
            imgUrlList.add("ZhanWei");
            banner.update(imgUrlList);
        }
        // Mode 0 hides all five edit icons. Any other mode shows each icon only when
        // is_operation() is true and registers this fragment as its click listener.
        if (mode == 0) {
            edit_bgdd.setVisibility(View.GONE);
            edit_blgg.setVisibility(View.GONE);
            edit_gsfl.setVisibility(View.GONE);
            edit_gsgk.setVisibility(View.GONE);
            edit_gswh.setVisibility(View.GONE);
        } else {
            edit_bgdd.setVisibility(companyDetails.is_operation() ? View.VISIBLE : View.GONE);
            edit_blgg.setVisibility(companyDetails.is_operation() ? View.VISIBLE : View.GONE);
            edit_gsfl.setVisibility(companyDetails.is_operation() ? View.VISIBLE : View.GONE);
            edit_gsgk.setVisibility(companyDetails.is_operation() ? View.VISIBLE : View.GONE);
            edit_gswh.setVisibility(companyDetails.is_operation() ? View.VISIBLE : View.GONE);
            edit_bgdd.setOnClickListener(this);
            edit_blgg.setOnClickListener(this);
            edit_gsfl.setOnClickListener(this);
            edit_gsgk.setOnClickListener(this);
            edit_gswh.setOnClickListener(this);
        }
        // Appending "" turns each value into text; a null value shows up as "null".
        tv_hylx.setText(companyDetails.getIndustry() + "");
        tv_xzffr.setText(companyDetails.getPayday() + "");
        tv_gsxz.setText(companyDetails.getTypes() + "");
        tv_gsjx.setText(companyDetails.getAverage() + "");
        tv_sbsj.setText(companyDetails.getWorktime() + "");
        tv_wxsj.setText(companyDetails.getNoontime() + "");

        // Shows the two counts as "jobs/phantom", for example 3/10.
        tv_zzzp.setText(companyDetails.getJob_nums() + "/" + companyDetails.getPhantom());
        leaders = new ArrayList<>();

        // The loops run in a fixed order, so CEOs always come before executives and executives
        // before bole users in the list.
        for (CEO ceo : companyDetails.getCeo()) {
            leaders.add(new LeadBean(ceo.getRe_user_id(), ceo.getRealname(), ceo.getImg(), "CEO"));
        }
        for (Executives executives : companyDetails.getExecutive()) {
            leaders.add(new LeadBean(executives.getRe_user_id(), executives.getRealname(), executives.getImg(), "公司高管"));
        }
        for (BoleUser user : companyDetails.getBole_user_id()) {
            leaders.add(new LeadBean(user.getRe_user_id(), user.getRealname(), user.getImg(), "伯乐"));
        }
        leaderAdapter = new LeadShowAdapter(getActivity(), leaders);
        rv_leader_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_leader_list.setAdapter(leaderAdapter);
        leaderAdapter.setOnItemClickListener(this);
        tv_address.setText(companyDetails.getAddress() + "");
        int padding = (int) getResources().getDimension(R.dimen.dp15);
        // Allows about two and a half lines of text. For example, a 1080 px screen with a 45 px
        // padding gives 2.5 * (1080 - 90) = 2475 px.
        int availLength = (int) (2.5 * (getScreenWidth() - padding * 2));
        LogUtils.log("getScrnWidths", "getScrnWidths" + getScreenWidth() + "leftPadding" + padding + "availLength" + availLength);

        //按可用宽度省略展示
        String orignString = companyDetails.getSurveyLists().getValues();
        TextPaint paint = tv_synopsis.getPaint();
        // Shortens the text to fit availLength pixels as measured with the view's own paint, with
        // an ellipsis at the end; text that already fits is left whole.
        String foldedString = (String) TextUtils.ellipsize(orignString + "", paint, availLength, TextUtils.TruncateAt.END);
        String targetString = "查看全部";
        // targetString is a fixed non-empty string, so isAllShow is false and the link text is
        // always appended.
        boolean isAllShow = TextUtils.isEmpty(targetString);
        SpannableString spanStr = new SpannableString(isAllShow ? foldedString : foldedString + targetString);
        if (!isAllShow) {
            // The span starts at the end of the shortened text and runs to the end of the string,
            // so only the appended link text is clickable.
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Toast.makeText(getActivity(), "点击查看详情", Toast.LENGTH_SHORT).show();
                    // Opens the overview with isEdit false and type 1, whatever the current mode
                    // is.
                    Intent intentTemp = new Intent(getActivity(), SummarizeActivity.class);
                    intentTemp.putExtra("enterpId", companyDetails.getEnterp_id() + "");
                    intentTemp.putExtra("isEdit", false);
                    intentTemp.putExtra("type", 1);
                    intentTemp.putExtra("title", "公司概述");
                    getActivity().startActivity(intentTemp);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in the _E1553E color and without an underline.
                    ds.setColor(getResources().getColor(R.color._E1553E));
                    ds.setAntiAlias(true);//消除锯齿
                    ds.setUnderlineText(false);
                }
            }, foldedString.length(), (spanStr.toString().length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            tv_synopsis.setMovementMethod(LinkMovementMethod.getInstance());
        }
        tv_synopsis.setText(spanStr);

        StringBuilder foldedStringBuilder = new StringBuilder();
        // Each culture entry becomes one line, "title   values", and the result is shortened to
        // the same availLength as the overview.
        for (Data_CompanyDetails.SurveyListsBean bean : companyDetails.getCultureLists()) {
            foldedStringBuilder.append(bean.getTitle()).append("   ").append(bean.getValues()).append("\n");
        }
        String foldedCulture = (String) TextUtils.ellipsize(foldedStringBuilder.toString(),
                tv_company_culture.getPaint(), availLength, TextUtils.TruncateAt.END);
        SpannableString culturalString;
        if (!isAllShow) {
            culturalString = new SpannableString(foldedCulture + targetString);
        } else {
            culturalString = new SpannableString(foldedCulture);
        }
        if (!isAllShow) {
            culturalString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intentTemp = new Intent(getActivity(), CultureActivity.class);
                    intentTemp.putExtra("enterpId", companyDetails.getEnterp_id() + "");
                    intentTemp.putExtra("isEdit", false);
                    intentTemp.putExtra("title", "企业文化");
                    getActivity().startActivity(intentTemp);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color._E1553E));
                    ds.setAntiAlias(true);//消除锯齿
                    ds.setUnderlineText(false);
                }
            }, foldedCulture.length(), culturalString.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_company_culture.setMovementMethod(LinkMovementMethod.getInstance());
        }
        tv_company_culture.setText(culturalString);

        if (TextUtils.isEmpty(companyDetails.getCommitment())) {
            welfareLabels = new ArrayList<>();
        } else {
            // split takes a regex, so the pipes are escaped to match the literal "||".
            // Arrays.asList returns a fixed-size list.
            welfareLabels = Arrays.asList(companyDetails.getCommitment().split("\\|\\|"));
        }
        welfarePaint = new Paint();
        int textPadding = (int) getResources().getDimension(R.dimen.dp12);
        welfarePaint.setTextSize(textPadding);
        int maxWidth = getScreenWidth() - padding * 2;
        // The grid has one column per pixel of usable width, so a span size can be given directly
        // in pixels.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), maxWidth);
        rvWelfare.setHasFixedSize(true);
        welfareAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_company_label, welfareLabels) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                bindLabel(helper, item);
            }

            protected void bindLabel(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };
        rvWelfare.setAdapter(welfareAdapter);
        // Gives each label as many one-pixel columns as its text width plus padding on both sides.
        // For example, text 100 px wide with a 36 px padding takes 100 + 72 = 172 columns, so
        // labels wrap to a new row once a row's widths add up past maxWidth.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //按文字宽度占用列数，最多占满一行
                int spanSize = (int) welfarePaint.measureText(welfareLabels.get(position)) + textPadding * 2;
                // A label wider than the row is capped at the full row, because a span larger than
                // the span count is not allowed.
                if (spanSize > maxWidth) spanSize = maxWidth;
                return spanSize;
            }
        });
        rvWelfare.setLayoutManager(layoutManager);
    }

    /**
     * The annotation binds these ids, and in edit mode bindCompanyData also registers the edit
     * icons directly; both paths end here.
     */
    @OnClick({R.id.rl_address, R.id.edit_bgdd, R.id.edit_gswh, R.id.edit_blgg, R.id.edit_gsgk, R.id.edit_gsfl})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_gsfl: //企业福利
                Intent intentMat = new Intent(getActivity(), CommitmentActivity.class);
                intentMat.putExtra("type", 2);
                intentMat.putExtra("enterpId", companyDetails.getEnterp_id() + "");
                intentMat.putExtra(CommitmentActivity.EXTRA_MATTER, companyDetails.getCommitment());
                // This is started from the host activity, so the result for request code 116 goes
                // to the activity and not to this fragment.
                getActivity().startActivityForResult(intentMat, 116);
                break;
            case R.id.edit_gsgk: //公司概况
                Intent intentReg = new Intent(getActivity(), SummarizeActivity.class);
                intentReg.putExtra("enterpId", companyDetails.getEnterp_id() + "");
                intentReg.putExtra("isEdit", companyDetails.is_operation() );
                // The current mode is passed as "type" here, while the overview link always passes
                // 1.
                intentReg.putExtra("type", mode);
                intentReg.putExtra("title", "公司概述");
                getActivity().startActivity(intentReg);
                break;
            case R.id.edit_blgg: //伯乐管理
                Intent intentCEO = new Intent(getActivity(), EnterpCEOMangerActivity.class);
                intentCEO.putExtra("enterp_id", companyDetails.getEnterp_id() + "");
                getActivity().startActivity(intentCEO);
                break;
            case R.id.edit_bgdd: //办公地点
                LocationCompanyActivity.start(getActivity(), 0, 118);
                break;
            case R.id.rl_address:
                // Opens the map only when a coordinate string is present; otherwise the tap does
                // nothing.
                if (companyDetails != null && !TextUtils.isEmpty(companyDetails.getPoint())) {
                    Intent intent = new Intent(getActivity(), AddressMapActivity.class);
                    intent.putExtra("coordinate", companyDetails.getPoint());
                    intent.putExtra("companyName", companyDetails.getAbbreviation());
                    intent.putExtra("address", companyDetails.getAddress());
                    startActivity(intent);
                }
                break;
            case R.id.edit_gswh: //企业文化
                Intent intent = new Intent(getActivity(), CultureActivity.class);
                intent.putExtra("enterpId", companyDetails.getEnterp_id() + "");
                intent.putExtra("isEdit", companyDetails.is_operation());
                intent.putExtra("title", "企业文化");
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<LeadBean, ? extends BaseViewHolder> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), QlmDetailActivity.class);
        // position indexes the adapter's data, which is the leaders list, so the id comes from the
        // leader that was tapped.
        intent.putExtra("query_id", adapter.getData().get(position).getRe_user_id());
        intent.putExtra("isShowTel", false);
        startActivity(intent);
    }

    @Override
    protected void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
