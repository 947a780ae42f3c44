/*
 * Robolectric tests of MaterialButtonHelper building a MaterialButton's background: a
 * RippleDrawable over an InsetDrawable of two MaterialShapeDrawable layers, layer 0 from
 * getShapeDrawable(true) drawn behind and layer 1 from getShapeDrawable(false) taking tint and
 * stroke, with rippleMask as the ripple's mask. Tests set the helper's fields directly, then call
 * updateBackground, updateInsets, setShapeAppearance or updateShapeTint, and check that later
 * calls change the layers already built instead of replacing them.
 */
package ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.nortavo.app.zp.game.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    private MaterialButton button;
    private MaterialButtonHelper helper;

    @Before
    public void createHelper() {
        // The button gets the app theme wrapped around the application context and no XML
        // attributes.
        button = new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        helper = new MaterialButtonHelper(button, new ShapeAppearanceModel(8));
        // Blue fill and red stroke are set for every test so their arrival on the front layer can
        // be checked by identity.
        helper.backgroundTint = ColorStateList.valueOf(Color.BLUE);
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
    }

    @Test
    public void backgroundIsARippleOverInsetShapeLayersMaskedByTheShape() {
        helper.insetTop = 6;
        helper.cornerRadius = 8;
        helper.strokeWidth = 2;
        helper.updateBackground();

        // Unpacks the nesting one level at a time; a failing cast means the layer structure
        // changed.
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        MaterialShapeDrawable front = helper.getShapeDrawable(false);
        assertSame(front, layers.getDrawable(1));
        assertSame(helper.getShapeDrawable(true), layers.getDrawable(0));
        assertSame(helper.rippleMask, ripple.getDrawable(1));
        assertSame(helper.rippleMask, helper.getMaskDrawable());

        // The front layer holds the helper's own ColorStateList objects and the stroke width 2.
        assertSame(helper.backgroundTint, front.drawableState.tintList);
        assertSame(helper.strokeColor, front.drawableState.strokeColor);
        assertEquals(2, front.drawableState.strokeWidth, 0);
        // The back layer shares the stroke width but, with useSurfaceColor off, has a transparent
        // fill and stroke.
        assertEquals(2, helper.getShapeDrawable(true).drawableState.strokeWidth, 0);
        assertEquals(Color.TRANSPARENT, helper.getShapeDrawable(true).drawableState.tintList.getDefaultColor());
        assertEquals(Color.TRANSPARENT, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
    }

    @Test
    public void insetChangeShiftsPadding() {
        helper.insetTop = 6;
        helper.updateBackground();
        button.setPadding(0, 20, 0, 0);

        // Top padding moves by the change in top inset: 20 + (10 − 6) = 24, and insetTop becomes
        // 10.
        helper.updateInsets(10, 0);

        assertEquals(24, button.getPaddingTop());
        assertEquals(10, helper.insetTop);
    }

    @Test
    public void shapeAndTintChangeTheExistingLayers() {
        helper.updateBackground();
        MaterialShapeDrawable front = helper.getShapeDrawable(false);
        ShapeAppearanceModel rounder = new ShapeAppearanceModel(16);

        // The new model reaches the front, back and mask drawables in place; the same instances
        // are checked.
        helper.setShapeAppearance(rounder);
        assertSame(rounder, front.drawableState.shapeAppearanceModel);
        assertSame(rounder, helper.getShapeDrawable(true).drawableState.shapeAppearanceModel);
        assertSame(rounder, ((MaterialShapeDrawable) helper.getMaskDrawable()).drawableState.shapeAppearanceModel);

        helper.strokeColor = ColorStateList.valueOf(Color.GREEN);
        helper.useSurfaceColor = true;
        helper.strokeWidth = 3;
        // Restyles the existing front drawable: green stroke, width 3 on both layers, and with
        // useSurfaceColor on the back layer's stroke becomes R.color.surface.
        helper.updateShapeTint();
        assertSame(front, helper.getShapeDrawable(false));
        assertSame(helper.strokeColor, front.drawableState.strokeColor);
        assertEquals(3, front.drawableState.strokeWidth, 0);
        assertEquals(3, helper.getShapeDrawable(true).drawableState.strokeWidth, 0);
        int surface = button.getContext().getColor(R.color.surface);
        assertEquals(surface, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
    }

    @Test
    public void surfaceColorStrokeComesFromTheTheme() {
        helper.useSurfaceColor = true;
        // Setting useSurfaceColor before the first updateBackground already gives the back layer
        // the surface stroke color.
        helper.updateBackground();

        assertEquals(button.getContext().getColor(R.color.surface),
                helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
    }
}
