/*
 * Fragment that supplies the window_select_list1 layout and exposes one ListView, which
 * ListSelectFragmentUnbinder looks up by lv_list and later clears. Its lifecycle overrides only
 * pass through to BaseFragment, and initView and initData do no work, so no adapter or data is
 * given to the list here.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;

public class FragmentListSelect extends BaseFragment {
    /**
     * Left package-private so the unbinder in this package can assign the view and reset it to
     * null.
     */
    @BindView(R.id.lv_list)
    ListView listView;

    @Override
    protected int getLayoutId() {
        return R.layout.window_select_list1;
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return super.onCreateView(inflater, container, saveInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {

    }

    @Override
    protected void initData(Bundle saveInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void showMessage(String message) {
        super.showMessage(message);
    }
}
