// Stand-in for Material's ripple helpers.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class RippleUtils {
    // A ripple needs a colour: none gives a transparent one.
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
