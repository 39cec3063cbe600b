/*
 * A Gson-filled group of roles. A role's is_show is the only value with a setter, so the selection
 * can change on the device after loading.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.List;

/**
 * A skill group and its roles; is_show marks the roles the worker has chosen.
 */
public class SkillListResponse {

    private String name;
    private List<RoleBean> role;

    public String getName() {
        return name;
    }

    public List<RoleBean> getRole() {
        return role;
    }

    public static class RoleBean {
        private int id;
        private String name;
        /**
         * Gson maps the JSON key is_show to this field by its name, and the getter is named
         * isIs_show.
         */
        private boolean is_show;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }
    }
}
