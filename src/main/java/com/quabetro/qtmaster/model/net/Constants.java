/*
 * Mutable static fields act as process-wide state that one screen writes and another reads; for
 * example, MerchantActivity passes SET_LAT and SET_LNG to getShopList.
 */
package com.quabetro.qtmaster.model.net;

/**
 * Values shared between screens: the located position (LAT, LNG) and city (City_Name), the
 * chosen sign position (SET_LAT, SET_LNG) and its city (SET_City_Name), and the certification
 * status (shopStatus). The strings go into query maps, so they start empty, not null.
 */
public class Constants {
    public static String LAT = "";
    public static String LNG = "";
    public static String SET_LAT = "";
    public static String SET_LNG = "";
    public static String City_Name = "";
    public static String SET_City_Name = "";
    public static int shopStatus;
}
