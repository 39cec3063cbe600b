/*
 * A Gson-filled search result: a list of places, each with its name, address, position and region.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.List;

/**
 * Places matching a search text. lat and lng are numeric strings.
 */
public class SearchAddressResponse {

    /**
     * Null when the answer lacks a pois key.
     */
    private List<PoisBean> pois;

    public List<PoisBean> getPois() {
        return pois;
    }

    /**
     * Unlike LocationResponse.PoisBean, it carries lat and lng. The two are separate types and
     * cannot be swapped.
     */
    public static class PoisBean {
        private String name;
        private String address;
        /**
         * Strings rather than numbers, so they fit Constants' string fields unchanged.
         */
        private String lat;
        private String lng;
        private String city;
        private String province;
        private String district;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }
    }
}
