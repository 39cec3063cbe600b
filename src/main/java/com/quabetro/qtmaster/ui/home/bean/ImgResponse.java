/*
 * Plain data holder for one image record that also implements the adapter library's
 * MultiItemEntity, so a multi-type list adapter from that library can ask each item for its view
 * type. getImage returns "" for null, and every other getter returns a stored number.
 */
package com.quabetro.qtmaster.ui.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ImgResponse implements MultiItemEntity {

    private long createtime;
    private int id;
    private String image;
    private int item_type;
    private int status;
    private int type;
    private long updatetime;
    private int workerid;

    public long getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    /**
     * Returns item_type, which is filled through setItem_type, not through a setItemType method.
     * The separate type field has no effect here. If item_type is never set, the result is 0, so
     * such items map to whatever view is registered for 0.
     */
    @Override
    public int getItemType() {
        return item_type;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public int getWorkerid() {
        return workerid;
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

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setWorkerid(int workerid) {
        this.workerid = workerid;
    }
}
