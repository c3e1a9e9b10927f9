/*
 * Robolectric tests for the third tab, which lists the videos saved under Download/ReelsDownloader
 * on external storage. video() writes a real clip with ffmpeg and registers its length with
 * Robolectric's media retriever, because the row durations come from that retriever.
 * FacebookTabTest also uses it. openHistory builds the activity and switches the pager to page 2,
 * where the list is read. The main test checks each row's fields, then a tap on the row to view it
 * and a tap on its button to share it.
 */
package com.evnero.reelsdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {

    /** A one-colour clip with sound, made by Debian's ffmpeg; the device's media retriever reports its length. */
    static File video(File folder, String name, int seconds) throws Exception {
        // mkdirs creates the nested storage folder on first use and does nothing if it exists.
        folder.mkdirs();
        File file = new File(folder, name);
        // A solid-colour video input and a sine-tone input, both the given length. -shortest ends
        // the output with the shorter input.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=c=blue:s=64x64:d=" + seconds, "-f", "lavfi", "-i", "sine=d=" + seconds, "-shortest",
                file.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        // The retriever reports only metadata registered for this file's URI. The value is in
        // milliseconds, so 2 seconds is "2000", which the row shows as 00:02.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(
                org.robolectric.RuntimeEnvironment.getApplication(), Uri.fromFile(file)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        return file;
    }

    static MainActivity openHistory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.vwPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheSavedVideosAndOpensOrSharesARow() throws Exception {
        AppStartTest.forgetFileProviderRoots();
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/ReelsDownloader");
        File first = video(folder, "Fb_Reels_1.mp4", 1);
        File second = video(folder, "Fb_Reels_2.mp4", 2);
        MainActivity activity = openHistory();

        assertEquals(View.GONE, activity.findViewById(R.id.emptyStateLayout).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measure and layout make the RecyclerView bind its view holders, so position 0 has an
        // item view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String name = ((android.widget.TextView) row.findViewById(R.id.titleTextView)).getText().toString();
        // The test does not assert the row order; it works out which file row 0 shows from its
        // title.
        File shown = name.equals(first.getName()) ? first : second;
        assertEquals(shown == first ? "00:01" : "00:02",
                ((android.widget.TextView) row.findViewById(R.id.durationTextView)).getText().toString());
        // The date line must match this pattern applied to the file's last-modified time.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy 'at' hh:mm a").format(new Date(shown.lastModified())),
                ((android.widget.TextView) row.findViewById(R.id.dateTextView)).getText().toString());

        row.performClick();
        Intent view = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith(shown.getName()));
        // The viewer gets read permission on the content URI through the intent flag.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The button with this id opens a share chooser that wraps ACTION_SEND with the file's URI
        // as EXTRA_STREAM.
        row.findViewById(R.id.deleteButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith(shown.getName()));
    }

    @Test
    public void showsTheEmptyStateWithNoSavedVideos() {
        // No files are written in this test, so the empty-state layout is visible.
        MainActivity activity = openHistory();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyStateLayout).getVisibility());
    }
}
