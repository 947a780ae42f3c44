// Stand-in for the HTTP client library's default call adapter: callbacks run on the executor.
package network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType) {
        // A raw Call with no type argument gives null here, where Retrofit's own factory throws an
        // IllegalArgumentException.
        if (!(returnType instanceof ParameterizedType)
                || ((ParameterizedType) returnType).getRawType() != Call.class) {
            return null;
        }
        Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return callback -> call.t(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> c, Response<Object> response) {
                        callbackExecutor.execute(() -> callback.onResponse(c, response));
                    }

                    @Override
                    public void onFailure(Call<Object> c, Throwable t) {
                        callbackExecutor.execute(() -> callback.onFailure(c, t));
                    }
                });
            }
        };
    }
}
