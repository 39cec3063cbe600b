/*
 * A Gson-filled category row. ServerProjectActivity passes id on as classify_id and name as
 * serverName.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * A service category: addcount items of its itemCount are ones the worker offers.
 */
public class ServerprojectResponse {

    private int id;
    private String category_img;
    private String name;
    /**
     * For example, an addcount of 3 with an itemCount of 10 means three of ten items are offered.
     */
    private int addcount;
    private int itemCount;

    public int getId() {
        return id;
    }

    public String getCategory_img() {
        return category_img;
    }

    public String getName() {
        return name;
    }

    public int getAddcount() {
        return addcount;
    }

    public int getItemCount() {
        return itemCount;
    }
}
