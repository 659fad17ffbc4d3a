/*
 * OkHttp interceptor that writes each request and response through a caller-supplied Logger. The
 * amount of detail is set by a level that can change at any time.
 */
package com.ralvevia.catpay.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each call to the given logger: the request line and answer code (BASIC), plus headers
 * (HEADERS), plus bodies (BODY).
 */
public class HttpInterceptor implements Interceptor {

    public enum Level { NONE, BASIC, HEADERS, BODY }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    /**
     * The field is volatile so that a level set on one thread is seen by calls running on OkHttp's
     * threads; the default, NONE, logs nothing.
     */
    private volatile Level level = Level.NONE;

    public HttpInterceptor(Logger logger) {
        this.logger = logger;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        // Any level above BASIC, that is HEADERS or BODY, also logs the headers.
        if (level != Level.BASIC) {
            logger.log(request.headers().toString());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            logger.log(buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + request.url());
        if (level != Level.BASIC) {
            logger.log(response.headers().toString());
        }
        if (level == Level.BODY) {
            // peekBody copies up to Long.MAX_VALUE bytes without consuming the response, so the
            // caller can still read the body of the response returned below.
            logger.log(response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
