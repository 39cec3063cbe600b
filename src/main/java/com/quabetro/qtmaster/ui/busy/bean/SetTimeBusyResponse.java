/*
 * Holds a record made of a busy string, a date string, an int id, a worker id and two long time
 * values. It is a plain data holder with one getter and one setter per field and no checks, so any
 * field never set keeps its Java default of null or 0.
 */
package com.quabetro.qtmaster.ui.busy.bean;

public class SetTimeBusyResponse {

    private String busy;
    private long createtime;
    private String date;
    private int id;
    private long updatetime;
    private String workerid;

    public String getBusy() {
        return busy;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getWorkerid() {
        return workerid;
    }

    public void setBusy(String busy) {
        this.busy = busy;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setWorkerid(String workerid) {
        this.workerid = workerid;
    }
}
