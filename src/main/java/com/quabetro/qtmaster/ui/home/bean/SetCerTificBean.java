/*
 * A form built with setters and serialized by Gson. The field names are the JSON keys, so their
 * casing must stay as it is.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * The real-name certification form, sent as the JSON body. is_special is 1 or 0.
 */
public class SetCerTificBean {

    private String name;
    private String IDnumber;
    private String realphoto;
    private String IDcardfront;
    private String IDcardback;
    /**
     * An int rather than a boolean, so Gson writes 1 or 0. It stays 0 unless set.
     */
    private int is_special;

    public void setName(String name) {
        this.name = name;
    }

    public void setIDnumber(String IDnumber) {
        this.IDnumber = IDnumber;
    }

    public void setRealphoto(String realphoto) {
        this.realphoto = realphoto;
    }

    public void setIDcardfront(String IDcardfront) {
        this.IDcardfront = IDcardfront;
    }

    public void setIDcardback(String IDcardback) {
        this.IDcardback = IDcardback;
    }

    public void setIs_special(int is_special) {
        this.is_special = is_special;
    }
}
