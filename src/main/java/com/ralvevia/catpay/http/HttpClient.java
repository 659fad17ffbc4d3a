package com.ralvevia.catpay.http;

import com.ralvevia.catpay.application.App;
import com.ralvevia.catpay.utils.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.w;
import okhttp3.z;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Process-wide holder of one Retrofit ApiService; cookies saved from responses are kept in memory
 * and replayed on later requests.
 */
public class HttpClient {

    /**
     * 连接超时20s
     */
    public static final int TIMEOUT_MS = 20 * 1000;

    /**
     * Raw Set-Cookie values as received; being a set, a repeated value is stored once, and nothing
     * here removes entries.
     */
    private HashSet<String> cookies;

    private ApiService service; // 服务连接

    private HttpInterceptor loggingInterceptor; // log信息拦截器
    private z okHttpClient; // http请求

    private HttpClient() {
        okHttpClient = new z(); // 初始化OkHttp请求
        cookies = new HashSet<>();
        loggingInterceptor = new HttpInterceptor(message -> logMessage(message)); // 初始化日志信息拦截器
    }

    /**
     * The holder class is loaded on the first getInstance(), so the instance is created lazily and
     * exactly once by class initialization.
     */
    private static class SingletonHolder {
        private static final HttpClient INSTANCE = new HttpClient();
    }

    public static HttpClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ApiService getService() {
        // Built on the first call and reused afterwards; settings changed after that do not reach
        // the existing service.
        if (service == null) {
            /**
             * 添加log拦截器
             */
            loggingInterceptor.setLevel(HttpInterceptor.Level.BODY);
            /**
             * 初始化Retrofit
             */
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.service-host.example/catpay-openapi/")
                    .client(okHttpClient.B()
                            .a(new okhttp3.c(new File(App.getInstance().getCacheDir(), "responses"), 10 * 1024 * 1024))
                            .a(loggingInterceptor)
                            .a(new TokenInterceptor())
                            .a(new CookieAddInterceptor())
                            .a(new CookieSaveInterceptor())
                            .b(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .d(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .c(TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .c())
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
    private class CacheInterceptor implements w {

        @Override
        public ad a(w.a chain) throws IOException {
            ab request = chain.a();
            if (!NetworkUtils.isConnected(App.getInstance())) {
                request = request.f()
                        .a(okhttp3.d.b)
                        .d();
            }
            ad response = chain.a(request);
            if (NetworkUtils.isConnected(App.getInstance())) {
                String cacheControl = request.g().toString();
                System.out.println("cacheControl:" + cacheControl);
                response.i().a("Cache-Control", "public, max-age=" + 30).b("Pragma").a();
            } else {
                response.i().a("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28).b("Pragma").a();

            }
            return response;
        }
    }

    public class CookieAddInterceptor implements w {
        @Override
        public ad a(w.a chain) throws IOException {
            ab.a builder = chain.a().f();
            // Every saved value is attached under "Cookie" on each request, so old values keep
            // being sent.
            for (String cookie : cookies) {
                builder.b("Cookie", cookie);
            }
            return chain.a(builder.d());

        }
    }

    public class CookieSaveInterceptor implements w {
        @Override
        public ad a(w.a chain) throws IOException {
            ad originalResponse = chain.a(chain.a());
            if (!originalResponse.a("Set-Cookie").isEmpty()) {
                // Each Set-Cookie header is stored whole, attributes included, and replayed as is
                // by CookieAddInterceptor.
                for (String header : originalResponse.a("Set-Cookie")) {
                    cookies.add(header);
                }
            }
            return originalResponse;
        }
    }
}
