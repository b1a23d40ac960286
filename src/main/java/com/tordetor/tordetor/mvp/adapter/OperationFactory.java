/*
 * Builds a set of operation entries, chosen by type, from a string-array resource and a matching
 * icon list, and returns an adapter over them. The inner OperationAdapter takes the factory's own
 * operations list as its data, so it shows whatever the factory holds.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.entity.Operation;

import java.util.ArrayList;
import java.util.List;

public class OperationFactory {
    /**
     * Shared by the factory and every adapter it creates; each createOperations call appends to it
     * rather than replacing it.
     */
    private List<Operation> operations = new ArrayList<>();

    public OperationAdapter createOperations(Context context, int type) {
        String[] names = null;
        int[] icons = null;
        if (type == 1) {
            names = context.getResources().getStringArray(R.array.companyOperation);
            icons = new int[]{R.drawable.enterprise_system, R.drawable.enterprise_architecture, R.drawable
                    .enterprise_products, R.drawable.enterprise_album};
        } else if (type == 2) {
            names = context.getResources().getStringArray(R.array.unitOperation);
            icons = new int[]{R.drawable.enterprise_system, R.drawable.department_kpi, R.drawable.enterprise_album};
        }
        // names[i] is paired with icons[i], and i becomes the Operation id. The string array must
        // not be longer than the icon list: 4 icons for type 1, 3 for type 2.
        for (int i = 0; i < names.length; i++) {
            operations.add(new Operation(i, names[i], icons[i]));
        }
        return new OperationAdapter();
    }

    /**
     * An inner, non-static class, so it is created through a factory instance and reads that
     * instance's operations.
     */
    public class OperationAdapter extends BaseQuickAdapter {

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindOperation(baseViewHolder, (Operation) o);
        }

        public OperationAdapter() {
            super(R.layout.layout_item_ry_operation, operations);
        }

        protected void bindOperation(BaseViewHolder helper, Operation item) {
            helper.setImageResource(R.id.iv_operation, item.getPic());
            helper.setText(R.id.tv_operation, item.getName());
        }
    }
}
