/*
 * Plain data holder of 28 fields (Strings, ints and one long), each with a plain getter and
 * setter, and no method relates one field to another. Only getName substitutes an empty string for
 * null. Every other String getter returns the stored value as is, so any of them can return null,
 * and the int and long fields read 0 until set.
 */
package com.quabetro.qtmaster.ui.home.bean;

public class JoinShopResponse {

    private String IDcardback;
    private String IDcardfront;
    private String IDnumber;
    /**
     * add_status, online_status, order_status, sign_status and status are independent ints; this
     * class enforces no range on them and ties none of them together.
     */
    private int add_status;
    private int age;
    private String avatar;
    private String brief;
    private long createtime;
    private int id;
    /**
     * lat and lng are kept as String, not as numbers, so callers that need numbers must parse them
     * and handle null or malformed text themselves.
     */
    private String lat;
    private String lng;
    private String location;
    private String name;
    private String nation;
    private int online_status;
    private int order_status;
    private String phone;
    private String realphoto;
    private String removesign_reason;
    /**
     * rid and sid are plain ints with no link to any other field in this class.
     */
    private int rid;
    /**
     * A plain int, 0 until set; no values are checked here.
     */
    private int sex;
    private int shopid;
    private int sid;
    private int sign_status;
    private String starsign;
    private int status;
    private int userid;
    private String zoonsign;

    public int getAdd_status() {
        return add_status;
    }

    public int getAge() {
        return age;
    }

    /** 头像 */
    public String getAvatar() {
        // Returns null when unset, unlike getName, so callers must handle a null result.
        return avatar;
    }

    public String getBrief() {
        return brief;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getIDcardback() {
        return IDcardback;
    }

    public String getIDcardfront() {
        return IDcardfront;
    }

    public String getIDnumber() {
        return IDnumber;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    /**
     * The only null-safe getter in this class: it returns "" for null, so the name can be shown or
     * concatenated without a check.
     */
    public String getName() {
        return name==null?"":name;
    }

    public String getNation() {
        return nation;
    }

    public int getOnline_status() {
        return online_status;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealphoto() {
        return realphoto;
    }

    /**
     * Returns null when unset or when it was set to null; there is no fallback text.
     */
    public String getRemovesign_reason() {
        return removesign_reason;
    }

    public int getRid() {
        return rid;
    }

    public int getSex() {
        return sex;
    }

    /** 商户ID */
    public int getShopid() {
        // Reads 0 when never set, so a 0 result cannot be told apart from an unset id.
        return shopid;
    }

    public int getSid() {
        return sid;
    }

    /** 签约状态 */
    public int getSign_status() {
        // Reads 0 until set; this class does not define what each value means.
        return sign_status;
    }

    public String getStarsign() {
        return starsign;
    }

    public int getStatus() {
        return status;
    }

    public int getUserid() {
        return userid;
    }

    public String getZoonsign() {
        return zoonsign;
    }

    public void setAdd_status(int add_status) {
        this.add_status = add_status;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setIDcardback(String IDcardback) {
        this.IDcardback = IDcardback;
    }

    public void setIDcardfront(String IDcardfront) {
        this.IDcardfront = IDcardfront;
    }

    public void setIDnumber(String IDnumber) {
        this.IDnumber = IDnumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealphoto(String realphoto) {
        this.realphoto = realphoto;
    }

    public void setRemovesign_reason(String removesign_reason) {
        this.removesign_reason = removesign_reason;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setStarsign(String starsign) {
        this.starsign = starsign;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setZoonsign(String zoonsign) {
        this.zoonsign = zoonsign;
    }
}
