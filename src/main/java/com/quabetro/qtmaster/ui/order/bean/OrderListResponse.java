/*
 * Holds one order entry for the order list, with the service item and the shop nested as
 * ItemtypeBean and ShopBean, plus an AppendItemBean type shaped like ItemtypeBean with an extra
 * append field. The data sits in plain getters and setters. Several String getters return ""
 * instead of null so that display code can set text or concatenate without checks, and getShop
 * returns an empty ShopBean when none is set. The list adapter reads status and servicestatus to
 * choose labels and swipe actions, and it multiplies createtime by 1000, treating it as seconds.
 */
package com.quabetro.qtmaster.ui.order.bean;

public class OrderListResponse {

    private int id;
    private int userid;
    private int shopid;
    private String orderid;
    private int ordertype;
    private int workerid;
    /**
     * The list adapter treats this as seconds and multiplies it by 1000; being a long, that
     * product is computed in long arithmetic and does not overflow int range.
     */
    private long createtime;
    /**
     * Kept as text; the adapter joins orderdate and ordertime with a space, and both getters turn
     * null into "".
     */
    private String orderdate;
    private String ordertime;
    private double payment;
    private String address;
    private String phone;
    private String username;
    private long paytime;
    /**
     * Amounts appear with different types: payment and worker_commission as double, while
     * paytotal, total, serviceprice and orderprice are Strings. Nothing here converts between
     * them.
     */
    private String paytotal;
    private int timeid;
    private int itemtypeid;
    private int itemid;
    private String serviceprice;
    private String total;
    /**
     * The adapter handles codes 1 to 7 and gives code 3 a second label when servicestatus is 4;
     * the int default of 0 matches none of those cases.
     */
    private int status;
    private String remarks;
    private int is_delete;
    /**
     * The adapter concatenates this raw after a currency sign, so 12.0 shows as "12.0" and 12.5 as
     * "12.5".
     */
    private double worker_commission;//佣金
    /**
     * Stored and returned as a String with no conversion, so getDistance can return null.
     */
    private String distance;//距离
    /**
     * Unlike shop, its getter has no fallback, so the adapter needs an itemtype on every order it
     * binds.
     */
    private ItemtypeBean itemtype;
    private long updatetime;
    /**
     * Read through getShop, which substitutes an empty ShopBean while this is null.
     */
    private ShopBean shop;
    private String orderprice;//订单金额
    /**
     * Each code from 0 to 3 maps to one swipe action in the adapter, and 4 replaces the bar with
     * the evaluate button.
     */
    private int servicestatus;//服务状态 0待出发 1已出发 2已到达 3服务中 4已完成待评价
    private int sign_status;//订单签到状态





    /**
     * Null becomes "" so that setText shows nothing instead of the text "null"; phone and username
     * use the same fallback.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getDistance() {
        return distance;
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
     * With the fallback, a missing date makes the adapter show " " followed by the time, instead
     * of "null " followed by the time.
     */
    public String getOrderdate() {
        return orderdate == null ? "" : orderdate;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrderprice() {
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

    public long getPaytime() {
        return paytime;
    }

    public String getPaytotal() {
        return paytotal;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getServiceprice() {
        return serviceprice;
    }

    /**
     * Defaults to 0 when never set, which the adapter shows as the first swipe action.
     */
    public int getServicestatus() {
        return servicestatus;
    }

    public ShopBean getShop() {
        // While shop is null, every call builds a new ShopBean that is not stored, so its name and
        // image read as "". Anything set on that returned object is lost on the next call.
        return shop ==null?new ShopBean():shop;
    }

    public int getShopid() {
        return shopid;
    }

    public int getSign_status() {
        return sign_status;
    }

    public int getStatus() {
        return status;
    }

    public int getTimeid() {
        return timeid;
    }

    public String getTotal() {
        return total;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public double getWorker_commission() {
        return worker_commission;
    }

    public int getWorkerid() {
        return workerid;
    }

    /**
     * Null is accepted here; getAddress hides it from callers.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public void setOrderprice(String orderprice) {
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

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public void setPaytotal(String paytotal) {
        this.paytotal = paytotal;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setServiceprice(String serviceprice) {
        this.serviceprice = serviceprice;
    }

    public void setServicestatus(int servicestatus) {
        this.servicestatus = servicestatus;
    }

    /**
     * Null is accepted here; getShop substitutes an empty instance.
     */
    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeid(int timeid) {
        this.timeid = timeid;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Null is accepted here; getUsername returns "" in its place.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setWorker_commission(double worker_commission) {
        this.worker_commission = worker_commission;
    }

    public void setWorkerid(int workerid) {
        this.workerid = workerid;
    }

    /**
     * The service item of an order, from which the adapter reads cover, name, num and money. Its
     * getters return the fields unchanged, so name and cover can be null.
     */
    public static class ItemtypeBean {

        private int id;
        private int item_id;
        private String name;
        private String cover;
        private String unit;
        /**
         * Shown after a currency sign by plain concatenation, so 30 displays as "30.0".
         */
        private double money;
        /**
         * Shown after an "x" prefix, so 2 displays as "x2".
         */
        private int num;
        private int order_value;
        private long createtime;
        private long updatetime;
        private int status;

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
            return name;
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
            return unit;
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

    /**
     * The shop attached to an order. Only the name, image and phone getters fall back to ""; the
     * other getters return fields unchanged, and an empty instance has id 0.
     */
    public static class ShopBean {
        private int id;
        private String image;
        private long createtime;
        private long updatetime;
        private String name;
        private String phone;
        private String invitecode;
        private String companyname;
        private String companydesc;
        private String license;
        /**
         * Coordinates are kept as Strings, and nothing here parses them into numbers.
         */
        private String lat;
        private String lng;

        public String getCompanydesc() {
            return companydesc;
        }

        public String getCompanyname() {
            return companyname;
        }

        /**
         * Declared to return Object, so the long is autoboxed to a Long and callers must cast it
         * or use its String form; setCreatetime and getUpdatetime still use a plain long.
         */
        public Object getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        /**
         * Null becomes "", so the adapter passes an empty path to the image loader when no shop
         * image is set.
         */
        public String getImage() {
            return image == null ? "" : image;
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
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public long getUpdatetime() {
            return updatetime;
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

        /**
         * Storing null is allowed because getName turns it into "" for the shop title in the list
         * row.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }
    }

    /**
     * Carries the same fields and accessors as ItemtypeBean plus append. Its getters have no null
     * fallbacks, so string fields come back exactly as stored.
     */
    public static class AppendItemBean {

        private int id;
        private int item_id;
        private String name;
        private String cover;
        private String unit;
        private double money;
        private int num;
        private int order_value;
        private long createtime;
        private long updatetime;
        private int append;
        private int status;

        public int getAppend() {
            return append;
        }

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
            return name;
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
            return unit;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setAppend(int append) {
            this.append = append;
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
