// Stand-in for the HTTP client library's response.
package network;

public final class Response<T> {
    public final Raw rawResponse;
    // The decoded body; null unless the status is 2xx.
    public final T body;

    public Response(int code, T body) {
        this.rawResponse = new Raw(code);
        this.body = body;
    }

    public static final class Raw {
        public final int code;

        public Raw(int code) {
            this.code = code;
        }
    }
}
