// Stand-in for Glide's request manager.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public final class RequestManager {
    public RequestBuilder<Drawable> load(String model) {
        return new RequestBuilder<Drawable>().load(model);
    }
}
