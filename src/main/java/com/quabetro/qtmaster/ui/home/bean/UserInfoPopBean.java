/*
 * Holds five option lists parsed by Gson. Each OptionItem carries only the text to show, so a
 * choice is known by its text and not by an id.
 */
package com.quabetro.qtmaster.ui.home.bean;

import java.util.List;

/**
 * The option lists of the self-introduction form, read from the bundled config.json.
 */
public class UserInfoPopBean {

    /**
     * The field names must match config.json's keys, zoonsign_option included. A missing key
     * leaves its list null.
     */
    private List<OptionItem> sex_option;
    private List<OptionItem> nation_option;
    private List<OptionItem> zoonsign_option;
    private List<OptionItem> location_option;
    private List<OptionItem> starsign_option;

    public List<OptionItem> getSex_option() {
        return sex_option;
    }

    public List<OptionItem> getNation_option() {
        return nation_option;
    }

    public List<OptionItem> getZoonsign_option() {
        return zoonsign_option;
    }

    public List<OptionItem> getLocation_option() {
        return location_option;
    }

    public List<OptionItem> getStarsign_option() {
        return starsign_option;
    }

    /**
     * Static nested, so Gson can create it without an outer instance.
     */
    public static class OptionItem {
        private String showText;

        public String getShowText() {
            return showText;
        }
    }
}
