/*
 * Plain holder for a user's name, avatar and login flag; the getters turn a null name or avatar
 * into an empty string, so callers need no null check.
 */
package com.quabetro.qtmaster.ui.wd.bean;

// 用户信息类
public class User {
    private String name; // 姓名
    private String avatar; // 头像
    private boolean isLogin; // 登录状态

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isLogin() {
        return this.isLogin;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setName(String name) {
        this.name = name;
    }
}
