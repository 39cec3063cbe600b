/*
 * A Gson-filled answer holding a list of places. The nested PoisBean has only getters, so its
 * values come from the JSON alone.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.List;

/**
 * Places around a point, nearest first.
 */
public class LocationResponse {

    /**
     * Null when the answer has no pois key, so check it before iterating.
     */
    private List<PoisBean> pois;

    public List<PoisBean> getPois() {
        return pois;
    }

    /**
     * Static nested, so Gson can create it without an outer instance.
     */
    public static class PoisBean {
        private String province;
        private String city;
        private String district;
        private String address;
        private String name;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }
    }
}
