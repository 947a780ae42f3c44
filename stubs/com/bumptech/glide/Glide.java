// Stand-in for Glide's entry point: hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static final Glide glide = new Glide();

    public static RequestManager with(Context context) {
        return c(context).f(context);
    }

    public static Glide c(Context context) {
        return glide;
    }

    public RequestManager f(Context context) {
        return new RequestManager(this, context);
    }
}
