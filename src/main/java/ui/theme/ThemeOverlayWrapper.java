/*
 * Applies a material theme overlay to a context. It reads materialThemeOverlay from the view's
 * attributes or default style. If one is set and not already applied, it wraps the context in a
 * ContextThemeWrapper with that overlay, then reapplies any theme the view sets itself.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evnero.reelsdownloader.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayWrapper {
    /**
     * Index 0 is android:theme and index 1 is the app theme attribute; the platform one wins when
     * both are set.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme,};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public ThemeOverlayWrapper() {
    }

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defaultStyleAttr, int fallbackDefaultStyleResId) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defaultStyleAttr, fallbackDefaultStyleResId);
        int themeOverlayId = a.getResourceId(0, 0);
        // A TypedArray must be recycled after use, so it is released before the context is
        // inspected further.
        a.recycle();
        // The context already carries this overlay, so it is not wrapped again.
        if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId) {
            themeOverlayId = 0;
        }

        if (themeOverlayId != 0) {
            ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, themeOverlayId);

            int theme = 0;
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int highPriorityThemeOverlayId = a.getResourceId(0, 0);
            int lowPriorityThemeOverlayId = a.getResourceId(1, 0);
            a.recycle();
            theme = highPriorityThemeOverlayId != 0 ? highPriorityThemeOverlayId : lowPriorityThemeOverlayId;
            if (theme != 0) {
                // Applied with force so the view's own theme overrides values from the overlay.
                contextWrapper.getTheme().applyStyle(theme, true);
            }
            return contextWrapper;
        }

        return context;
    }
}
