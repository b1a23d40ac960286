/*
 * Lists departments in layout_item_matelist, showing only the name of each
 * Data_getUserDepartmentInfo.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getUserDepartmentInfo;
import com.tordetor.tordetor.R;

import java.util.List;

public class DepartmentAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindDepartment(baseViewHolder, (Data_getUserDepartmentInfo) o);
    }

    public DepartmentAdapter(List data) {
        // The given list becomes the adapter's data; convert casts each entry before
        // bindDepartment writes its name into tv_departName.
        super(R.layout.layout_item_matelist, data);
    }

    protected void bindDepartment(BaseViewHolder helper, Data_getUserDepartmentInfo item) {
        helper.setText(R.id.tv_departName, item.getName());

    }
}
