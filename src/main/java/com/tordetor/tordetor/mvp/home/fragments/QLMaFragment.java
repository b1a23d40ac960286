/*
 * Shows the user's company card: name, type and industry tag, logo, department, open positions and
 * a message entry. initView creates QianlimaInfoPresenter and calls loadInfo, whose success
 * callback hands the response to showInfo. showInfo stores it in companyInfo, fills the views and
 * creates or refreshes the position list. Until that response arrives, companyInfo is null and the
 * company, department, colleague and message rows do nothing when tapped. A failed load is
 * ignored, so the card simply stays empty.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.GetQianlimaInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.BusinessColleaguesActivity;
import com.tordetor.tordetor.mvp.home.activities.PostBoleActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyMessageListActivity;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.MyCompanyDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.showcompany.DepartmentDetailActivity;
import com.tordetor.tordetor.mvp.home.presenter.QianlimaInfoPresenter;
import com.tordetor.tordetor.mvp.home.view.BaseMarkerView;
import com.tordetor.tordetor.mvp.home.view.JobSearchView;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QLMaFragment extends BaseFragment implements BaseMarkerView, JobSearchView {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /* 消息 */
    @BindView(R.id.rl_rz_message)
    RelativeLayout rl_rz_message;
    @BindView(R.id.tv_rz_message_count)
    TextView tv_rz_message_count;
    /* 企业名称与标签名称 */
    @BindView(R.id.iv_head_icon)
    ImageView iv_head_icon;
    @BindView(R.id.tv_compny_name)
    TextView tv_compny_name;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_post)
    TextView tv_post;
    /* 招聘中的职位 */
    @BindView(R.id.rv_post)
    RecyclerView rv_post;
    /* 部门名称 */
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.rv_lxr)
    RecyclerView rv_lxr;

    /**
     * Null until the first successful load; every navigation branch in OnClick checks it first.
     */
    private GetQianlimaInfo companyInfo;
    private QianlimaInfoPresenter presenter;
    /**
     * Created lazily by initAdapter on the first response that has invitations, so it stays null
     * when no such response has arrived.
     */
    private BaseQuickAdapter<GetQianlimaInfo.InviteListBean, BaseViewHolder> adapter;
    /**
     * Always points at the list the adapter currently shows, so item click positions index the
     * same rows the user sees.
     */
    private List<GetQianlimaInfo.InviteListBean> inviteList;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qlm_new;
    }

    @Override
    protected void initView(Bundle view) {
        tvTitle.setText("千里马");
        iv_left.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        // The presenter shares the base fragment's subscription and gets this fragment as its
        // view.
        presenter = new QianlimaInfoPresenter(this, getActivity(), subscription);
        // Starts empty so the field is never null before the first response arrives.
        inviteList = new ArrayList<>();
        loadInfo();
    }

    /**
     * The contacts and direct-contact rows only show a fixed notice; the other four open screens
     * for the current company.
     */
    @OnClick({R.id.rl_company, R.id.rl_zzbm, R.id.rl_ts, R.id.rl_txl, R.id.rl_rz_message, R.id.tv_zjlxr})
    public void OnClick(View v) {
        switch (v.getId()) {
            /* 企业信息 */
            case R.id.rl_company:
                // A missing or empty company ID means there is nothing to open, so the tap is
                // silently ignored.
                if (companyInfo != null && companyInfo.getEnterp_id() != null && !"".equals(companyInfo.getEnterp_id())) {
                    Intent intent = new Intent(getActivity(), MyCompanyDetailActivity.class);
                    intent.putExtra("enterpId", companyInfo.getEnterp_id());
                    startActivity(intent);
                }
                break;
            /* 组织部门 */
            case R.id.rl_zzbm:
                if (companyInfo != null && companyInfo.getEnterp_id() != null && !"".equals(companyInfo.getEnterp_id())) {
                    Intent intent1 = new Intent(getActivity(), DepartmentDetailActivity.class);
                    intent1.putExtra("enterp_id", companyInfo.getEnterp_id());
                    // The department screen needs the team ID as well as the company ID; the team
                    // ID itself is not checked.
                    intent1.putExtra("team_id", companyInfo.getTeam_id());
                    startActivity(intent1);
                }
                break;
            /* 同事 */
            case R.id.rl_ts:
                if (companyInfo != null && companyInfo.getEnterp_id() != null && !"".equals(companyInfo.getEnterp_id())) {
                    // Colleagues are opened through the activity's own start helper instead of a
                    // hand-built Intent.
                    BusinessColleaguesActivity.start(getActivity(), companyInfo.getEnterp_id());
                }
                break;
            /* 通讯录 */
            case R.id.rl_txl:
                ToastUtils.showToast(MyApplication.getContext(), "暂不开放该功能");
                break;
            /* 企业消息 */
            case R.id.rl_rz_message:
                if (companyInfo != null && companyInfo.getEnterp_id() != null && !"".equals(companyInfo.getEnterp_id())) {
                    Intent intent2 = new Intent(getActivity(), CompanyMessageListActivity.class);
                    intent2.putExtra("enterpId", companyInfo.getEnterp_id());
                    startActivity(intent2);
                }
                break;
            case R.id.tv_zjlxr:
                ToastUtils.showToast(MyApplication.getContext(), "暂不开放该功能");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void initAdapter() {
        // Rows use the item_text_44 layout and show only each invitation's types text.
        adapter = new BaseQuickAdapter<GetQianlimaInfo.InviteListBean, BaseViewHolder>(R.layout.item_text_44, inviteList) {
            @Override
            protected void convert(BaseViewHolder helper, GetQianlimaInfo.InviteListBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, GetQianlimaInfo.InviteListBean item) {
                helper.setText(R.id.tv_name, item.getTypes());
            }
        };
        // The tapped row's types value is sent to PostBoleActivity, which is why inviteList has to
        // match the adapter's data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<GetQianlimaInfo.InviteListBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<GetQianlimaInfo.InviteListBean, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PostBoleActivity.class);
                intent.putExtra("types", inviteList.get(position).getTypes());
                startActivity(intent);
            }
        });
        rv_post.setHasFixedSize(true);
        // Nested scrolling is turned off so this list scrolls together with the surrounding page
        // instead of on its own.
        rv_post.setNestedScrollingEnabled(false);
        rv_post.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_post.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void loadInfo() {
        // Only success updates the screen; onFailure is empty, so an error leaves the previous
        // content or blank views.
        presenter.loadQianlimaInfo(new ResultCallback<GetQianlimaInfo>() {
            @Override
            public void onSuccess(GetQianlimaInfo response) {
                showInfo(response);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void showInfo(GetQianlimaInfo response) {
        // A null response changes nothing, and companyInfo keeps its earlier value.
        if (response != null) {
            companyInfo = response;
            // Without jurisdiction the tv_post view is hidden; nothing in this method makes it
            // visible again.
            if (!response.isIs_jurisdiction()) {
                tv_post.setVisibility(View.GONE);
            }
            /*企业名称*/
            tv_compny_name.setText(response.getEnterprisename());
            /*标签*/
            tv_industry.setText(response.getTypes() + " • " + response.getIndustry());
            /*头像*/
            Glide.with(MyApplication.getContext()).load(response.getImg_url()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.home_item_zhanwei).into(iv_head_icon);
            /*部门名称*/
            tv_department_name.setText(response.getTeam_name());
            // A null or empty invitation list leaves the existing list and adapter untouched. The
            // first non-empty list builds the adapter, and later ones replace its data.
            if (response.getInvite_list() != null && response.getInvite_list().size() > 0) {
                if (adapter != null) {
                    inviteList = response.getInvite_list();
                    adapter.setNewData(inviteList);
                } else {
                    inviteList = response.getInvite_list();
                    initAdapter();
                }
            }
            // The message entry follows the same jurisdiction flag, shown when true and hidden
            // when false.
            if (response.isIs_jurisdiction()) {
                rl_rz_message.setVisibility(View.VISIBLE);
            } else {
                rl_rz_message.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setLoginState(boolean isLoading) {

    }

}
