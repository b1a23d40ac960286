/*
 * Builds a menu screen with a header and ten clickable views, and routes every tap through one
 * click handler. initView sets the header text and hides both header icons. For one view, onClick
 * only shows a toast. For each of the other nine, it starts WorkplaceCircleTestActivity with a
 * label for that view. The lifecycle overrides only call the superclass.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.WorkplaceCircleTestActivity;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

public class WorkplaceCircleFragment extends BaseFragment {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.civ_head)
    CircleImageView civHead;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Every id in this list needs a matching case below. An id without a case reaches default and
     * does nothing.
     */
    @OnClick({R.id.rl_circle_friends, R.id.rl_scan_code, R.id.rl_shark_off, R.id.rl_search, R.id.rl_nearby, R.id.rl_message, R.id.rl_live, R.id.rl_shopping_cart, R.id.rl_game, R.id.rl_paid_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_circle_friends:
                // This entry opens nothing and only shows a toast.
                ToastUtils.showToast(getActivity(), "该功能暂未完善 敬请期待.");
                break;

            case R.id.rl_scan_code:
                // The string is the label handed to the test activity for this entry; the cases
                // below follow the same pattern.
                WorkplaceCircleTestActivity.start(getActivity(), "扫一扫");
                break;

            case R.id.rl_shark_off:
                WorkplaceCircleTestActivity.start(getActivity(), "摇一摇，摇出我的工作");
                break;

            case R.id.rl_search:
                WorkplaceCircleTestActivity.start(getActivity(), "搜一搜");
                break;

            case R.id.rl_nearby:
                WorkplaceCircleTestActivity.start(getActivity(), "附近的HR和工作");
                break;

            case R.id.rl_message:
                WorkplaceCircleTestActivity.start(getActivity(), "职场咨询");
                break;

            case R.id.rl_live:
                WorkplaceCircleTestActivity.start(getActivity(), "职场直播");
                break;

            case R.id.rl_shopping_cart:
                WorkplaceCircleTestActivity.start(getActivity(), "伯乐超市");
                break;

            case R.id.rl_game:
                WorkplaceCircleTestActivity.start(getActivity(), "闲暇游戏");
                break;

            case R.id.rl_paid_service:
                WorkplaceCircleTestActivity.start(getActivity(), "增值服务");
                break;
            default:
                break;

        }

    }
    /**
     * Pure delegation to BaseFragment, as are onCreateView, onViewCreated, onDestroy and showToast
     * below; behavior is the same as without these overrides.
     */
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
    protected int getLayoutId() {
        return R.layout.fragment_workplace_circle;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The title text is set in code, and GONE hides both header icons and frees their space.
        tvTitle.setText("职能量");

        iv_left.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void showToast(String msg) {
        super.showToast(msg);
    }
}
