/*
 * A Gson-filled answer with getters only. The field names are the JSON keys, so renaming one stops
 * it from being parsed.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * The worker's sign position: where orders are taken and within what radius (km). lat and lng
 * are numeric strings.
 */
public class GetSignStatus {

    private int id;
    private String position;
    private String address;
    /**
     * Whole kilometres as an int; a missing value reads as 0.
     */
    private int service_radius;
    /**
     * Kept as the strings sent; a missing field reads as null.
     */
    private String lat;
    private String lng;
    private String city;

    public int getId() {
        return id;
    }

    public String getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }

    public int getService_radius() {
        return service_radius;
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
}
