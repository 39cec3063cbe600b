/*
 * Carries two lists: days, which DateListAdapter renders, and time slots, which TimeListAdapter
 * renders. Each nested bean is a plain getter/setter holder. The two list getters never return
 * null, so callers can iterate or size them without checks.
 */
package com.quabetro.qtmaster.ui.busy.bean;

import java.util.ArrayList;
import java.util.List;

public class TimeListResponse {

    private List<DateBean> date;
    private List<TimeBean> time;

    public List<DateBean> getDate() {
        // A missing list yields a fresh empty ArrayList that is not stored, so anything added to
        // it is lost; call setDate to attach a list.
        return null == date ? new ArrayList<DateBean>() : date;
    }

    public List<TimeBean> getTime() {
        return null == time ? new ArrayList<TimeBean>() : time;
    }

    public void setDate(List<DateBean> date) {
        this.date = date;
    }

    public void setTime(List<TimeBean> time) {
        this.time = time;
    }

    /**
     * One day entry; both strings are shown as given, with no parsing or formatting.
     */
    public static class DateBean {

        private String date;
        private String week;

        public String getDate() {
            return date;
        }

        public String getWeek() {
            return week;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }

    public static class TimeBean {

        private String desc;
        private int id;
        private int is_busy;
        private int is_night;
        private int is_work;
        /**
         * Read by TimeListAdapter, which styles only the values 0, 1 and 2; the separate is_busy,
         * is_night and is_work flags play no part in that styling.
         */
        private int status;
        private String time;

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public int getIs_busy() {
            return is_busy;
        }

        public int getIs_night() {
            return is_night;
        }

        public int getIs_work() {
            return is_work;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_busy(int is_busy) {
            this.is_busy = is_busy;
        }

        public void setIs_night(int is_night) {
            this.is_night = is_night;
        }

        public void setIs_work(int is_work) {
            this.is_work = is_work;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
