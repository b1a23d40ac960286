/*
 * A photo picker that hosts a RecyclerView of photo cells plus an add cell, laid out as a
 * horizontal row, a vertical column or a grid. It owns the photo list and hands that same list to
 * PhotoAdapter, so additions and deletions the adapter makes through its callbacks, and those made
 * here, all land in the one list that getDatas returns. Click, delete and add events from the
 * adapter are relayed to an optional OperationListener, which receives the callbacks it must
 * invoke to finish a delete or an add.
 */
package com.tordetor.tordetor.widget.cp;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

public class ChoosePhotoView extends FrameLayout implements PhotoAdapter.PhotoActionListener {

    private RecyclerView recyclerView;
    private PhotoAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Passed to PhotoAdapter as its maximum photo count.
     */
    private int selectMode = 2;
    private List<String> photos = new ArrayList<>();
    private int width;
    /**
     * 0 horizontal list, 1 vertical list, 2 grid with spanCount columns.
     */
    private int layoutType = 0;
    private int spanCount = 2;
    private int itemWidth = 100;
    private int itemSpacing = 10;
    private Context context;
    private OperationListener operationListener;

    public ChoosePhotoView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public ChoosePhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Values are read by index into the cpv styleable: 0 select mode, 1 layout type, 2 item
        // width, 3 item spacing, 4 span count.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.cpv);
        selectMode = typedArray.getInteger(0, 2);
        layoutType = typedArray.getInt(1, 0);
        spanCount = typedArray.getInteger(4, 2);
        itemWidth = typedArray.getDimensionPixelSize(2, 100);
        itemSpacing = typedArray.getDimensionPixelOffset(3, 10);
        typedArray.recycle();
        this.context = context;
        initView(context);
    }

    public ChoosePhotoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void setItemSize(int width, int spacing) {
        this.itemWidth = width;
        this.itemSpacing = spacing;
        // Rebuilds the layout manager and adapter so the new size reaches newly created item
        // views; the photo list itself is kept.
        initView(context);
    }

    private void initView(Context context) {
        // Inflation happens only on the first call, so repeat calls from setItemSize reuse the
        // same RecyclerView.
        if (recyclerView == null) {
            LayoutInflater.from(context).inflate(R.layout.view_choose_photo, this, true);
            recyclerView = (RecyclerView) findViewById(R.id.rv);
        }
        switch (layoutType) {
            case 0:
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                // Both linear layouts use the adapter's small-item mode 0 with explicit size and
                // spacing; the grid uses mode 1, whose item layout keeps its own size.
                adapter = new PhotoAdapter(photos, selectMode, this, 0, itemWidth, itemSpacing);
                break;
            case 1:
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                adapter = new PhotoAdapter(photos, selectMode, this, 0, itemWidth, itemSpacing);
                break;
            case 2:
                layoutManager = new GridLayoutManager(context, spanCount);
                adapter = new PhotoAdapter(photos, selectMode, this, 1);
                break;
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPhotoClick(int position, List<String> photos) {
        if (operationListener != null) {
            operationListener.onPhotoClick(position, photos);
        }
    }

    @Override
    public void onDeleteClick(int position, String photo, PhotoAdapter.DeleteCallback callback) {
        if (operationListener != null) {
            // The callback is passed through untouched; the adapter removes the photo only when
            // the listener calls it.
            operationListener.onDeleteClick(position, photo, callback);
        }
    }

    @Override
    public void onAddClick(PhotoAdapter.AddCallback callback) {
        if (operationListener != null) {
            operationListener.onAddClick(callback);
        }
    }

    public void setOperaTionHelper(OperationListener operaTionHelper) {
        this.operationListener = operaTionHelper;
    }

    public List<String> getDatas() {
        return adapter.getPhotos();
    }

    public void setNewDatas(List<String> photos) {
        // Appends rather than replaces, so existing photos stay ahead of the new ones.
        this.photos.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    public void addPhoto(String photo) {
        photos.add(photo);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
    }

    public interface OperationListener {
        void onDeleteClick(int position, final String photo, PhotoAdapter.DeleteCallback callback);

        void onPhotoClick(int position, List<String> datas);

        void onAddClick(PhotoAdapter.AddCallback callback);
    }
}
