// Stand-in for the HTTP client library's call adapter: turns a call into a method's return type.
package network;

import java.lang.reflect.Type;

public interface CallAdapter<R, T> {
    Type responseType();

    T adapt(Call<R> call);

    class Factory {
        // An adapter for the return type, or null when this factory doesn't take it.
        public CallAdapter<?, ?> get(Type returnType) {
            return null;
        }
    }
}
