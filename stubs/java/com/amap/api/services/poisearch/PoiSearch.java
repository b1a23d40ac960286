/*
 * Plain stand-in of service AMap search (its SDK answers from its own remote service): the places of the data file whose title or
 * snippet holds the keyword and, with a bound, that lie within its radius, one page of them,
 * answered on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchDataFile;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        /**
         * In this stub the category and city are dropped, so neither narrows the search, unlike
         * AMap, where they limit which places are found.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // In this stub the data file is read and filtered on the calling thread and only the
        // answer is posted to the main thread, unlike AMap, which runs the search off the calling
        // thread.
        SearchDataFile data = SearchDataFile.read();
        final int code = data == null ? SearchDataFile.ERROR : SearchDataFile.SUCCESS;
        final ArrayList<PoiItem> page = new ArrayList<PoiItem>();
        if (data != null) {
            // Pages count from 1; 0 is taken as the first page too.
            int skip = Math.max(query.pageNum - 1, 0) * query.pageSize;
            for (PoiItem item : data.pois) {
                if (inBound(item) && (SearchDataFile.contains(item.getTitle(), query.keyword)
                        || SearchDataFile.contains(item.getSnippet(), query.keyword))) {
                    if (skip > 0) {
                        skip--;
                    } else if (page.size() < query.pageSize) {
                        page.add(item);
                    }
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(code == SearchDataFile.SUCCESS ? new PoiResult(page) : null, code);
                }
            }
        });
    }

    private boolean inBound(PoiItem item) {
        if (bound == null) {
            return true;
        }
        float[] distance = new float[1];
        Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), distance);
        return distance[0] <= bound.radius;
    }
}
