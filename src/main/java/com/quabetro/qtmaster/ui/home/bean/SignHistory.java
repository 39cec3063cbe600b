/*
 * A Gson-filled record with getters only, one per earlier sign position. Missing fields read as
 * null.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * A sign position used before. lat and lng are numeric strings.
 */
public class SignHistory {

    /**
     * Strings, so they fit Constants' sign fields as they are.
     */
    private String lat;
    private String lng;
    private String city;
    private String position;
    private String address;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCity() {
        return city;
    }

    public String getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }
}
