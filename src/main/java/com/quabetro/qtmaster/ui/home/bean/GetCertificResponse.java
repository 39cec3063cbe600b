/*
 * Plain data holder for one record of image paths, an ID number, a name and integer flags, with a
 * getter and setter per field and no logic between them. Every String getter maps null to an empty
 * string, so screens can bind these fields directly, and the int fields read 0 until set.
 */
package com.quabetro.qtmaster.ui.home.bean;

public class GetCertificResponse {

    /**
     * The upper-case prefix is part of the field name and of its getter and setter names, so keep
     * all three spelled alike when changing any of them.
     */
    private String IDcardback;
    private String IDcardfront;
    private String IDnumber;
    private String avatar;
    private int certific;
    private int id;
    private int is_special;
    private String name;
    private String realphoto;
    private int status;
    private int userid;

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public int getCertific() {
        return certific;
    }

    public String getIDcardback() {
        return IDcardback==null?"":IDcardback;
    }

    public String getIDcardfront() {
        return IDcardfront==null?"":IDcardfront;
    }

    /**
     * An empty result means either no value or a null one; this getter cannot tell the two apart.
     */
    public String getIDnumber() {
        return IDnumber==null?"":IDnumber;
    }

    public int getId() {
        return id;
    }

    public int getIs_special() {
        return is_special;
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getRealphoto() {
        return realphoto==null?"":realphoto;
    }

    public int getStatus() {
        return status;
    }

    public int getUserid() {
        return userid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCertific(int certific) {
        this.certific = certific;
    }

    public void setIDcardback(String IDcardback) {
        this.IDcardback = IDcardback;
    }

    public void setIDcardfront(String IDcardfront) {
        this.IDcardfront = IDcardfront;
    }

    public void setIDnumber(String IDnumber) {
        this.IDnumber = IDnumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_special(int is_special) {
        this.is_special = is_special;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealphoto(String realphoto) {
        this.realphoto = realphoto;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
