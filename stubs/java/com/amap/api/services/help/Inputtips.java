/*
 * Plain stand-in of service AMap search (its SDK answers from its own remote service): the tips of the data file whose name or
 * address holds the keyword (and, with the city limit, whose district holds the city), answered on
 * the main thread.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.SearchDataFile;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        SearchDataFile data = SearchDataFile.read();
        final List<Tip> found = new ArrayList<Tip>();
        final int code = data == null ? SearchDataFile.ERROR : SearchDataFile.SUCCESS;
        if (data != null) {
            for (Tip tip : data.tips) {
                boolean inCity = !query.cityLimit || SearchDataFile.contains(tip.getDistrict(), query.city);
                if (inCity && (SearchDataFile.contains(tip.getName(), query.keyword)
                        || SearchDataFile.contains(tip.getAddress(), query.keyword))) {
                    found.add(tip);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(found, code);
                }
            }
        });
    }
}
