/*
 * Builds MainActivity and idles the main looper so fragments and tabs are in place, then walks the
 * view tree depth first from the decor view. Each printed line is indented two spaces per depth
 * level, and shows the view's class, #id entry name when it has an id, and its quoted text for
 * TextViews.
 */
package com.evnero.reelsdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches MainActivity in Robolectric and prints what the screen
 * shows, one visible view a line with its id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void show() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, even when its
        // children are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A tab view is not a TextView; its label is read from its Tab, and that replaces any text
        // found above.
        if (view instanceof TabLayout.TabView && ((TabLayout.TabView) view).getTab() != null) {
            text = " tab \"" + ((TabLayout.TabView) view).getTab().getText() + "\"";
        }
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
