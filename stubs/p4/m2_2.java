// Stand-in for the ad SDK's entry point: starting it loads nothing.
package p4;

import android.content.Context;

import ads.AdConfig;

public final class m2_2 {
    private static final m2_2 instance = new m2_2();

    public static m2_2 b() {
        return instance;
    }

    public void c(Context context, AdConfig config) {
    }
}
