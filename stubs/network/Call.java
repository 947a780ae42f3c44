// Stand-in for the HTTP client library's call.
package network;

public interface Call<T> {
    // Sends the request in the background and answers the callback.
    void t(Callback<T> callback);
}
