/*
 * Plain data holder for one contract entry: its fields are read and written only through matching
 * getters and setters, and no method ties one field to another. The four String getters return an
 * empty string in place of null, and the int and long fields read 0 until set, so callers can read
 * any field without a null check.
 */
package com.quabetro.qtmaster.ui.home.bean;

public class ContractHomeBean {

    private String begin;
    private long createtime;
    private String end;
    private String file;
    private int id;
    private String shop;
    private int sign_status;
    private long starttime;
    private long updatetime;
    private int workerid;

    /**
     * Returns "" when begin was never set or was set to null, so callers cannot tell an absent
     * value from an empty one.
     */
    public String getBegin() {
        return begin==null?"":begin;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getEnd() {
        return end==null?"":end;
    }

    public String getFile() {
        return file==null?"":file;
    }

    public int getId() {
        return id;
    }

    public String getShop() {
        return shop==null?"":shop;
    }

    public int getSign_status() {
        return sign_status;
    }

    public long getStarttime() {
        return starttime;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public int getWorkerid() {
        return workerid;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setWorkerid(int workerid) {
        this.workerid = workerid;
    }
}
