// Replacement of library BaseRecyclerViewAdapterHelper (not served): an item that picks its row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type of this item's row, as registered with BaseMultiItemQuickAdapter.addItemType. */
    int getItemType();
}
