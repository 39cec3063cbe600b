/*
 * All five values are set only in the constructor and there are no setters. Only name and
 * firstLetter can be read back, the letter being what groups rows under their heading.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * One city of the A–Z list, built from getCityList's entries and grouped by its first letter.
 */
public class City {

    private int code;
    private String name;
    private String shortName;
    private String firstLetter;
    private String pinyin;

    public City(int code, String name, String shortName, String firstLetter, String pinyin) {
        this.code = code;
        this.name = name;
        this.shortName = shortName;
        this.firstLetter = firstLetter;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getFirstLetter() {
        return firstLetter;
    }
}
