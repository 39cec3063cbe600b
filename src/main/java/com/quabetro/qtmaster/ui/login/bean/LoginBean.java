/*
 * Holds the log-in answer's token and ids, all as text.
 */
package com.quabetro.qtmaster.ui.login.bean;

/**
 * The log-in answer: the token that later requests send, and the ids kept with it.
 */
public class LoginBean {

    /**
     * Absent values stay null and are stored as they are by LoginActivity.
     */
    private String token;
    private String userid;
    private String workerid;

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public String getWorkerid() {
        return workerid;
    }
}
