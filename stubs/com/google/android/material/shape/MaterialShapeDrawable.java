// Stand-in for Material's shape drawable: its shape filled with its tint and stroked in its stroke colour.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public final State drawableState = new State();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    // No elevation overlay is drawn, so the context isn't needed.
    public void attachContext(Context context) {
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    // Kept only: no shadow is drawn.
    public void setElevation(float elevation) {
        drawableState.elevation = elevation;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // Here the tint list is used directly as the fill colour and the tint mode is stored but
        // never used, unlike Material, which keeps a separate fill colour and applies the tint
        // over it as a colour filter in the tint mode.
        drawableState.tintList = tint;
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        drawableState.tintMode = tintMode;
    }

    @Override
    public boolean isStateful() {
        return (drawableState.tintList != null && drawableState.tintList.isStateful())
                || (drawableState.strokeColor != null && drawableState.strokeColor.isStateful());
    }

    // Takes the fill and stroke colours for the state; true when one changed.
    @Override
    public boolean onStateChange(int[] state) {
        int fill = colorFor(drawableState.tintList, state);
        int stroke = colorFor(drawableState.strokeColor, state);
        boolean changed = fill != fillPaint.getColor() || stroke != strokePaint.getColor();
        fillPaint.setColor(fill);
        strokePaint.setColor(stroke);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    private static int colorFor(ColorStateList colors, int[] state) {
        return colors == null ? Color.TRANSPARENT : colors.getColorForState(state, colors.getDefaultColor());
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        float radius = drawableState.shapeAppearanceModel.cornerSize;
        // Draws one rounded rectangle with a single corner radius, unlike Material, which builds a
        // path from the shape model's per-corner sizes and treatments.
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        if (drawableState.strokeWidth > 0) {
            float half = drawableState.strokeWidth / 2;
            rect.inset(half, half);
            strokePaint.setStrokeWidth(drawableState.strokeWidth);
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        }
    }

    // The colours carry their own alpha.
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class State {
        public ShapeAppearanceModel shapeAppearanceModel;
        public float strokeWidth;
        public ColorStateList strokeColor;
        public ColorStateList tintList;
        public PorterDuff.Mode tintMode;
        public float elevation;
    }
}
