/*
 * Turns a value into a UTF-8 JSON request body. convert casts Retrofit's raw argument to T, and
 * toRequestBody writes it through the type's Gson adapter into an in-memory buffer.
 */
package com.ralvevia.catpay.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import retrofit2.Converter;

public class GsonRequestBodyConverter<T> implements Converter {
    private static final MediaType MEDIA_TYPE
            = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;


    @SuppressWarnings("unchecked")
    @Override
    public Object convert(Object value) throws IOException {
        return toRequestBody((T) value);
    }

    private final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {

        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestBody toRequestBody(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the characters held by the OutputStreamWriter into the buffer. Reading
        // the buffer before this could yield a short or empty body.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }

}
