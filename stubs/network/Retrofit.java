// Stand-in for the HTTP client library's core: builds GET calls for an API interface's methods.
package network;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import client.HttpUrl;
import client.OkHttpClientFactory;
import http.GetRequest;
import okhttp3.ResponseBody;

public final class Retrofit {
    public final OkHttpClientFactory callFactory;
    public final HttpUrl baseUrl;
    public final List<Converter.Factory> converterFactories;
    public final List<CallAdapter.Factory> callAdapterFactories;
    public final Executor callbackExecutor;
    public boolean validateEagerly;

    public Retrofit(OkHttpClientFactory callFactory, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Reads the method's GET path and takes the first adapter and converter that accept its types;
     * the result makes a new call each time.
     */
    @SuppressWarnings("unchecked")
    public Supplier<Object> loadServiceMethod(Method method) {
        // Each invocation rebuilds the adapter, converter and URL, where Retrofit caches the
        // parsed method. Only the GET path is read: the call arguments are ignored, unlike
        // Retrofit, which builds the request from annotated parameters.
        GetRequest get = method.getAnnotation(GetRequest.class);
        if (get == null) {
            throw new IllegalArgumentException("No @GetRequest on " + method.getName());
        }
        Type returnType = method.getGenericReturnType();
        CallAdapter<Object, Object> adapter = null;
        for (int i = 0; adapter == null && i < callAdapterFactories.size(); i++) {
            adapter = (CallAdapter<Object, Object>) callAdapterFactories.get(i).get(returnType);
        }
        if (adapter == null) {
            throw new IllegalArgumentException("No call adapter for " + returnType);
        }
        Converter<ResponseBody, Object> converter = null;
        for (int i = 0; converter == null && i < converterFactories.size(); i++) {
            converter = (Converter<ResponseBody, Object>) converterFactories.get(i)
                    .responseBodyConverter(adapter.responseType());
        }
        if (converter == null) {
            throw new IllegalArgumentException("No converter for " + adapter.responseType());
        }
        okhttp3.HttpUrl url = baseUrl.url.resolve(get.value());
        CallAdapter<Object, Object> callAdapter = adapter;
        Converter<ResponseBody, Object> bodyConverter = converter;
        return () -> callAdapter.adapt(new OkHttpCall<>(callFactory, url, bodyConverter));
    }
}
