// Stand-in for the AndroidX helper that reads a colour attribute from a view's theme.
package androidx.lifecycle;

import android.util.TypedValue;
import android.view.View;

public final class l0_2 {
    public static int g(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
