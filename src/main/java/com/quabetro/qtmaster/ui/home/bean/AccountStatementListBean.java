/*
 * Holds one page of a paged list response as plain mutable objects. The outer class carries the
 * page counters and a list of DataBean entries. Each DataBean carries order-level numbers and
 * strings plus two nested beans for the item and the item type. Several getters return a
 * substitute instead of null: an empty list, a blank nested bean or an empty string. Display code
 * can therefore chain calls such as getData().get(i).getItem().getName() without null checks, but
 * anything written into a substitute is lost.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class AccountStatementListBean {

    /**
     * The page counters are plain ints with no checks between them, and each reads 0 if never set.
     * On an empty object current_page and last_page are both 0, so a caller that tests
     * current_page < last_page to decide whether to load more gets false.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        // A null list yields a new ArrayList on every call, so adding to the returned list does
        // not store anything here. For example, getData().add(x) on an unset bean leaves data
        // null, and the next getData() is empty again; use setData to keep entries.
        return data == null ? new ArrayList<>() : data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataBean {
        /**
         * commission and paytotal are doubles while diffprice_sum is an int, so a fractional part
         * of that sum cannot be held in this bean.
         */
        private double commission;
        private String createtime;
        private int diffprice_sum;
        private int id;
        private ItemBean item;
        private int itemid;
        private ItemtypeBean itemtype;
        private int itemtypeid;
        private String orderid;
        private double paytotal;
        private int servicestatus;
        private int status;
        private int workerid;

        public double getCommission() {
            return commission;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getDiffprice_sum() {
            return diffprice_sum;
        }

        public int getId() {
            return id;
        }

        public ItemBean getItem() {
            // Follows the same substitute rule as getData. An unset item gives a fresh ItemBean
            // with id 0 and empty strings, and calling its setters does not attach it; call
            // setItem first.
            return item == null ? new ItemBean() : item;
        }

        public int getItemid() {
            return itemid;
        }

        public ItemtypeBean getItemtype() {
            // When unset, this returns a fresh ItemtypeBean detached from this entry, with id 0,
            // money 0.0 and name "".
            return itemtype == null ? new ItemtypeBean() : itemtype;
        }

        public int getItemtypeid() {
            return itemtypeid;
        }

        public String getOrderid() {
            // Unlike the nested name getters, orderid and createtime return null when unset, so
            // callers must check these two strings themselves.
            return orderid;
        }

        public double getPaytotal() {
            return paytotal;
        }

        public int getServicestatus() {
            return servicestatus;
        }

        public int getStatus() {
            return status;
        }

        public int getWorkerid() {
            return workerid;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDiffprice_sum(int diffprice_sum) {
            this.diffprice_sum = diffprice_sum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public void setItemid(int itemid) {
            this.itemid = itemid;
        }

        public void setItemtype(ItemtypeBean itemtype) {
            this.itemtype = itemtype;
        }

        public void setItemtypeid(int itemtypeid) {
            this.itemtypeid = itemtypeid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setPaytotal(double paytotal) {
            this.paytotal = paytotal;
        }

        public void setServicestatus(int servicestatus) {
            this.servicestatus = servicestatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkerid(int workerid) {
            this.workerid = workerid;
        }

        public static class ItemBean {
            private String icon;
            private int id;
            private String name;

            public String getIcon() {
                // Returns an empty string instead of null, so length checks and concatenation work
                // on an unset icon.
                return icon == null ? "" : icon;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ItemtypeBean {
            private int id;
            private double money;
            private String name;

            public int getId() {
                return id;
            }

            public double getMoney() {
                return money;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
