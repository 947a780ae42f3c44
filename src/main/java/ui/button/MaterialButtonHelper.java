/*
 * Keeps a MaterialButton's shape, inset, stroke, tint and ripple settings and turns them into the
 * button's background. updateBackground builds the stack: a transparent shape stroked in the
 * surface color, under a tinted shape with the button's stroke, wrapped in an InsetDrawable inside
 * a RippleDrawable with a white mask. It stores that stack in layerDrawable. getShapeDrawable and
 * getMaskDrawable read layers back from it by index, so setShapeAppearance and updateShapeTint can
 * change them in place. The indices read must match the order built.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.MaskDrawable;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.nortavo.app.zp.game.R;

/**
 * {@link MaterialButton} helper class that sets and draws the various attributes we want like
 * background, stroke, cornerRadius etc.
 *
 */
public final class MaterialButtonHelper {

  /**
   * Fixed to true in the static block, so updateBackground builds the RippleDrawable stack and
   * getShapeDrawable unwraps it through the InsetDrawable.
   */
  public static final boolean hasInsetLayers;
  /**
   * True on API 22 and below, where setShapeAppearance rebuilds the whole background unless
   * updatedBelowLollipop is set.
   */
  public static final boolean isPreLollipop;

  public final MaterialButton button;

  public ShapeAppearanceModel shapeAppearance;
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;
  public int cornerRadius;
  public int strokeWidth;
  public ColorStateList rippleColor;
  public ColorStateList backgroundTint;
  public PorterDuff.Mode tintMode;
  public ColorStateList strokeColor;
  public Drawable rippleMask;

	 static {
		hasInsetLayers = true;
		isPreLollipop = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
	}

  public LayerDrawable layerDrawable;

  public boolean useSurfaceColor = false;
  /**
   * When true, updateInsets and setShapeAppearance skip the rebuild and keep the existing layers.
   */
  public boolean updatedBelowLollipop = false;
  public boolean checkable = false;
  public boolean shouldDrawBackground = true;

  public boolean checkedState;

  public int extraInset;

	public final Shapeable getMaskDrawable() {
		// The ripple stack has two layers, content and mask, so index 1 is returned. A three-layer
		// stack keeps its mask at index 2. No background, or fewer than two layers, gives null.
		if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
			if (layerDrawable.getNumberOfLayers() > 2) {
				return (Shapeable)layerDrawable.getDrawable(2);
			}
            return (Shapeable)layerDrawable.getDrawable(1);
		}
	    return null;
	}


  public MaterialButtonHelper(
      MaterialButton button,
      ShapeAppearanceModel shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearance = shapeAppearanceModel;
  }


  public final MaterialShapeDrawable getShapeDrawable(boolean checked) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      if (hasInsetLayers) {
        // checked false yields index 1, the tinted fill shape. checked true yields index 0, the
        // surface-stroked shape.
        return (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)layerDrawable.getDrawable(0)).getDrawable()).getDrawable(!checked ? 1 : 0);
      }
      return (MaterialShapeDrawable)layerDrawable.getDrawable(!checked ? 1 : 0);
    }
    return null;
  }

  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    shapeAppearance = shapeAppearanceModel;
    if (isPreLollipop && !updatedBelowLollipop) {
		// Setting a new background can replace the view's padding, so the four values are read
		// first and restored after the rebuild.
		int paddingStart = ViewCompat.getPaddingStart(button);
		int paddingTop = button.getPaddingTop();
		int paddingEnd = ViewCompat.getPaddingEnd(button);
		int paddingBottom = button.getPaddingBottom();
      updateBackground();
	  ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      // Each lookup re-reads the stored stack and is skipped when null, as before the first
      // updateBackground.
      if (getShapeDrawable(false) != null) {
        getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
      }
      if (getShapeDrawable(true) != null) {
        getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
      }
      if (getMaskDrawable() != null) {
        getMaskDrawable().setShapeAppearanceModel(shapeAppearanceModel);
      }
    }
  }

  public final void updateInsets(int top, int bottom) {
	  int paddingStart = ViewCompat.getPaddingStart(button);
	  int paddingTop = button.getPaddingTop();
	  int paddingEnd = ViewCompat.getPaddingEnd(button);
	  int paddingBottom = button.getPaddingBottom();
	  int oldTop = insetTop;
	  int oldBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;
    if (!updatedBelowLollipop) {
      updateBackground();
    }
   // Only the change in each inset is added to padding. Example: insetTop going from 6 to 10 with
   // paddingTop 20 gives paddingTop 24.
   ViewCompat.setPaddingRelative(button, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
  }

  public final void updateBackground() {
    Drawable buttonBackground;
	  MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
	  materialShapeDrawable.attachContext(button.getContext());
    DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);
    if (tintMode != null) {
      DrawableCompat.setTintMode(materialShapeDrawable, tintMode);
    }
    materialShapeDrawable.drawableState.strokeWidth = strokeWidth;
    materialShapeDrawable.invalidateSelf();
    if (materialShapeDrawable.drawableState.strokeColor != strokeColor) {
      materialShapeDrawable.drawableState.strokeColor = strokeColor;
      materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
    }

    // Surface layer: transparent fill, with a stroke in colorSurface when useSurfaceColor is set
    // and transparent otherwise.
    MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(shapeAppearance);
    materialShapeDrawable2.setTint(Color.TRANSPARENT);
    materialShapeDrawable2.drawableState.strokeWidth = strokeWidth;
    materialShapeDrawable2.invalidateSelf();
	  int surfaceColor;

	  if (useSurfaceColor) {
		  surfaceColor = MaterialColors.getColor(button, R.attr.colorSurface);
	  } else {
		  surfaceColor = Color.TRANSPARENT;
	  }
	  ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
	  if (materialShapeDrawable2.drawableState.strokeColor != surfaceStrokeColor) {
		  materialShapeDrawable2.drawableState.strokeColor = surfaceStrokeColor;
		  materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
	  }

    if (hasInsetLayers) {
      rippleMask = new MaterialShapeDrawable(shapeAppearance);
      // A ripple mask contributes only its alpha, so the opaque white mask lets the ripple fill
      // the whole shape.
      DrawableCompat.setTint(rippleMask, Color.WHITE);
      final ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleColor(rippleColor);
      // The array order fixes what getShapeDrawable reads: index 0 is the surface layer, index 1
      // the fill layer. The insets apply around both.
      Drawable rippableDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable
      }), insetLeft, insetTop, insetRight, insetBottom);

      layerDrawable = new RippleDrawable(rippleColorStateList, rippableDrawable, rippleMask);
      buttonBackground = layerDrawable;

    } else {
      MaterialShapeDrawable rippleShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
      rippleMask = new MaskDrawable(new MaskDrawable.State(rippleShapeDrawable));
      DrawableCompat.setTintList(rippleMask, RippleUtils.sanitizeRippleColor(rippleColor));
      layerDrawable = new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable, rippleMask});
      buttonBackground = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
    }
    button.setInternalBackground(buttonBackground);

    // The fill layer takes the button's current drawable state, so state-dependent colors show at
    // once.
    MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
    if (shapeDrawable != null) {
      shapeDrawable.setElevation(strokeWidth);
      shapeDrawable.setState(button.getDrawableState());
    }
  }

  public final void updateShapeTint() {
    MaterialShapeDrawable materialShapeDrawable = getShapeDrawable(false);
    MaterialShapeDrawable materialShapeDrawable2 = getShapeDrawable(true);
    // Nothing changes before updateBackground has run. The surface layer is restroked only when
    // the fill layer exists.
    if (materialShapeDrawable != null) {
      materialShapeDrawable.drawableState.strokeWidth = strokeWidth;
      materialShapeDrawable.invalidateSelf();
      if (materialShapeDrawable.drawableState.strokeColor != strokeColor) {
        materialShapeDrawable.drawableState.strokeColor = strokeColor;
        materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
      }

      if (materialShapeDrawable2 != null) {
		  // The color is re-read on each call, so a changed useSurfaceColor takes effect without a
		  // rebuild.
		  int surfaceColor = useSurfaceColor ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        materialShapeDrawable2.drawableState.strokeWidth = strokeWidth;
        materialShapeDrawable2.invalidateSelf();
		  ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        if (materialShapeDrawable2.drawableState.strokeColor != surfaceStrokeColor) {
          materialShapeDrawable2.drawableState.strokeColor = surfaceStrokeColor;
          materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
      }
    }
  }

}
