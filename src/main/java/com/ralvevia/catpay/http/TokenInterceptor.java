package com.ralvevia.catpay.http;

import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StringUtils;

import java.io.IOException;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.w;

public class TokenInterceptor implements w {
    @Override
    public ad a(w.a chain) throws IOException {
        // Read on every request, so a newly saved token takes effect without rebuilding the
        // client.
        String token = SpUtils.getInstance().getString("sp_token");

        ab.a builder = chain.a().f();
        if (StringUtils.isNotEmpty(token)) {
            builder.b("token", token);
        }

        return chain.a(builder.d());
    }
}
