/*
 * An OkHttp interceptor that copies each outgoing request with the saved token set as a header and
 * then passes the copy down the chain.
 */
package com.quabetro.qtmaster.model.net;

import com.quabetro.qtmaster.MyApp;

import java.io.IOException;

import app.common.PrefsUtil;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the saved log-in token (store "config", key "token") with every request, as the "token"
 * header; it is empty when nobody is logged in.
 */
public class BaseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read again for every request, so a token saved or cleared at log-in or
        // log-out applies to the next call.
        String token = PrefsUtil.getString(MyApp.getInstance(), "token", "");
        // header() replaces any "token" header already on the request rather than adding a second
        // one.
        Request request = chain.request().newBuilder()
                .header("token", token)
                .build();
        return chain.proceed(request);
    }
}
