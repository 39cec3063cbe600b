/*
 * Holds one service category: its sub-categories and its items, each item with cover images and
 * one or more prices. Only the sub-category fields and the item's is_exist flag can be changed
 * after the object is filled; everything else is read-only.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.List;

/**
 * The sub-categories of a service category and its service items; is_exist marks the items the
 * worker offers.
 */
public class UserServerListBean {

    private List<ClassifyBean> classify;
    private List<ItemBean> item;

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    /**
     * The setters let code build or rename a sub-category entry itself, outside what the server
     * sent.
     */
    public static class ClassifyBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ItemBean {
        private String name;
        /**
         * The getter is named isIs_exist because of the field name. The setter lets the offered
         * state be flipped locally before anything is sent back.
         */
        private boolean is_exist;
        /**
         * Cover images are kept as text entries; the list is null when absent.
         */
        private List<String> covers;
        private List<ItemTypeBean> item_type;

        public String getName() {
            return name;
        }

        public boolean isIs_exist() {
            return is_exist;
        }

        public void setIs_exist(boolean is_exist) {
            this.is_exist = is_exist;
        }

        public List<String> getCovers() {
            return covers;
        }

        public List<ItemTypeBean> getItem_type() {
            return item_type;
        }
    }

    /**
     * A price of the item: money per num units; item_id is the item's id.
     */
    public static class ItemTypeBean {
        /**
         * For example, money "50" with num 2 and unit "h" reads as 50 for every 2 h.
         */
        private int item_id;
        /**
         * money is text, so no rounding happens before it is shown.
         */
        private String money;
        private int num;
        private String unit;

        public int getItem_id() {
            return item_id;
        }

        public String getMoney() {
            return money;
        }

        public int getNum() {
            return num;
        }

        public String getUnit() {
            return unit;
        }
    }
}
