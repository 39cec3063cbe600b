/*
 * Plain data holder for one skill entry that pairs a workerid and a categoryid with a nested
 * RoleBean, which carries its own id, categoryid and name. No getter here replaces null, so both
 * getRole and RoleBean.getName can return null.
 */
package com.quabetro.qtmaster.ui.home.bean;

public class GetSkillResponse {

    private int categoryid;
    private long createtime;
    private int id;
    private int rid;
    private RoleBean role;
    private long updatetime;
    private int workerid;

    public int getCategoryid() {
        return categoryid;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getRid() {
        return rid;
    }

    /**
     * Returns null when no role was set, so check the result before calling getName on it.
     */
    public RoleBean getRole() {
        return role;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public int getWorkerid() {
        return workerid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setRole(RoleBean role) {
        this.role = role;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setWorkerid(int workerid) {
        this.workerid = workerid;
    }

    /**
     * Static nested type, so it can be created without an outer instance. Its categoryid is stored
     * apart from the outer one, and nothing here keeps the two equal.
     */
    public static class RoleBean {

        private int categoryid;
        private int id;
        private String name;

        public int getCategoryid() {
            return categoryid;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
