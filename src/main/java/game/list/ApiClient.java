/*
 * Builds one shared proxy implementation of GameApi from the URL in AppConfig.apiUrl. The
 * constructor parses and checks the base URL, then puts together the converter and call-adapter
 * factory lists for the current Platform. It hands these, with an HTTP client factory and the
 * platform's callback executor, to a Retrofit object. It then checks that GameApi is a non-generic
 * interface, optionally preloads its methods, and wraps it in a dynamic proxy. getInstance keeps
 * the first instance in a static field, so a later change to AppConfig.apiUrl does not reach a
 * client that is already built.
 */
package game.list;

import client.HttpUrl;
import client.OkHttpClientFactory;

import com.google.gson.Gson;

import config.AppConfig;

import converter.GsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import network.ApiInvocationHandler;
import network.BuiltInConverterFactory;
import network.CallAdapter;
import network.ExecutorCallAdapterFactory;
import network.Java8CallAdapterFactory;
import network.Java8ConverterFactory;
import network.Platform;
import network.Retrofit;

public final class ApiClient {

    /**
     * Set by the first getInstance call and returned by every later one.
     */
    public static ApiClient instance;

    public GameApi api;

    // Builds the client on first use, from AppConfig.apiUrl at that time.
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiClient() {
        Platform platform = Platform.current;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, AppConfig.apiUrl);
        HttpUrl baseUrl = urlBuilder.build();
        List<String> pathSegments = baseUrl.pathSegments;
        // The message requires the base URL to end in a slash, which leaves an empty last path
        // segment. Any other URL is rejected here, before any factory or client is built.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(new GsonConverterFactory(gson));
        OkHttpClientFactory client = new OkHttpClientFactory();
        Executor executor = platform.defaultCallbackExecutor();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
        // When Java 8 types are available, Java8CallAdapterFactory goes ahead of the
        // executor-backed factory. Otherwise the executor factory is the only adapter factory
        // added.
        adapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{Java8CallAdapterFactory.INSTANCE, executorFactory})
                : Collections.singletonList(executorFactory));
        // Capacity is the Gson factory count, plus one for the built-in factory, plus one more
        // when the Java 8 converter is added. The order is built-in, then Gson, then Java 8.
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        converters.add(new BuiltInConverterFactory());
        converters.addAll(converterFactories);
        converters.addAll(platform.hasJava8Types ? Collections.singletonList(Java8ConverterFactory.INSTANCE) : Collections.emptyList());
        Retrofit retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories), executor);
        if (!GameApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The service interface and all its super-interfaces must not be generic.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(GameApi.class);
        while (!deque.isEmpty()) {
            Class type = (Class) deque.removeFirst();
            // Any type parameter on GameApi or on an interface it extends is rejected. When the
            // generic type is a super-interface, the message names it and GameApi.
            if (type.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(type.getName());
                if (type != GameApi.class) {
                    builder.append(" which is an interface of ");
                    builder.append(GameApi.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            // Queues the direct super-interfaces of the current type, so the loop walks the whole
            // interface hierarchy breadth-first until none remain.
            Collections.addAll(deque, type.getInterfaces());
        }
        if (retrofit.validateEagerly) {
            Platform currentPlatform = Platform.current;
            for (Method method : GameApi.class.getDeclaredMethods()) {
                // Eager validation loads every declared method except static ones, and except
                // default methods on platforms with Java 8 types. A bad declaration then fails
                // here rather than on its first call.
                if (!(currentPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every call on api is routed through ApiInvocationHandler with this Retrofit instance.
        api = (GameApi) Proxy.newProxyInstance(GameApi.class.getClassLoader(), new Class[]{GameApi.class}, new ApiInvocationHandler(retrofit));
    }
}
