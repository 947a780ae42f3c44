// Stand-in for the HTTP client library's URL: parsed by OkHttp.
package client;

import java.util.List;

public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final List<String> pathSegments;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {
        public okhttp3.HttpUrl url;

        // Parses input whole when base is null, else resolves it against base.
        public Builder parse(HttpUrl base, String input) {
            url = base == null ? okhttp3.HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(url);
        }
    }
}
