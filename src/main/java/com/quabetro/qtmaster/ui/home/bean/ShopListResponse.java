/*
 * A Gson-filled row of MerchantActivity's join list. id is sent as shopid when joining, and name
 * appears in the confirm dialog.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * A shop near the asked point. comment is the share of good ratings in percent.
 */
public class ShopListResponse {

    /**
     * A missing id reads as 0, which would then be sent as shopid "0".
     */
    private int id;
    private String image;
    private String name;
    private int ordercount;
    private int comment;
    private int workernum;
    private String companyname;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getOrdercount() {
        return ordercount;
    }

    public int getComment() {
        return comment;
    }

    public int getWorkernum() {
        return workernum;
    }

    public String getCompanyname() {
        return companyname;
    }
}
