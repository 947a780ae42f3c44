// Stand-in for Glide's request manager.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    public final Glide j;
    public final Context k;

    public RequestManager(Glide glide, Context context) {
        j = glide;
        k = context;
    }

    public RequestBuilder<Drawable> load(String model) {
        return new RequestBuilder<>(j, this, Drawable.class, k).load(model);
    }
}
