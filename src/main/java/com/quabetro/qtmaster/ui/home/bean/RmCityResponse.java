/*
 * Gson fills name from the answer. It has no setter and is null when the key is absent.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * One hot city.
 */
public class RmCityResponse {

    private String name;

    public String getName() {
        return name;
    }
}
