// Stand-in for the HTTP client library's platform: Android, calling back on the main thread.
package network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Platform {
    public static final Platform current = new Platform();

    public final boolean hasJava8Types = false;

    public Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
