/*
 * Describes one location with ent_id and ent_name, longitude and latitude as doubles, a length
 * string, and a list of WpresBean id/name pairs.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_EnterpLocation {
    private String ent_id;
    private String ent_name;
    /**
     * Doubles default to 0.0, so an unfilled object reports coordinates 0.0, 0.0 rather than null.
     */
    private double longitude;
    private double latitude;
    /**
     * Unlike the coordinates, this is text, so it must be parsed before any numeric use.
     */
    private String length;
    private List<WpresBean> wpres;

    public String getEnt_id() {
        return ent_id;
    }

    public String getEnt_name() {
        return ent_name;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLength() {
        return length;
    }

    public List<WpresBean> getWpres() {
        return wpres;
    }

    public static class WpresBean {
        private String wp_id;
        private String wp_name;

        public String getWp_id() {
            return wp_id;
        }

        public String getWp_name() {
            return wp_name;
        }
    }
}
