/*
 * Holds an online_status int, an updatetime long and a workerid, with a getter and setter for
 * each. Here workerid is a String, unlike the int workerid in the other beans, and getWorkerid
 * returns null until it is set.
 */
package com.quabetro.qtmaster.ui.home.bean;

public class OnlinestatusRequest {

    private int online_status;
    private long updatetime;
    private String workerid;

    public int getOnline_status() {
        return online_status;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getWorkerid() {
        return workerid;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setWorkerid(String workerid) {
        this.workerid = workerid;
    }
}
