// Stand-in for the HTTP client library's API proxy: each API method call makes a new call.
package network;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ApiInvocationHandler implements InvocationHandler {
    public final Retrofit retrofit;

    public ApiInvocationHandler(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return retrofit.loadServiceMethod(method).get();
    }
}
