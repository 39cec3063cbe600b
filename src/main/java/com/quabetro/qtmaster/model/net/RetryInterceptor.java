/*
 * This application-level interceptor makes up to maxRetryCount attempts of the same request and
 * returns the first response whose code is 2xx.
 */
package com.quabetro.qtmaster.model.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private int maxRetryCount;

    public RetryInterceptor(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 每个请求重新计数
        int currentRetryCount = 0;
        Response response = null;
        IOException ioException = null;
        while (currentRetryCount < maxRetryCount) {
            try {
                // An unsuccessful earlier attempt is closed before the next one.
                if (response != null) response.close();
                response = chain.proceed(request);
                if (response.isSuccessful()) {
                    return response;
                }
            } catch (IOException e) {
                ioException = e;
            }
            currentRetryCount++;

        }

        // An IOException from any attempt outranks later non-2xx replies. For example, with a
        // count of 3, an exception on attempt 1 followed by two 500 replies still throws that
        // exception, and the last reply is closed first.
        if (ioException != null) {
            if (response != null) response.close();
            throw ioException;
        }
        return response;
    }
}
