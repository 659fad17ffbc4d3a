/*
 * Retrofit converter that reads a response body as text and first checks it against the common
 * BaseCallModel envelope. Only when isOk() holds does it parse the same text into the requested
 * type. A failed envelope is logged and raised as ApiException with the server's code and message,
 * and the body is closed on every path.
 */
package com.ralvevia.catpay.http;

import com.ralvevia.catpay.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return parseBody(value);
    }

    public T parseBody(ResponseBody responseBody) throws IOException {
        // The body is read into a string once so the same text can be parsed more than once below.
        String result = responseBody.string();
        try {
            //返回错误的判断
            BaseCallModel baseModel = gson.fromJson(result, BaseCallModel.class);

            if (!baseModel.isOk()) {
                LogUtils.info("HttpManager", "返回err==：" + result);
                baseModel = gson.fromJson(result, BaseCallModel.class);
                throw new ApiException(baseModel.getCode(), baseModel.getResultMsg());
            }
            return gson.fromJson(result, type);
        } finally {
            responseBody.close();
        }
    }
}
