// Stand-in for the HTTP client library's call over OkHttp: a GET whose 2xx body is converted.
package network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

final class OkHttpCall<T> implements Call<T> {
    final okhttp3.Call.Factory callFactory;
    final HttpUrl url;
    final Converter<ResponseBody, T> converter;

    OkHttpCall(okhttp3.Call.Factory callFactory, HttpUrl url, Converter<ResponseBody, T> converter) {
        this.callFactory = callFactory;
        this.url = url;
        this.converter = converter;
    }

    @Override
    public void t(Callback<T> callback) {
        Call<T> call = this;
        callFactory.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call raw, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(okhttp3.Call raw, okhttp3.Response response) {
                T body;
                try (ResponseBody rawBody = response.body()) {
                    // A non-2xx status gives a null body here, and the body is discarded, unlike
                    // Retrofit, which keeps it as the response's error body.
                    body = response.isSuccessful() ? converter.convert(rawBody) : null;
                } catch (Exception e) {
                    // An unreadable or undecodable body.
                    callback.onFailure(call, e);
                    return;
                }
                callback.onResponse(call, new Response<>(response.code(), body));
            }
        });
    }
}
