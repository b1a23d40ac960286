/*
 * Read-only order record holding an order number, title, type, amount, status and time, plus
 * query_id, posi_id, posi_name, enterp_name and team_name.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_getOrderInfo {
    private String order_number;
    private String title;
    /**
     * types is a String while capital_types is an int, so callers compare the two differently;
     * money and status are text as well.
     */
    private String types;
    private int capital_types;
    private String money;
    private String status;
    private String addtime;
    private String query_id;
    private String posi_id;
    private String posi_name;
    private String enterp_name;
    private String team_name;

    public String getOrder_number() {
        return order_number;
    }

    public String getTitle() {
        return title;
    }

    public String getTypes() {
        return types;
    }

    public int getCapital_types() {
        return capital_types;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getQuery_id() {
        return query_id;
    }

    public String getPosi_id() {
        return posi_id;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public String getEnterp_name() {
        return enterp_name;
    }

    public String getTeam_name() {
        return team_name;
    }
}
