// Stand-in for Glide's request: loads an image from an http(s) URL or a file path into a view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T> {
    public String model;

    public RequestBuilder<T> load(String model) {
        this.model = model;
        return this;
    }

    // Request options whose meaning isn't known here: they change nothing.
    public RequestBuilder<T> i() {
        return this;
    }

    public RequestBuilder<T> e() {
        return this;
    }

    // Decodes off the main thread and sets the image on it; a failed load leaves the view as it was.
    public void into(ImageView view) {
        String path = model;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = path.startsWith("http://") || path.startsWith("https://")
                    ? new URL(path).openStream() : new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            if (bitmap != null) {
                Bitmap image = bitmap;
                main.post(() -> view.setImageBitmap(image));
            }
        }).start();
    }
}
