/*
 * Plain stand-in of service AMap search (its SDK answers from its own remote service): reads the answers of the search from
 * the JSON file that the system property "amap.search.data" names:
 * {"tips": [{"name", "district", "address", "poiID", "point": {"latitude", "longitude"}}],
 *  "pois": [{"title", "snippet", "cityName", "adName", "latLonPoint": {"latitude", "longitude"}}]}.
 * Without that setting there is nothing to find.
 */
package com.amap.api.services.core;

import com.amap.api.services.help.Tip;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class SearchDataFile {
    /** AMap's codes: success, and an error of the client. */
    public static final int SUCCESS = 1000;
    public static final int ERROR = 1900;

    public List<Tip> tips = new ArrayList<Tip>();
    public List<PoiItem> pois = new ArrayList<PoiItem>();

    /** The data of the file, or null when it can't be read. */
    public static SearchDataFile read() {
        String path = System.getProperty("amap.search.data");
        if (path == null) {
            return new SearchDataFile();
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8")) {
            SearchDataFile data = new Gson().fromJson(reader, SearchDataFile.class);
            return data == null ? new SearchDataFile() : data;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static boolean contains(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.contains(keyword));
    }
}
