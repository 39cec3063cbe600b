/*
 * Wraps the one User object that the answer carries.
 */
package com.quabetro.qtmaster.ui.wd.bean;

/**
 * The "mine" tab's profile: the user's name and avatar.
 */
public class UserResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
