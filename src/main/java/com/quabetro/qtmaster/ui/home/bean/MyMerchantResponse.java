/*
 * Plain data holder that pairs a ShopBean with a WorkerBean, each a static nested type with its
 * own getters and setters. The outer getters return the stored objects as is, so either can be
 * null and callers must check before reading their fields. ShopBean substitutes "" for null only
 * in getCompanyname, getImage, getName and getPhone, and WorkerBean holds only ints, which read 0
 * until set.
 */
package com.quabetro.qtmaster.ui.home.bean;

public class MyMerchantResponse {

    private ShopBean shop;
    private WorkerBean worker;

    /**
     * Returns null when no shop was set. In that case getShop().getName() throws
     * NullPointerException, even though getName itself is null-safe.
     */
    public ShopBean getShop() {
        return shop;
    }

    /**
     * Returns null when no worker was set, so check it before reading add_status or sign_status.
     */
    public WorkerBean getWorker() {
        return worker;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setWorker(WorkerBean worker) {
        this.worker = worker;
    }

    public static class ShopBean {

        /**
         * comment, ordercount and workers_count are plain ints set from outside; nothing here
         * derives them.
         */
        private int comment;
        private String companydesc;
        private String companyname;
        private long createtime;
        private int id;
        private String image;
        /**
         * Returned as is by getInvitecode, so it can be null, and its format is not checked.
         */
        private String invitecode;
        /**
         * lat and lng are String values, not numbers, and their getters have no null fallback.
         */
        private String lat;
        /**
         * license and companydesc have no null fallback, unlike companyname.
         */
        private String license;
        private String lng;
        private String name;
        private int ordercount;
        private String phone;
        private long updatetime;
        private int workers_count;

        public int getComment() {
            return comment;
        }

        public String getCompanydesc() {
            return companydesc;
        }

        /**
         * Returns "" for null, so an empty result can mean either no name or an empty one.
         */
        public String getCompanyname() {
            return companyname==null?"":companyname;
        }

        public long getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image==null?"":image;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public String getLat() {
            return lat;
        }

        public String getLicense() {
            return license;
        }

        public String getLng() {
            return lng;
        }

        public String getName() {
            return name==null?"":name;
        }

        public int getOrdercount() {
            return ordercount;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public int getWorkers_count() {
            return workers_count;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public void setCompanydesc(String companydesc) {
            this.companydesc = companydesc;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setInvitecode(String invitecode) {
            this.invitecode = invitecode;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrdercount(int ordercount) {
            this.ordercount = ordercount;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public void setWorkers_count(int workers_count) {
            this.workers_count = workers_count;
        }
    }

    /**
     * Holds only four ints. Its shopid is stored on its own, and nothing here checks it against
     * ShopBean.id.
     */
    public static class WorkerBean {

        private int add_status;
        private int id;
        private int shopid;
        /**
         * Independent of the sign_status fields in the other beans of this package; setting one
         * does not change another.
         */
        private int sign_status;

        public int getAdd_status() {
            return add_status;
        }

        public int getId() {
            return id;
        }

        public int getShopid() {
            return shopid;
        }

        public int getSign_status() {
            return sign_status;
        }

        public void setAdd_status(int add_status) {
            this.add_status = add_status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }
    }
}
