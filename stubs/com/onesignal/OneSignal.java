// Stand-in for the OneSignal push service: nothing is registered.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static void initWithContext(Context context, String appId) {
    }
}
