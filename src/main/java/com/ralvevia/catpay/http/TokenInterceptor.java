/*
 * OkHttp interceptor that reads the value stored under "sp_token" via SpUtils on every request.
 * When that value is non-empty it is added as a "token" header; otherwise the request goes on
 * unchanged.
 */
package com.ralvevia.catpay.http;

import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StringUtils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token = SpUtils.getInstance().getString("sp_token");

        Request.Builder builder = chain.request().newBuilder();
        if (StringUtils.isNotEmpty(token)) {
            builder.addHeader("token", token);
        }

        return chain.proceed(builder.build());
    }
}
