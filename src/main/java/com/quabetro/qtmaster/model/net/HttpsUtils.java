/*
 * Builds a TLS socket factory from the platform's default trust manager and installs it on an
 * OkHttp builder, so it must run before the client is built.
 */
package com.quabetro.qtmaster.model.net;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * TLS set-up for the client. The plain form trusts the system's certificate authorities; the
 * context is there for a certificate shipped with the app, which this form does not use.
 */
public class HttpsUtils {

    public static void configSslSocketFactory(OkHttpClient.Builder builder, Context context) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default certificate authorities.
            factory.init((KeyStore) null);
            // The first trust manager is taken as the X509 one, because OkHttp needs it together
            // with the socket factory to check certificate chains.
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and null randomness means
            // the default source is used.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            // Without it the client keeps OkHttp's own default, which is the same system trust.
            e.printStackTrace();
        }
    }
}
