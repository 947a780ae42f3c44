// Stand-in for the HTTP client library's call factory: OkHttp's client.
package client;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpClientFactory implements Call.Factory {
    public final OkHttpClient client = new OkHttpClient();

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
