/*
 * Plugs into HttpLoggingInterceptor so that its request and response lines are written to logcat
 * at debug level.
 */
package com.quabetro.qtmaster.model.net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the logging interceptor's lines to logcat under the tag "HttpLogger".
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Log.d("HttpLogger", message);
    }
}
