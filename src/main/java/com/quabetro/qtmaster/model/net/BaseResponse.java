/*
 * Gson fills the three private fields from the answer's JSON. RetrofitCallback compares code with
 * the two constants to tell success, re-login and other errors apart.
 */
package com.quabetro.qtmaster.model.net;

/**
 * The envelope of every answer: a status code, a message and the data. SUCCESS carries the data;
 * TOKEN_INVALID means the saved token is missing or no longer valid, so the user must log in again.
 */
public class BaseResponse<T> {

    public static final int SUCCESS = 200;
    public static final int TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
