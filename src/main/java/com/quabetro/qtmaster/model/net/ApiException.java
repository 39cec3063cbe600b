/*
 * Keeps the failure's number beside its message, so an onError handler can branch on it, for
 * example 401 or -1.
 */
package com.quabetro.qtmaster.model.net;

/**
 * A failed request: the server's status code and message, the HTTP status when there was no
 * envelope, or -1 when no answer came at all.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
