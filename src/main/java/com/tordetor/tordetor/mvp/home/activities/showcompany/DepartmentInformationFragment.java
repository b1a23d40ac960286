/*
 * Shows one department's details from a Data_getApartmentInfo given to the constructor: a banner
 * of images, several info values, a job count pair, a horizontal leader list, and a summary and a
 * culture text. Each of the two texts is cut to a width budget and ends in a clickable suffix that
 * opens a full-view activity. initView sets the banner's image loader and then runs populateViews,
 * which reads the info object once. When type is not 0 and the info allows editing, three edit
 * icons appear; each routes through onClick to the culture, manager or summary screen.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.Data.RequestData.LeadBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.CultureActivity;
import com.tordetor.tordetor.mvp.home.activities.DepartMentManagerActivity;
import com.tordetor.tordetor.mvp.home.activities.SummarizeActivity;
import com.tordetor.tordetor.utils.GlideImageLoader;
import com.tordetor.tordetor.utils.LogUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class DepartmentInformationFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener<LeadBean> {
    /**
     * Set only by the two-argument constructor; the no-arg constructor leaves it null, so
     * populateViews then skips the whole data block.
     */
    private Data_getApartmentInfo apartmentInfo;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_clsj)
    TextView tv_clsj;
    @BindView(R.id.tv_bmjz)
    TextView tv_bmjz;
    @BindView(R.id.tv_xzffr)
    TextView tv_xzffr;
    @BindView(R.id.tv_zzzp)
    TextView tv_zzzp;
    @BindView(R.id.tv_synopsis)
    TextView tv_synopsis;
    @BindView(R.id.rv_leader_list)
    RecyclerView rv_leader_list;
    @BindView(R.id.tv_department_culture)
    TextView tv_department_culture;

    @BindView(R.id.edit_bmgs)
    ImageView edit_bmgs;
    @BindView(R.id.edit_bmld)
    ImageView edit_bmld;
    @BindView(R.id.edit_bmwh)
    ImageView edit_bmwh;

    private LeadShowAdapter leaderAdapter;
    private List<LeadBean> leaders;

    /**
     * 0 hides the three edit icons; any other value lets the info object's edit flag decide.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deparment_information;
    }

    /**
     * Leaves apartmentInfo null and type 0, so the layout shows no data and no edit icons.
     */
    public DepartmentInformationFragment() {

    }

    /**
     * Stores the data and the mode that populateViews reads; they are kept only in fields, not in
     * the arguments Bundle.
     */
    @SuppressLint("ValidFragment")
    public DepartmentInformationFragment(Data_getApartmentInfo apartmentInfoEntity, int type) {
        this.apartmentInfo = apartmentInfoEntity;
        this.type = type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData(Bundle arg) {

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

    @Override
    protected void initView(Bundle arg) {
        // The loader is set first because populateViews hands the banner its image list right
        // after.
        banner.setImageLoader(new GlideImageLoader());
        populateViews();
    }

    /**
     * 添加数据视图
     */
    private void populateViews() {
        // With type 0 the icons stay hidden and get no listener.
        if (type == 0) {
            edit_bmgs.setVisibility(View.GONE);
            edit_bmld.setVisibility(View.GONE);
            edit_bmwh.setVisibility(View.GONE);
        } else {

            // Each icon is shown only when the info object allows editing, and all three use this
            // fragment as their click listener.
            edit_bmgs.setVisibility(apartmentInfo.is_eidtdepartment() ? View.VISIBLE : View.GONE);
            edit_bmld.setVisibility(apartmentInfo.is_eidtdepartment() ? View.VISIBLE : View.GONE);
            edit_bmwh.setVisibility(apartmentInfo.is_eidtdepartment() ? View.VISIBLE : View.GONE);

            edit_bmgs.setOnClickListener(this);
            edit_bmld.setOnClickListener(this);
            edit_bmwh.setOnClickListener(this);
        }
        if (apartmentInfo != null) {
            // A null or empty image list is replaced by a one-element list holding a fixed
            // placeholder entry, so the banner always receives at least one item.
            if (apartmentInfo.getImg_url() != null && apartmentInfo.getImg_url().size() > 0) {
                banner.update(apartmentInfo.getImg_url());
            } else {
                //添加占位图片
                ArrayList<String> myList = new ArrayList<String>();
                myList.add("ZhanWei");
                banner.update(myList);
            }

            // Prefixing an empty string turns the value into text whatever its type, so a null
            // shows as the word null.
            tv_clsj.setText("" + apartmentInfo.getFoundtime());//创立时间

            tv_bmjz.setText("" + apartmentInfo.getAgvsalary());//部门均值

            tv_xzffr.setText("" + apartmentInfo.getPayday());//薪资发放日

            // Shows the two counts as first/second; for example, 3 and 5 give 3/5.
            tv_zzzp.setText(apartmentInfo.getJob_nums() + "/" + apartmentInfo.getPhantom());//jobs

            leaders = new ArrayList<>();
            // Each manager entry becomes a LeadBean with its user id, name and image and the same
            // fixed role label.
            for (Executives bean : apartmentInfo.getManager_id()) {
                LeadBean leadBean = new LeadBean(bean.getRe_user_id(), bean.getRealname(), bean.getImg(), "部门经理");
                leaders.add(leadBean);
            }
            leaderAdapter = new LeadShowAdapter(getActivity(), leaders);
            rv_leader_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rv_leader_list.setAdapter(leaderAdapter);
            leaderAdapter.setOnItemClickListener(this);

            // Width budget for each cut text is 2.5 times the screen width less a dp15 padding on
            // each side; a 1080 px screen with a 45 px padding gives (1080 - 90) * 2.5 = 2475 px.
            int paddingLenth = (int) getResources().getDimension(R.dimen.dp15);
            int availLength = (int) ((getScreenWidth() - paddingLenth * 2) * 2.5);

            LogUtils.log("getScrnWidths", "getScrnWidths" + getScreenWidth() + "leftPadding" + paddingLenth + "availLength" + availLength);

            String text = "" + apartmentInfo.getSurveyLists().getValues(); //增加点击“查看全部字段”
            TextPaint paint = tv_synopsis.getPaint();//获得TextView的 画笔对象
            // ellipsize measures the text with the view's own paint and cuts it at the end so it
            // fits within availLength pixels.
            String ellipsizeText = (String) TextUtils.ellipsize(text, paint, availLength, TextUtils.TruncateAt.END);
            // An empty result means there is no summary text, so a fixed label is shown instead of
            // a link.
            boolean isEmpty = TextUtils.isEmpty(ellipsizeText);
            if (!isEmpty) {
                // The span runs from the end of the cut text to the end of fullText, so only the
                // appended four-character suffix is clickable.
                String fullText = ellipsizeText + "查看全部";
                SpannableString ss = new SpannableString(fullText);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the summary screen read-only for this team, passing type 1 and the
                        // title.
                        Intent intent = new Intent(getActivity(), SummarizeActivity.class);
                        intent.putExtra("teamId", "" + apartmentInfo.getTeam_id());
                        intent.putExtra("isEdit", false);
                        intent.putExtra("type", 1); //部门概述
                        intent.putExtra("title", "部门概述");
                        getActivity().startActivity(intent);
                    }

                    // Colors the link suffix and drops the default underline.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color._E1553E));
                        ds.setAntiAlias(true);
                        ds.setUnderlineText(false);
                    }
                }, ellipsizeText.length(), fullText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // LinkMovementMethod is what lets taps reach the ClickableSpan; without it the
                // suffix is drawn but cannot be clicked.
                tv_synopsis.setMovementMethod(LinkMovementMethod.getInstance());
                tv_synopsis.setText(ss);
            } else {
                tv_synopsis.setText("暂无");
            }


            String cultureText = "";
            // Each culture entry becomes one line: its title, three spaces, then its value.
            for (Data_getApartmentInfo.SurveyListsBean bean : apartmentInfo.getCultureLists()) {
                cultureText = cultureText + bean.getTitle() + "   " + bean.getValues() + "\n";
            }
            String ellipsizeText1 = (String) TextUtils.ellipsize(cultureText, tv_department_culture.getPaint(), availLength, TextUtils.TruncateAt.END);
            // Whether the culture link appears depends only on the first entry's value, not on the
            // joined text.
            if (TextUtils.isEmpty(apartmentInfo.getCultureLists().get(0).getValues())) {
                tv_department_culture.setText("暂无");
            } else {
                ellipsizeText1 = ellipsizeText1 + "查看全部";
                SpannableString ss1 = new SpannableString(ellipsizeText1);
                // The appended suffix is four characters long, so the range from length - 4 to
                // length covers exactly that suffix.
                ss1.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(getActivity(), CultureActivity.class);
                        intent.putExtra("teamId", "" + apartmentInfo.getTeam_id());
                        intent.putExtra("isEdit", false);
                        intent.putExtra("title", "部门文化");
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color._E1553E));
                        ds.setAntiAlias(true);
                        ds.setUnderlineText(false);
                    }
                }, ellipsizeText1.length() - 4, ellipsizeText1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                tv_department_culture.setMovementMethod(LinkMovementMethod.getInstance());
                tv_department_culture.setText(ss1);
            }

        }
    }

    @Override
    @OnClick({R.id.edit_bmwh, R.id.edit_bmld, R.id.edit_bmgs})
    public void onClick(View v) {
        switch (v.getId()) {
            // Culture screen, editable only when the info object allows it.
            case R.id.edit_bmwh: {
                Intent intent = new Intent(getActivity(), CultureActivity.class);
                intent.putExtra("teamId", "" + apartmentInfo.getTeam_id());
                intent.putExtra("isEdit", apartmentInfo.is_eidtdepartment());
                intent.putExtra("title", "部门文化");
                getActivity().startActivity(intent);
                break;
            }
            case R.id.edit_bmld: {

                // The manager list travels as a Parcelable list, and the request is started on the
                // activity with code 100, so the result arrives in the activity's
                // onActivityResult, not this fragment's.
                Intent intent = new Intent(getActivity(), DepartMentManagerActivity.class);
                intent.putExtra("teamId", "" + apartmentInfo.getTeam_id());
                intent.putParcelableArrayListExtra("managers", (ArrayList<? extends Parcelable>) apartmentInfo.getManager_id());
                getActivity().startActivityForResult(intent, 100);

                break;
            }
            case R.id.edit_bmgs: {

                // Summary screen with the info object's edit flag, type 1 and an empty second
                // string argument.
                SummarizeActivity.start(getActivity(), "" + apartmentInfo.getTeam_id(), "", apartmentInfo.is_eidtdepartment(), 1, "部门概述");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<LeadBean, ? extends BaseViewHolder> adapter, View view, int position) {

    }

    /**
     * Returns the default display's width in pixels; it goes through getActivity(), so the
     * fragment must be attached.
     */
    private int getScreenWidth() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);

        return size.x;
    }
}
