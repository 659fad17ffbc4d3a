/*
 * Process-wide holder of the Retrofit ApiService, built lazily on the first getService call over
 * an OkHttp client with a 10 MB response cache, body-level logging, a token header and cookie
 * replay. The two cookie interceptors share the cookies set under its monitor. The save
 * interceptor records name=value pairs from each response, and the add interceptor sends them on
 * later requests. The base URL comes from the "catpay.api.url" system property, falling back to a
 * built-in default, and is fixed once the service exists.
 */
package com.ralvevia.catpay.http;

import com.ralvevia.catpay.application.App;
import com.ralvevia.catpay.utils.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpClient {

    /**
     * 连接超时20s
     */
    public static final int TIMEOUT_MS = 20 * 1000;

    /**
     * The name=value part of each Set-Cookie value; a newer value for a name replaces the older one.
     * Guarded by its own monitor.
     */
    private HashSet<String> cookies;

    /**
     * Null until the first getService call creates it; every later call returns that same
     * instance.
     */
    private ApiService service; // 服务连接

    private HttpInterceptor loggingInterceptor; // log信息拦截器
    private OkHttpClient okHttpClient; // http请求

    /**
     * Private so that SingletonHolder is the only creator; the logging interceptor forwards each
     * line it produces to logMessage.
     */
    private HttpClient() {
        okHttpClient = new OkHttpClient(); // 初始化OkHttp请求
        cookies = new HashSet<>();
        loggingInterceptor = new HttpInterceptor(message -> logMessage(message)); // 初始化日志信息拦截器
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, when getInstance first touches this class,
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static final HttpClient INSTANCE = new HttpClient();
    }

    public static HttpClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ApiService getService() {
        // Everything inside runs only on the first call. OkHttp runs the interceptors in the order
        // added, so the logging interceptor is outermost and CookieSaveInterceptor sits closest to
        // the network.
        if (service == null) {
            /**
             * 添加log拦截器
             */
            loggingInterceptor.setLevel(HttpInterceptor.Level.BODY);
            /**
             * 初始化Retrofit
             */
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("catpay.api.url", "https://www.service-host.example/catpay-openapi/"))
                    .client(okHttpClient.newBuilder()
                            .cache(new okhttp3.Cache(new File(App.getInstance().getCacheDir(), "responses"), 10 * 1024 * 1024))
                            .addInterceptor(loggingInterceptor)
                            .addInterceptor(new TokenInterceptor())
                            .addInterceptor(new CookieAddInterceptor())
                            .addInterceptor(new CookieSaveInterceptor())
                            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
        }
        return service;
    }

    /**
     * 网络请求信息输出
     *
     * @param message 信息流
     */
    private static void logMessage(String message) {
    }

    /**
     * 为OkHttp设置缓存 这里是考虑到服务器不支持缓存时，从而让OkHttp支持缓存
     */
    private class CacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // With no connectivity the request is rewritten to FORCE_CACHE, so OkHttp answers it
            // only from the cache.
            if (!NetworkUtils.isNetworkConnected(App.getInstance())) {
                request = request.newBuilder()
                        .cacheControl(okhttp3.CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            // Connectivity is checked again after proceed, so this branch reflects the state after
            // the call rather than before it.
            if (NetworkUtils.isNetworkConnected(App.getInstance())) {
                String cacheControl = request.cacheControl().toString();
                System.out.println("cacheControl:" + cacheControl);
                response.newBuilder().header("Cache-Control", "public, max-age=" + 30).removeHeader("Pragma").build();
            } else {
                // The max-stale value 60*60*24*28 is 2,419,200 seconds, which is 28 days.
                response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28).removeHeader("Pragma").build();

            }
            return response;
        }
    }

    /**
     * Inner class, so it reads the enclosing HttpClient's cookies set. It takes the same lock as
     * CookieSaveInterceptor, so the set cannot change while it is being iterated.
     */
    public class CookieAddInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // Every saved value is attached under "Cookie" on each request.
            synchronized (cookies) {
                for (String cookie : cookies) {
                    builder.addHeader("Cookie", cookie);
                }
            }
            return chain.proceed(builder.build());

        }
    }

    public class CookieSaveInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                // Only the name=value part of each Set-Cookie header is stored, replacing any
                // earlier value of the same name, and replayed by CookieAddInterceptor.
                synchronized (cookies) {
                    for (String header : originalResponse.headers("Set-Cookie")) {
                        // Example: "SID=abc; Path=/; HttpOnly" gives pair "SID=abc" and name
                        // "SID". A header without ';' keeps its whole text as the pair, and a pair
                        // without '=' uses its whole text as the name.
                        String pair = header.split(";", 2)[0].trim();
                        String name = pair.split("=", 2)[0].trim();
                        Iterator<String> it = cookies.iterator();
                        // Removal goes through the iterator so the loop does not throw
                        // ConcurrentModificationException.
                        while (it.hasNext()) {
                            if (it.next().split("=", 2)[0].trim().equals(name)) {
                                it.remove();
                            }
                        }
                        // Added after the removal, so this path leaves at most one pair per name;
                        // an identical pair is removed and then re-added.
                        cookies.add(pair);
                    }
                }
            }
            // The response itself is returned unchanged; its cookies are only recorded.
            return originalResponse;
        }
    }
}
