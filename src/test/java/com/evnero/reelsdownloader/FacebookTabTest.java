/*
 * Robolectric tests for tab 1, a web view whose found videos are offered in a dialog showing their
 * size. Before each test a new local VideoSite serves a one-second clip made by
 * HistoryTabTest.video, and media holds that file's URL. The site is stopped after each test.
 * Videos come in either through processVideo or by passing a media URL to the web view client's
 * shouldOverrideUrlLoading, and awaitDialog then waits for the dialog.
 */
package com.evnero.reelsdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import app.download.FileSizeUtils;
import app.download.WebViewFragment;

import java.io.File;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import site.VideoSite;

@RunWith(RobolectricTestRunner.class)
public class FacebookTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private VideoSite site;
    private File clip;
    private String media;

    @Before
    public void serveAClip() throws Exception {
        site = VideoSite.start();
        clip = HistoryTabTest.video(folder.getRoot(), "clip.mp4", 1);
        site.add("fb1", "Owner", "A clip", "PT1S", null, Collections.singletonMap("hd", clip));
        media = site.base() + "/media/fb1/clip.mp4";
    }

    @After
    public void stopTheSite() {
        site.stop();
    }

    static WebViewFragment facebookTab(MainActivity activity) {
        return (WebViewFragment) AppStartTest.tab(activity, 1);
    }

    /** The size dialog comes once the size is fetched off the main thread. */
    static AlertDialog awaitDialog(Dialog before) throws InterruptedException {
        // Polls up to 250 times, idling the main looper and sleeping 20 ms each time, which is
        // about 5 s. Passing the previous dialog as before lets a second call skip a dialog that
        // is still the latest one.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != before && latest instanceof AlertDialog && latest.isShowing()) {
                return (AlertDialog) latest;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no size dialog");
    }

    @Test
    public void aFoundVideoShowsItsSizeAndDownloadHandsItToTheDownloadTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebViewFragment facebook = facebookTab(activity);
        facebook.processVideo(media, "1");
        AlertDialog dialog = awaitDialog(null);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message must contain the clip's byte length, formatted the same way the app formats
        // sizes.
        assertTrue(message, message.contains(FileSizeUtils.formatFileSize((int) clip.length())));

        // Download switches the pager to tab 0 and queues exactly one request for the same media
        // URL.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vwPager)).getCurrentItem());
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(Uri.parse(media), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
    }

    @Test
    public void aMediaLinkFromThePageCanBeWatchedOrCancelled() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = facebookTab(activity).binding.facebookWebview;
        String link = media + "?bytestart=0";
        // Returning true means the web view does not load the link itself. A media URL with a
        // bytestart query is still recognised as a video.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        AlertDialog dialog = awaitDialog(null);
        // The negative button is Watch: it starts a view intent for the full link, query included.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        assertEquals(Uri.parse(link), watch.getData());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        AlertDialog second = awaitDialog(dialog);
        // The neutral button only dismisses the dialog.
        second.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
    }
}
