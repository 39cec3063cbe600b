/*
 * Builds one process-wide OkHttp client and Retrofit instance and hands out API proxies made from
 * them. The private constructor stores the application context, then builds the client, then
 * Retrofit, which is given that client. getInstance creates the instance lazily with
 * double-checked locking on the volatile field. destroy cancels the client's calls and clears
 * every field, so the next getInstance builds a fresh instance. Callers obtain endpoints through
 * createService or create.
 */
package com.quabetro.qtmaster.model.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/*retrofit+okhttp 网络框架工具类
 *1. mOkHttpClient 构建
 *   1.1. 超时时间设置 10s
 *   1.2. 拦截器设置    日志拦截
 *
 *2. mRetrofit 构建
 *    2.1 ServiceApi为请求API地址接口封装在retrofit中
 *    2.2 baseUrl 设置
 *    2.3 convertFactory数据转换设置 此处配置了自定义的CustomGsonConverterFactory
 *
 *3. 暴露出外调接口
 *   3.1.接口create,destroy
 *   3.2.网络请求接口api  createService<T>
 */
public class RetrofitHelper {

    private Retrofit mRetrofit;
    private OkHttpClient mOkHttpClient;
    private Context mAppContext;
    private static volatile RetrofitHelper INSTANCE;

    /**
     * The application context is kept rather than the one passed in, so the singleton never holds
     * the caller's Activity or Service. The client must be built first, because
     * Retrofit.Builder.client rejects a null client.
     */
    private RetrofitHelper(Context context) {
        mAppContext = context.getApplicationContext();
        initOkHttpClient();
        initRetrofit();
    }

    /**
     * Cancels both queued and running calls on this client's dispatcher. A reference obtained
     * before this call is left holding null fields.
     */
    public static void destroy() {
        if (INSTANCE != null) {
            INSTANCE.mOkHttpClient.dispatcher().cancelAll();
            INSTANCE.mOkHttpClient = null;
            INSTANCE.mRetrofit = null;
            INSTANCE.mAppContext = null;
            INSTANCE = null;
        }
    }

    /**
     * The context is used only on first creation; later calls ignore it.
     */
    public static RetrofitHelper getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (RetrofitHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Interceptors run in the order they are added, so the logger sees the request after
     * BaseInterceptor has handled it. At level NONE, nothing is logged.
     */
    private void initOkHttpClient() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
                .addInterceptor(new BaseInterceptor())
                .addInterceptor(loggingInterceptor)
                .followRedirects(true)
                .followSslRedirects(true);

        HttpsUtils.configSslSocketFactory(builder, mAppContext);

        mOkHttpClient = builder.build();
    }

    private void initRetrofit() {
        // The qtmaster.baseUrl system property overrides BASE_URL. ServiceApi methods return Call,
        // so their enqueue callbacks pass through the executor below; the RxJava2 factory applies
        // only to Rx return types.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("qtmaster.baseUrl", ServiceApi.BASE_URL))
                .client(mOkHttpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Callbacks touch the screens, so they run on the main thread on any host.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public <T> T createService(Class<T> reqService) {
        if (reqService == null) {
            throw new IllegalArgumentException("Service class cannot be null");
        }
        return mRetrofit.create(reqService);
    }

    public ServiceApi create() {
        return createService(ServiceApi.class);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
