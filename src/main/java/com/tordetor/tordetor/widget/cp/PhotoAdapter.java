/*
 * RecyclerView adapter that shows one cell per photo path, loaded with Glide and carrying a delete
 * button, followed by an add cell while the count is below the maximum. It works on the list
 * reference it is given, so the owner sees every change. Clicks are forwarded to a
 * PhotoActionListener; deletes and adds complete only when the listener invokes the DeleteCallback
 * or AddCallback it receives, which then edit the list and refresh all cells.
 */
package com.tordetor.tordetor.widget.cp;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.R;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {

    private List<String> photos;
    private int maxCount;
    private PhotoActionListener actionListener;
    /**
     * 0 inflates the small item and gives it square params of itemSize with itemMargin on the
     * left; 1 inflates the big item as its layout defines it.
     */
    private int layoutType;
    private int itemSize;
    private int itemMargin;

    public PhotoAdapter(List<String> photos, int maxCount, PhotoActionListener clickListener, int layoutType) {
        this.photos = photos;
        this.maxCount = maxCount;
        this.actionListener = clickListener;
        this.layoutType = layoutType;
    }

    public PhotoAdapter(List<String> photos, int maxCount, PhotoActionListener clickListener, int layoutType, int itemSize, int itemMargin) {
        this.photos = photos;
        this.maxCount = maxCount;
        this.actionListener = clickListener;
        this.layoutType = layoutType;
        this.itemSize = itemSize;
        this.itemMargin = itemMargin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PhotoViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add cell, dropped once it would exceed maxCount: with maxCount 2,
        // zero photos give 1 cell, one photo gives 2, and two photos give 3, which exceeds 2, so 2
        // cells and no add cell.
        int size = (photos == null || photos.size() == 0) ? 1 : photos.size() + 1;
        return size > maxCount ? photos.size() : size;
    }

    public PhotoViewHolder createItemView(ViewGroup parent, int viewType) {
        PhotoViewHolder viewHolder;
        View itemView = null;
        switch (layoutType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_photo, parent, false);
                // Square cell of itemSize pixels on each side, spaced from its neighbour by a left
                // margin of itemMargin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
                params.leftMargin = itemMargin;
                itemView.setLayoutParams(params);
                break;
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_choosephoto, parent, false);
                break;
        }
        viewHolder = new PhotoViewHolder(itemView);
        return viewHolder;
    }

    public void bindItem(PhotoViewHolder holder, final int position) {
        // Positions past the last photo are the add cell; getItemCount allows at most one such
        // position.
        if (position < photos.size()) {
            final String photo = photos.get(position);
            Glide.with(holder.itemView.getContext())
                    .load(photo)
                    .into(holder.photoView);

            holder.deleteView.setVisibility(View.VISIBLE);

            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onDeleteClick(position, photo, new DeleteCallback() {
                        @Override
                        public void onDeleted() {
                            // Removes by the position captured when this cell was bound.
                            photos.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            });

            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onPhotoClick(position, photos);
                }
            });
        } else {
            // Holders are reused between photo and add cells, so the delete view hidden here is
            // made visible again when a photo is bound.
            holder.deleteView.setVisibility(View.GONE);
            holder.photoView.setImageResource(R.drawable.add_pictures);
            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    actionListener.onAddClick(new AddCallback() {
                        @Override
                        public void onPhotoAdded(String photo) {
                            photos.add(photo);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onPhotosAdded(List<String> photos) {
                            // Qualified to reach the adapter's list, since the parameter shadows
                            // it.
                            PhotoAdapter.this.photos.addAll(photos);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    public List<String> getPhotos() {
        return photos;
    }

    public interface PhotoActionListener {
        void onDeleteClick(int position, final String photo, DeleteCallback callback);

        void onPhotoClick(int position, List<String> photos);

        void onAddClick(AddCallback callback);
    }

    /**
     * Both ids must exist in each item layout inflated by createItemView, since binding
     * dereferences both views.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private ImageView deleteView;

        public PhotoViewHolder(View itemView) {
            super(itemView);

            photoView = (ImageView) itemView.findViewById(R.id.iv_choosePhoto);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface DeleteCallback {
        void onDeleted();
    }

    public interface AddCallback {

        void onPhotoAdded(String photo);

        void onPhotosAdded(List<String> photos);
    }
}
