// Stand-in for Glide's entry point: hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
