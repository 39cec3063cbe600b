/*
 * Plain data holder for a dated list of orders. The outer type keeps a count, a date and a week
 * string beside a list of ListBean entries. Each ListBean holds one order's ids, prices, times,
 * status codes and contact details, and may carry a nested ItemtypeBean with the details of its
 * item type. Nothing here computes or checks values, and the getters for the list and for several
 * strings substitute empty values for null so that display code can iterate and render without
 * null checks.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeServerListRequest {

    /**
     * Set independently of list; nothing here updates it when the list changes, so it need not
     * equal getList().size().
     */
    private int count;
    private String date;
    private List<ListBean> list;
    private String week;

    public int getCount() {
        return count;
    }

    /**
     * Returns null if unset; unlike getList, it has no empty fallback.
     */
    public String getDate() {
        return date;
    }

    /**
     * When list is null, this returns a new empty ArrayList on every call and does not store it,
     * so items added to that result are lost and two calls return different objects. Call setList
     * first if callers must add items. When list is set, the stored list itself is returned, so
     * changes made through it show up on later calls.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public String getWeek() {
        return week;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Static nested type, usable without a HomeServerListRequest instance. Only address,
     * orderdate, ordertime, phone and username have empty-string fallbacks; orderid, paytime,
     * remarks and itemtype can come back null.
     */
    public static class ListBean {

        private String address;
        private long createtime;
        private int id;
        private int is_delete;
        private int itemid;
        /**
         * Stored apart from the int itemtypeid, and nothing here checks that itemtypeid equals
         * itemtype.getId().
         */
        private ItemtypeBean itemtype;
        private int itemtypeid;
        private String orderdate;
        private String orderid;
        /**
         * Each of the six double fields is set on its own, and this class never derives one from
         * another, so any relation between them, such as a total being a sum, depends on the code
         * that fills them.
         */
        private double orderprice;
        private String ordertime;
        private int ordertype;
        private double payment;
        private String paytime;
        private double paytotal;
        private String phone;
        private String remarks;
        private double serviceprice;
        /**
         * Kept separate from status; both are plain ints with no range enforced here, and both
         * default to 0.
         */
        private int servicestatus;
        private int shopid;
        private int status;
        private int timeid;
        private double total;
        private long updatetime;
        private int userid;
        private String username;
        private double worker_commission;

        /**
         * Declared ahead of the other accessors but works the same way: a plain read of the stored
         * double, which is 0.0 until set.
         */
        public double getWorker_commission() {
            return worker_commission;
        }

        public void setWorker_commission(double worker_commission) {
            this.worker_commission = worker_commission;
        }

        /**
         * An ordinary instance field even though it sits among the methods; Java treats it the
         * same as the fields declared above.
         */
        private int workerid;

        public int getServicestatus() {
            return servicestatus;
        }

        public void setServicestatus(int servicestatus) {
            this.servicestatus = servicestatus;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public int getItemid() {
            return itemid;
        }

        public ItemtypeBean getItemtype() {
            return itemtype;
        }

        public int getItemtypeid() {
            return itemtypeid;
        }

        /**
         * Returns "" for null, and getOrdertime does the same, so an unset date and time both
         * display as blank text.
         */
        public String getOrderdate() {
            return orderdate == null ? "" : orderdate;
        }

        /**
         * No null fallback, unlike orderdate: returns null when unset.
         */
        public String getOrderid() {
            return orderid;
        }

        public double getOrderprice() {
            return orderprice;
        }

        public String getOrdertime() {
            return ordertime == null ? "" : ordertime;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public double getPayment() {
            return payment;
        }

        /**
         * Returns null when unset, unlike the getters for order date and time.
         */
        public String getPaytime() {
            return paytime;
        }

        public double getPaytotal() {
            return paytotal;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getRemarks() {
            return remarks;
        }

        public double getServiceprice() {
            return serviceprice;
        }

        public int getShopid() {
            return shopid;
        }

        public int getStatus() {
            return status;
        }

        public int getTimeid() {
            return timeid;
        }

        public double getTotal() {
            return total;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public int getUserid() {
            return userid;
        }

        /**
         * Returns "" when username is null, so callers may use String methods on the result
         * without a null check.
         */
        public String getUsername() {
            return username == null ? "" : username;
        }

        public int getWorkerid() {
            return workerid;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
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

        public void setOrderdate(String orderdate) {
            this.orderdate = orderdate;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setOrderprice(double orderprice) {
            this.orderprice = orderprice;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public void setPayment(double payment) {
            this.payment = payment;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public void setPaytotal(double paytotal) {
            this.paytotal = paytotal;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setServiceprice(double serviceprice) {
            this.serviceprice = serviceprice;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimeid(int timeid) {
            this.timeid = timeid;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWorkerid(int workerid) {
            this.workerid = workerid;
        }

        /**
         * Static nested type for one item type. Only getName and getUnit replace null with "",
         * while getCover returns null when unset.
         */
        public static class ItemtypeBean {

            private String cover;
            private long createtime;
            private int id;
            private int item_id;
            private double money;
            private String name;
            /**
             * num and money are separate values; nothing here multiplies or otherwise combines
             * them.
             */
            private int num;
            /**
             * A plain int with no ordering logic attached here; it is 0 until set.
             */
            private int order_value;
            private int status;
            private String unit;
            private long updatetime;

            public String getCover() {
                return cover;
            }

            public long getCreatetime() {
                return createtime;
            }

            public int getId() {
                return id;
            }

            public int getItem_id() {
                return item_id;
            }

            public double getMoney() {
                return money;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public int getNum() {
                return num;
            }

            public int getOrder_value() {
                return order_value;
            }

            public int getStatus() {
                return status;
            }

            public String getUnit() {
                return unit == null ? "" : unit;
            }

            public long getUpdatetime() {
                return updatetime;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setOrder_value(int order_value) {
                this.order_value = order_value;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUpdatetime(long updatetime) {
                this.updatetime = updatetime;
            }
        }
    }
}
