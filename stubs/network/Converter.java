// Stand-in for the HTTP client library's body converter.
package network;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    class Factory {
        // A converter to the type, or null when this factory doesn't take it.
        public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
            return null;
        }
    }
}
