/*
 * Holds one qualification certificate's review state, with its image and any refusal reason, as
 * read-only fields.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * A qualification certificate: type 2–6; status 1 uploaded, 2 refused (with reason), 3 passed.
 */
public class ZzResponse {

    private int type;
    private String image;
    private int status;
    private String reason;

    public int getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
