// Stand-in for Material's ripple mask: draws the shape of the drawable its state holds.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaskDrawable extends Drawable implements Shapeable {
    public final State state;

    public MaskDrawable(State state) {
        this.state = state;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        state.delegate.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.delegate.setTintList(tint);
    }

    @Override
    public void draw(Canvas canvas) {
        state.delegate.setBounds(getBounds());
        state.delegate.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        state.delegate.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.delegate.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class State {
        public final MaterialShapeDrawable delegate;

        public State(MaterialShapeDrawable delegate) {
            this.delegate = delegate;
        }
    }
}
