/*
 * Robolectric tests for the first tab, which takes a video page link, lists the page's qualities
 * and audio, and downloads the chosen quality. A class-wide setup uses the ffmpeg command line to
 * render two short test videos that differ only in frame size, plus a tone clip. It then starts a
 * local VideoSite that serves pages for these files, and each test adds its own page under a
 * distinct id. Before each test a fresh MainActivity is built and the fragment at tab 0 is taken
 * from it. Pages reach the fragment through PageParser run directly, or through a typed, pasted or
 * focused link, and waitFor pumps the main looper while background work finishes.
 */
package com.evnero.reelsdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.download.PageParser;

import org.jsoup.Jsoup;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.download.DownloadListener;
import app.download.FbVideoTypes;
import app.download.FileSizeUtils;
import app.download.WebViewFragment;
import app.downloader.DownloadProgress;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import site.VideoSite;

@RunWith(RobolectricTestRunner.class)
public class DownloadTabTest {
    /**
     * Shared by every test in the class; it is started only after the media files exist and
     * stopped once after the last test.
     */
    static VideoSite site;
    /**
     * dir is the temporary folder; small and large are 32x32 and 96x96 video clips, and audio is a
     * one-second sine tone.
     */
    static File dir, small, large, audio;
    /**
     * Replaced before each test by the tab of a newly built activity.
     */
    DownloadFragment fragment;

    @BeforeClass
    public static void media() throws Exception {
        dir = Files.createTempDirectory("site").toFile();
        // Both clips are one second of the testsrc pattern at ten frames a second, so only the
        // frame size tells them apart; videos() labels them 96p and 32p.
        small = ffmpeg("small.mp4", "-f", "lavfi", "-i", "testsrc=size=32x32:rate=10:duration=1", "-pix_fmt", "yuv420p");
        large = ffmpeg("large.mp4", "-f", "lavfi", "-i", "testsrc=size=96x96:rate=10:duration=1", "-pix_fmt", "yuv420p");
        audio = ffmpeg("audio.m4a", "-f", "lavfi", "-i", "sine=duration=1");
        site = VideoSite.start();
    }

    /**
     * Builds the command as ffmpeg -y -loglevel error, then the caller's arguments, then the
     * output path. For audio that gives ffmpeg -y -loglevel error -f lavfi -i sine=duration=1
     * <dir>/audio.m4a. -y overwrites an existing file, and a nonzero exit fails the class setup.
     */
    static File ffmpeg(String name, String... args) throws Exception {
        File out = new File(dir, name);
        String[] cmd = new String[args.length + 4];
        cmd[0] = "ffmpeg";
        cmd[1] = "-y";
        cmd[2] = "-loglevel";
        cmd[3] = "error";
        System.arraycopy(args, 0, cmd, 4, args.length);
        // The array grows by one slot so the output path comes last, after all input options.
        cmd = java.util.Arrays.copyOf(cmd, cmd.length + 1);
        cmd[cmd.length - 1] = out.getPath();
        // inheritIO sends ffmpeg's error output to the test log.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    @AfterClass
    public static void stop() {
        site.stop();
    }

    @Before
    public void start() throws Exception {
        AppStartTest.forgetFileProviderRoots();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread work so the tab fragments are attached before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (DownloadFragment) AppStartTest.tab(activity, 0);
    }

    /**
     * Checks the condition before each round, so an already true condition returns at once.
     * Otherwise it runs up to 300 rounds, each of at most 50 main-looper tasks followed by a 50 ms
     * sleep, which is about 15 s of sleeping in all.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // The HUD's spinner keeps a frame queued, so idle() would never end: run tasks one by one.
            for (int k = 0; k < 50; k++) shadowOf(Looper.getMainLooper()).runOneTask();
            // The sleep lets background threads move forward between rounds of main-thread tasks.
            Thread.sleep(50);
        }
        // A condition still false after the last round fails here as a timeout.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Labels by identity: large becomes "96p" and any other file "32p". The LinkedHashMap keeps
     * the argument order, so videos(large, small) lists 96p first. Passing two files that are not
     * large gives one entry, because the second overwrites the first.
     */
    static Map<String, File> videos(File... files) {
        Map<String, File> map = new LinkedHashMap<>();
        for (File f : files) map.put(f == large ? "96p" : "32p", f);
        return map;
    }

    /**
     * Fetches the page over HTTP from the local site and runs the parser on the test thread, so
     * its results are on the fragment when this returns.
     */
    void parse(String link) throws Exception {
        new PageParser(fragment, link, Jsoup.connect(link).get()).run();
    }

    @Test
    public void parserReadsOneOrSeveralQualitiesAndTheAudio() throws Exception {
        // The null audio argument makes the parser leave audioUrl as an empty string, which is
        // asserted below.
        parse(site.add("one", "Ann", "One quality", "PT0M1.4S", null, videos(small)));
        assertEquals(1, fragment.videoButtonsAdapter.videoList.size());
        assertEquals("Video Quality (32p)", fragment.videoButtonsAdapter.videoList.get(0).format);
        assertEquals(app.download.FileSizeUtils.formatFileSize((int) small.length()), fragment.videoButtonsAdapter.videoList.get(0).fileSize);
        assertEquals("", fragment.audioUrl);

        // "PT1M7.6S" is 67.6 s. The assert expects 01:08, so the fraction is rounded rather than
        // cut; cutting it would show 01:07.
        parse(site.add("two", "Bob", "Two qualities", "PT1M7.6S", audio, videos(large, small)));
        assertEquals(2, fragment.videoButtonsAdapter.videoList.size());
        assertEquals("Video Quality (96p)", fragment.videoButtonsAdapter.videoList.get(0).format);
        assertTrue(fragment.audioUrl.endsWith("/media/two/audio.m4a"));
        assertEquals("01:08", fragment.binding.timeDuration.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.videoFoundLayout.getVisibility());
    }

    @Test
    public void parserShowsNotFoundForAPageWithoutVideo() throws Exception {
        // An empty quality map produces a page with no video.
        parse(site.add("none", "Cy", "No video", "PT0M1S", null, new LinkedHashMap<>()));
        assertEquals(View.VISIBLE, fragment.binding.videoNotFoundLayout.getVisibility());
        assertEquals(0, fragment.videoButtonsAdapter.videoList.size());
    }

    /**
     * Parses a page with one quality and taps its row's download button. It then waits for exactly
     * one DownloadManager request and plays the system's part: it copies the small clip to the
     * requested destination and sets the given final status.
     */
    DownloadManager.Request tapFirstQuality(String id, int status) throws Exception {
        parse(site.add(id, "Eve", "Download", "PT0M1S", audio, videos(small)));
        // Without measure and layout the RecyclerView creates no child rows, and getChildAt(0)
        // would be null.
        fragment.binding.downloadButtonRecyclerView.measure(0, 0);
        fragment.binding.downloadButtonRecyclerView.layout(0, 0, 500, 500);
        fragment.binding.downloadButtonRecyclerView.getChildAt(0).findViewById(R.id.downloadButton).performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE));
        waitFor(() -> manager.getRequestCount() == 1);
        DownloadManager.Request request = manager.getRequest(0);
        // The host's part: the file arrives and the request ends.
        Files.copy(small.toPath(), new File(shadowOf(request).getDestination().getPath()).toPath());
        shadowOf(request).setStatus(status);
        return request;
    }

    @Test
    public void tappedQualityIsDownloadedMergedAndWatched() throws Exception {
        // After the download succeeds, the saved file must hold a video stream and the page's
        // audio stream.
        tapFirstQuality("dl", DownloadManager.STATUS_SUCCESSFUL);
        waitFor(() -> fragment.binding.shareActionContainer.getVisibility() == View.VISIBLE);
        File saved = new File(fragment.savedVideoPath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download/ReelsDownloader"), saved.getParentFile());
        // ffprobe prints one codec_type per stream with no prefix, so "video\naudio" means exactly
        // two streams in that order.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", saved.getPath()).start();
        assertEquals("video\naudio", new String(probe.getInputStream().readAllBytes()).trim());
        fragment.binding.watchAction.rootLayout.performClick();
        // Watching starts the viewer through startActivityForResult with a content: URI, not a
        // file path.
        Intent view = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
    }

    @Test
    public void failedDownloadShowsRetryAndCountsTheFailure() throws Exception {
        FirebaseAuth.getInstance().signInAnonymously();
        // Counter path DownloadsSummary/<fileDateStamp>/Version23/Failed. It is seeded with 4 so
        // that the asserted 5 shows exactly one increment.
        DatabaseReference failed = FirebaseDatabase.getInstance().getReference().child("DownloadsSummary")
                .child(FileSizeUtils.fileDateStamp).child("Version23").child("Failed");
        failed.setValue(4L);
        tapFirstQuality("fail", DownloadManager.STATUS_FAILED);
        waitFor(() -> fragment.binding.downloadFailedLayout.getVisibility() == View.VISIBLE);
        // An array holder, because the anonymous listener can only capture effectively final
        // locals.
        Object[] count = new Object[1];
        failed.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { count[0] = snapshot.getValue(); }
            public void onCancelled(DatabaseError error) { }
        });
        // Waits for the asynchronous single read to deliver its value.
        waitFor(() -> count[0] != null);
        assertEquals(5L, count[0]);
    }

    @Test
    public void typedLinkIsFetchedIntoDetailsAndQualityButtons() throws Exception {
        String link = site.add("typed", "Dee", "Typed link", "PT0M1S", audio, videos(large, small));
        // Unlike parse(), the button fetches the page off the main thread, so the test waits for
        // both rows.
        fragment.binding.reelsLinkEditText.setText(link);
        fragment.binding.downloadButton.performClick();
        waitFor(() -> fragment.binding.downloadButtonRecyclerView.getAdapter().getItemCount() == 2);
        assertEquals("Dee", fragment.binding.ownerName.getText().toString());
        assertEquals("Typed link", fragment.binding.textDesc.getText().toString());
        assertEquals("00:01", fragment.binding.timeDuration.getText().toString());
        // Row 1 is the 32p quality, since large was listed first.
        View row = fragment.binding.downloadButtonRecyclerView.getChildAt(1);
        assertEquals(app.download.FileSizeUtils.formatFileSize((int) small.length()), ((TextView) row.findViewById(R.id.videoSize)).getText().toString());
    }

    @Test
    public void anEmptyOrInvalidLinkIsRefused() {
        // Blank text counts as empty and gets the first toast; text that is not a link gets the
        // second. Both toasts appear synchronously on the click.
        fragment.binding.reelsLinkEditText.setText("  ");
        fragment.binding.downloadButton.performClick();
        assertEquals("Please provide video link", ShadowToast.getTextOfLatestToast());
        fragment.binding.reelsLinkEditText.setText("not a link");
        fragment.binding.downloadButton.performClick();
        assertEquals("Please provide a valid video link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void progressAfterTheFragmentIsDetachedIsDropped() {
        // The fragment was never attached. The test passes as long as onProgress does not throw.
        new DownloadListener(new DownloadFragment(), 2).onProgress(new DownloadProgress(512));
    }

    @Test
    public void anOptionWithoutMediaTypeIsFoundInASet() {
        // Two options built separately with a null media type must be equal and hash alike, so the
        // set lookup finds the second one.
        FbVideoTypes option = new FbVideoTypes("Audio", site.base(), null, "1 MB", false, true);
        assertTrue(new HashSet<>(Collections.singleton(option)).contains(new FbVideoTypes("Audio", site.base(), null, "1 MB", false, true)));
    }

    @Test
    public void aPremiumQualitySendsANonProUserToTheUpgradeSheet() {
        // For a user who isn't pro, this premium quality must open the upgrade destination and
        // queue no download request.
        fragment.onButtonClick(new FbVideoTypes("Video Quality (HD)", site.base() + "/media/x/hd.mp4", MediaType.VIDEO, "1 MB", true, false));
        // Idles so that the navigation takes effect before the destination is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NavHostFragment.findNavController(fragment).getCurrentDestination().getId() == R.id.upgradeFragment);
        assertEquals(0, shadowOf((DownloadManager) fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void aWatchPageLinkIsOfferedAsPrivateAndProceedOpensItOnTheFacebookTab() throws Exception {
        site.add("private", "Hal", "Private", "PT0M1S", null, videos(small));
        // The watch-page form of the link gets the private-video dialog instead of being parsed.
        fragment.binding.reelsLinkEditText.setText(site.watchLink("private"));
        fragment.binding.downloadButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(fragment.getString(R.string.private_video_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs 50 tasks one by one instead of idle(), for the same spinner reason as in waitFor,
        // so the page switch happens.
        for (int k = 0; k < 50; k++) shadowOf(Looper.getMainLooper()).runOneTask();
        // Proceed moves the pager to tab 1, whose web view must load the same watch link.
        assertEquals(1, fragment.viewPager.getCurrentItem());
        WebViewFragment facebook = (WebViewFragment) AppStartTest.tab((MainActivity) fragment.requireActivity(), 1);
        assertEquals(site.watchLink("private"), shadowOf(facebook.binding.facebookWebview).getLastLoadedUrl());
    }

    /**
     * Puts plain text on the app's clipboard service, which the paste button and the focus check
     * read.
     */
    void clip(String text) {
        ((ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", text));
    }

    /**
     * Calls ViewTreeObserver's non-public dispatchOnWindowFocusChange through reflection. This
     * fires the window-focus listeners on the button's view tree as if the window had just gained
     * focus.
     */
    void focus() throws Exception {
        java.lang.reflect.Method m = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnWindowFocusChange", boolean.class);
        m.setAccessible(true);
        m.invoke(fragment.binding.downloadButton.getViewTreeObserver(), true);
    }

    @Test
    public void pasteButtonPastesTheClipboardLinkAndFetchesIt() throws Exception {
        String link = site.add("paste", "Fay", "Pasted", "PT0M1S", null, videos(small));
        clip(link);
        fragment.binding.pasteButton.performClick();
        assertEquals(link, fragment.binding.reelsLinkEditText.getText().toString());
        waitFor(() -> "Fay".equals(fragment.binding.ownerName.getText().toString()));
    }

    @Test
    public void newClipboardLinkIsFetchedOnFocusOnceAndOtherTextIgnored() throws Exception {
        String link = site.add("focus-fb", "Gus", "Focused", "PT0M1S", null, videos(small));
        // Text that is not a link is ignored on focus, so the field stays empty.
        clip("just some words");
        focus();
        assertEquals("", fragment.binding.reelsLinkEditText.getText().toString());
        // The flag is reset before each focus so that the fragment checks the clipboard again.
        fragment.hasCompletedCheck = false;
        clip(link);
        focus();
        waitFor(() -> "Gus".equals(fragment.binding.ownerName.getText().toString()));
        fragment.binding.reelsLinkEditText.setText("");
        // With the flag reset and the field cleared, the same clipboard link is not filled in
        // again; this is the "once" in the test name.
        fragment.hasCompletedCheck = false;
        focus();
        assertEquals("", fragment.binding.reelsLinkEditText.getText().toString());
    }
}
