/*
 * Inflates each data-binding layout under Robolectric. Each must yield the expected generated
 * binding class with its named views present, and some also get their fixed text or drawable
 * checked. The second test covers the reverse path: binding an already inflated root finds its
 * binding through the root's tag, and the app's DataBinderMapperImpl maps a layout tag string to
 * its layout id.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnero.reelsdownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes in the layouts resolve during
     * inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private <T extends ViewDataBinding> T inflate(int layout, Class<T> type) {
        // A null parent with attach false leaves each binding's root detached.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // The message names the layout id and the binding actually produced, so a wrong class
        // shows what came back.
        assertTrue(layout + " gave " + binding, type.isInstance(binding));
        // Applies pending binding expressions now, so text set through bindings is present before
        // the assertions read it.
        binding.executePendingBindings();
        return type.cast(binding);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void eachLayoutInflatesToItsBindingWithItsViews() {
        DownloadFragmentBinding download = inflate(R.layout.fragment_download, DownloadFragmentBindingImpl.class);
        assertNotNull(download.reelsLinkEditText);
        assertNotNull(download.downloadButtonRecyclerView);
        assertNotNull(download.nativeBannerAdContainer);
        // Included layouts show up as nested binding fields, so their views are reached through
        // the parent binding.
        assertEquals("Open Facebook Reels", text(download.openReelsStep.titleView));
        assertEquals("2", text(download.copyLinkStep.stepNumberView));
        // watchAction is declared with the base binding type. The cast to ButtonActionBindingImpl
        // is needed to reach actionText and actionButton.
        assertEquals("Watch", text(((ButtonActionBindingImpl) download.watchAction).actionText));
        assertNotNull(((ButtonActionBindingImpl) download.shareAction).actionButton.getDrawable());

        UpgradeFragmentBinding upgrade = inflate(R.layout.fragment_upgrade, UpgradeFragmentBindingImpl.class);
        assertEquals("Remove all ads from the app", text(upgrade.upgradeItem.textView));
        assertNotNull(upgrade.upgradeRadioGroup);

        TabbedMainBinding home = inflate(R.layout.fragment_home_tab, TabbedMainBindingImpl.class);
        assertNotNull(home.tabLayout);
        assertNotNull(home.viewPager);
        assertNotNull(home.adView);
        assertNotNull(inflate(R.layout.fragment_history, DownloadFolderFragmentBindingImpl.class).emptyStateLayout);
        assertNotNull(inflate(R.layout.fragment_web_view, FacebookWebViewBindingImpl.class).facebookWebview);
        assertNotNull(inflate(R.layout.item_download_button, VideoQualityItemBindingImpl.class).videoSize);
        assertNotNull(inflate(R.layout.item_video, ItemVideoBinding.class).deleteButton);
        // These layouts are only checked to inflate to the right binding class.
        inflate(R.layout.item_how_to_download, HowToDownloadItemBindingImpl.class);
        inflate(R.layout.item_upgrade, UpgradeItemBinding.class);
        inflate(R.layout.item_button_action, ButtonActionBindingImpl.class);
    }

    @Test
    public void bindFindsTheBindingFromTheRootTag() {
        // Inflated with a plain LayoutInflater, so bind must recover the binding from the root
        // view's tag.
        ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.item_video, null));
        assertTrue(binding instanceof ItemVideoBinding);
        assertEquals(R.layout.item_video,
                new com.evnero.reelsdownloader.DataBinderMapperImpl().getLayoutId("layout/item_video_0"));
    }
}
