/*
 * Looks up the data binding class for each of this module's eleven layouts. getDataBinder turns a
 * layout resource id into an index through LAYOUT_IDS. It then checks that the root view's tag
 * equals "layout/<name>_0" for that layout before building the binding, and throws on a missing or
 * mismatched tag. getLayoutId runs the same mapping backwards, from a tag string through
 * LAYOUT_NAMES to a layout id. collectDependencies and convertBrIdToString supply the library's
 * own mapper and the names of variable ids.
 */
package com.evnero.reelsdownloader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonActionBindingImpl;
import app.databinding.DownloadFolderFragmentBindingImpl;
import app.databinding.DownloadFragmentBindingImpl;
import app.databinding.FacebookWebViewBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.HowToDownloadItemBindingImpl;
import app.databinding.ItemVideoBinding;
import app.databinding.TabbedMainBindingImpl;
import app.databinding.UpgradeFragmentBindingImpl;
import app.databinding.UpgradeItemBinding;
import app.databinding.VideoQualityItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the index used to pick a binding class.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(11);

    static {
        // Each index from 1 to 11 must line up with the LAYOUT_NAMES entry at index minus one and
        // with a case in getDataBinder, so adding a layout means touching all three.
        LAYOUT_IDS.put(R.layout.activity_main, 1);
        LAYOUT_IDS.put(R.layout.fragment_download, 2);
        LAYOUT_IDS.put(R.layout.fragment_history, 3);
        LAYOUT_IDS.put(R.layout.fragment_home_tab, 4);
        LAYOUT_IDS.put(R.layout.fragment_upgrade, 5);
        LAYOUT_IDS.put(R.layout.fragment_web_view, 6);
        LAYOUT_IDS.put(R.layout.item_button_action, 7);
        LAYOUT_IDS.put(R.layout.item_download_button, 8);
        LAYOUT_IDS.put(R.layout.item_how_to_download, 9);
        LAYOUT_IDS.put(R.layout.item_upgrade, 10);
        LAYOUT_IDS.put(R.layout.item_video, 11);
    }

    // Layout names by the index in LAYOUT_IDS minus one.
    public static final String[] LAYOUT_NAMES = {"activity_main", "fragment_download",
        "fragment_history", "fragment_home_tab", "fragment_upgrade", "fragment_web_view",
        "item_button_action", "item_download_button", "item_how_to_download", "item_upgrade",
        "item_video"};

    // Variable names by their ids, as the bindings' setVariable methods take them.
    public static final String[] VARIABLE_NAMES = {"_all", "text", "stepNumber", "title", "icon"};

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The data binding library's base adapters mapper is the only dependency listed.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so a layout id missing from
        // LAYOUT_IDS fails the > 0 test and ends at the null return.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this module's, so a
            // missing tag throws only for those layouts.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch, not the layout name, chooses the class: R.layout.fragment_history gives
            // index 3, which needs the tag "layout/fragment_history_0" and builds
            // DownloadFolderFragmentBindingImpl; any other tag throws IllegalArgumentException
            // quoting the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new FragmentContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_download_0".equals(tag)) {
                        return new DownloadFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new DownloadFolderFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_home_tab_0".equals(tag)) {
                        return new TabbedMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_upgrade_0".equals(tag)) {
                        return new UpgradeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        return new FacebookWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/item_button_action_0".equals(tag)) {
                        return new ButtonActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_button_action is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/item_download_button_0".equals(tag)) {
                        return new VideoQualityItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_download_button is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/item_how_to_download_0".equals(tag)) {
                        return new HowToDownloadItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_how_to_download is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/item_upgrade_0".equals(tag)) {
                        return new UpgradeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_upgrade is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/item_video_0".equals(tag)) {
                        return new ItemVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Returns the layout id for a root tag "layout/<name>_0", or 0 for a layout not in this module.
     */
    @Override
    public int getLayoutId(String tag) {
        // SparseIntArray iterates in key order, so the whole table is scanned. For example, the
        // tag "layout/fragment_upgrade_0" matches the entry whose value is 5, because
        // LAYOUT_NAMES[4] is "fragment_upgrade", and that entry's key R.layout.fragment_upgrade is
        // returned.
        for (int i = 0; i < LAYOUT_IDS.size(); i++) {
            if (("layout/" + LAYOUT_NAMES[LAYOUT_IDS.valueAt(i) - 1] + "_0").equals(tag)) {
                return LAYOUT_IDS.keyAt(i);
            }
        }
        // A null tag or a name not listed in LAYOUT_NAMES gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids index VARIABLE_NAMES directly: 2 gives "stepNumber" and 0 gives "_all", while a
        // negative id or one of 5 or more gives null.
        return id >= 0 && id < VARIABLE_NAMES.length ? VARIABLE_NAMES[id] : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only views[0] is checked, and only its tag. For a known layout a missing tag throws;
        // every other path returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
