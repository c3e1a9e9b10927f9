/*
 * Checks how wrapWithThemeOverlay treats a themed base context for bottom app bar styles. The
 * Colored style gets a ContextThemeWrapper that carries the Primary overlay. An already wrapped
 * context passed back in is returned as is. The plain style leaves the base context unwrapped.
 */
package ui.theme;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import androidx.appcompat.view.ContextThemeWrapper;
import com.evnero.reelsdownloader.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeOverlayWrapperTest {
    @Test
    public void wrapsOnceWithTheStyleOverlay() {
        Context base = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar);
        int style = R.style.Widget_MaterialComponents_BottomAppBar_Colored;
        Context wrapped = ThemeOverlayWrapper.wrapWithThemeOverlay(base, null, 0, style);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_BottomAppBar_Primary, ((ContextThemeWrapper) wrapped).getThemeResId());
        // Because the same object comes back, repeated calls on a wrapped context do not stack
        // overlays.
        assertSame(wrapped, ThemeOverlayWrapper.wrapWithThemeOverlay(wrapped, null, 0, style));
        assertSame(base, ThemeOverlayWrapper.wrapWithThemeOverlay(base, null, 0, R.style.Widget_MaterialComponents_BottomAppBar));
    }
}
