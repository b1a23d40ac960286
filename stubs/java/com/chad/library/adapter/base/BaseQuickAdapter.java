// Replacement of library BaseRecyclerViewAdapterHelper (not served): a RecyclerView adapter that binds one
// layout per item through convert(..), with an optional header, an empty view shown while there is no data,
// a load-more footer that asks its listener for the next page when it comes into view, item/child/long
// click listeners, expand/collapse of IExpandable items and an appear animation.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    public static final int ALPHAIN = 1;
    public static final int SCALEIN = 2;
    public static final int SLIDEIN_BOTTOM = 3;
    public static final int SLIDEIN_LEFT = 4;
    public static final int SLIDEIN_RIGHT = 5;

    private static final int TYPE_HEADER = -0x7001;
    private static final int TYPE_EMPTY = -0x7002;
    private static final int TYPE_LOAD_MORE = -0x7003;

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_FAIL = 2;
    private static final int STATUS_END = 3;

    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private View emptyView;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loadMoreEndGone;
    private int loadMoreStatus = STATUS_DEFAULT;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private int animationType;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // In this stub only the status is reset, so load more stays off after
        // setEnableLoadMore(false), unlike the library, which turns load more back on here
        // whenever a load-more listener is set.
        loadMoreStatus = STATUS_DEFAULT;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        addData(data.size(), item);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        if (data.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(headerCount() + position);
        }
    }

    public void addData(Collection<? extends T> items) {
        int start = data.size();
        data.addAll(items);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(headerCount() + start, items.size());
        }
    }

    public void setData(int index, T item) {
        data.set(index, item);
        notifyItemChanged(headerCount() + index);
    }

    public void remove(int position) {
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(headerCount() + position);
        }
    }

    // ---- header and empty view ----

    /** Shows the view above the items; returns its index in the header. */
    public int setHeaderView(View header) {
        boolean had = headerCount() == 1;
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // In this stub every view already in the header is removed, so only the new one stays,
        // unlike the library, which replaces just the view at index 0 and keeps the others.
        headerLayout.removeAllViews();
        detach(header);
        headerLayout.addView(header);
        if (!had) {
            notifyItemInserted(0);
        }
        return 0;
    }

    /** Shown in place of the items while the data is empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    /** Inflates the layout against the RecyclerView this adapter is bound to. */
    public void setEmptyView(int layoutResId) {
        if (recyclerView == null) {
            throw new IllegalStateException("setEmptyView(int) needs the adapter bound to a RecyclerView");
        }
        setEmptyView(layoutResId, recyclerView);
    }

    public void setEmptyView(int layoutResId, ViewGroup parent) {
        setEmptyView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // In this stub a second call just rebinds, unlike the library, which throws when the
        // adapter is already bound to a RecyclerView.
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // In this stub no span lookup is set on a grid layout manager, so the header, empty and
        // load-more rows each take one cell, unlike the library, which makes them span the full
        // row.
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    // ---- load more ----

    /** The footer asks the listener for the next page whenever it comes into view. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        boolean was = showsLoadMore();
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadMoreStatus = STATUS_DEFAULT;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        loadMoreChanged(was);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean was = showsLoadMore();
        loadMoreEnable = enable;
        loadMoreChanged(was);
    }

    /** The page came: the footer may ask again. */
    public void loadMoreComplete() {
        setLoadMoreStatus(STATUS_DEFAULT);
    }

    /** The page failed: the footer offers a retry on click. */
    public void loadMoreFail() {
        setLoadMoreStatus(STATUS_FAIL);
    }

    /** No more pages: the footer says so, or goes away when gone is true. */
    public void loadMoreEnd(boolean gone) {
        boolean was = showsLoadMore();
        loadMoreEndGone = gone;
        loadMoreStatus = STATUS_END;
        loadMoreChanged(was);
    }

    private void setLoadMoreStatus(int status) {
        boolean was = showsLoadMore();
        loadMoreStatus = status;
        loadMoreChanged(was);
    }

    private boolean showsLoadMore() {
        return loadMoreListener != null && loadMoreEnable && !data.isEmpty()
                && !(loadMoreStatus == STATUS_END && loadMoreEndGone);
    }

    private void loadMoreChanged(boolean wasShown) {
        boolean shown = showsLoadMore();
        int position = headerCount() + data.size();
        if (wasShown && shown) {
            notifyItemChanged(position);
        } else if (wasShown) {
            notifyItemRemoved(position);
        } else if (shown) {
            notifyItemInserted(position);
        }
    }

    private void bindLoadMore(TextView footer) {
        switch (loadMoreStatus) {
            case STATUS_FAIL:
                footer.setText("加载失败，点击重试");
                break;
            case STATUS_END:
                footer.setText("没有更多数据了");
                break;
            default:
                footer.setText("正在加载...");
        }
        if (loadMoreStatus == STATUS_DEFAULT) {
            loadMoreStatus = STATUS_LOADING;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadMoreStatus == STATUS_LOADING && loadMoreEnable && loadMoreListener != null) {
                        loadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    void dispatchChildClick(BaseViewHolder holder, View view) {
        int position = holder.getAdapterPosition() - headerCount();
        if (itemChildClickListener != null && position >= 0) {
            itemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---- expandable items ----

    protected int expand(int position) {
        return expand(position, true);
    }

    /** Shows the sub items of the IExpandable item at this adapter position (and theirs, where expanded). */
    @SuppressWarnings("unchecked")
    protected int expand(int position, boolean animate) {
        T item = getItem(position - headerCount());
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return 0;
        }
        List<T> rows = new ArrayList<>();
        addShownSubItems((IExpandable) item, rows);
        ((IExpandable) item).setExpanded(true);
        data.addAll(position - headerCount() + 1, rows);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, rows.size());
        } else {
            notifyDataSetChanged();
        }
        return rows.size();
    }

    protected int collapse(int position) {
        return collapse(position, true);
    }

    /** Hides every row below the IExpandable item at this adapter position. */
    protected int collapse(int position, boolean animate) {
        T item = getItem(position - headerCount());
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        List<T> rows = new ArrayList<>();
        addShownSubItems((IExpandable) item, rows);
        ((IExpandable) item).setExpanded(false);
        int from = position - headerCount() + 1;
        data.subList(from, from + rows.size()).clear();
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, rows.size());
        } else {
            notifyDataSetChanged();
        }
        return rows.size();
    }

    @SuppressWarnings("unchecked")
    private void addShownSubItems(IExpandable parent, List<T> rows) {
        List<?> subItems = parent.getSubItems();
        if (subItems == null) {
            return;
        }
        for (Object sub : subItems) {
            rows.add((T) sub);
            if (sub instanceof IExpandable && ((IExpandable) sub).isExpanded()) {
                addShownSubItems((IExpandable) sub, rows);
            }
        }
    }

    // ---- animation ----

    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (animationType == 0 || type == TYPE_HEADER || type == TYPE_EMPTY || type == TYPE_LOAD_MORE
                || holder.getLayoutPosition() <= lastAnimatedPosition) {
            return;
        }
        lastAnimatedPosition = holder.getLayoutPosition();
        View view = holder.itemView;
        int width = recyclerView != null ? recyclerView.getWidth() : view.getWidth();
        Animator animator;
        switch (animationType) {
            case SCALEIN:
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f));
                animator = set;
                break;
            case SLIDEIN_BOTTOM:
                animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0);
                break;
            case SLIDEIN_LEFT:
                animator = ObjectAnimator.ofFloat(view, "translationX", -width, 0);
                break;
            case SLIDEIN_RIGHT:
                animator = ObjectAnimator.ofFloat(view, "translationX", width, 0);
                break;
            default:
                animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        }
        animator.setDuration(300);
        animator.start();
    }

    // ---- RecyclerView.Adapter ----

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showsEmpty() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // In this stub the header row is counted even while the empty view shows, unlike the
        // library, which by default shows only the empty view then.
        return headerCount() + (showsEmpty() ? 1 : data.size()) + (showsLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        int index = position - headerCount();
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        return index < data.size() ? getDefItemViewType(index) : TYPE_LOAD_MORE;
    }

    /** The view type of the item at this data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        final K holder;
        switch (viewType) {
            case TYPE_HEADER:
                detach(headerLayout);
                holder = createBaseViewHolder(headerLayout);
                break;
            case TYPE_EMPTY:
                FrameLayout emptyLayout = new FrameLayout(parent.getContext());
                emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder = createBaseViewHolder(emptyLayout);
                break;
            case TYPE_LOAD_MORE:
                TextView footer = new TextView(parent.getContext());
                int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
                footer.setPadding(padding, padding, padding, padding);
                footer.setGravity(Gravity.CENTER);
                footer.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadMoreStatus == STATUS_FAIL) {
                            setLoadMoreStatus(STATUS_DEFAULT);
                        }
                    }
                });
                holder = createBaseViewHolder(footer);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                // In this stub a click and a long-click listener are set on every item row whether
                // or not an item listener exists, so each row view becomes clickable, unlike the
                // library, which sets them only when a listener is already given.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition() - headerCount();
                        if (itemClickListener != null && position >= 0) {
                            itemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public boolean onLongClick(View v) {
                        int position = holder.getAdapterPosition() - headerCount();
                        return itemLongClickListener != null && position >= 0
                                && itemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
                    }
                });
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                break;
            case TYPE_EMPTY:
                ViewGroup emptyLayout = (ViewGroup) holder.itemView;
                emptyLayout.removeAllViews();
                detach(emptyView);
                emptyLayout.addView(emptyView);
                break;
            case TYPE_LOAD_MORE:
                bindLoadMore((TextView) holder.itemView);
                break;
            default:
                convert(holder, data.get(position - headerCount()));
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- listener types ----

    public interface OnItemClickListener<T> {
        void onItemClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
