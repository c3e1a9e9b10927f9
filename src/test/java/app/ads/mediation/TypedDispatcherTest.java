/*
 * Runs Robolectric tests on TypedDispatcher, whose constructors build different helpers. These are
 * a pattern splitter, a player event mapper, a log tag checker, a two-list builder, a cache
 * directory supplier, a failure reporter, an HTML state notifier and a caption track reader. Each
 * test builds one of them and drives it through fakes written inline as anonymous classes, local
 * classes or lambdas.
 */
package app.ads.mediation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.client.AdapterCallbacks;
import app.ads.client.AdapterWrapper;
import app.ads.client.EventFlags;
import app.ads.client.EventSource;
import app.ads.client.HtmlMessenger;
import app.ads.client.Item;
import app.ads.client.ListPair;
import app.ads.client.LoadCallbacks;
import app.ads.client.ListenerRegistry;
import app.ads.client.ParsableBuffer;
import app.ads.client.PlayerListener;
import app.ads.client.SampleTrack;
import app.ads.client.StreamFormat;
import app.ads.client.StreamFormatBuilder;
import app.ads.client.WebClient;
import app.ads.client.WebContainer;
import com.google.android.gms.internal.ads.s1_2;
import errors.LoadFailure;
import extractor.TrackIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TypedDispatcherTest {

    @Test
    public void splitterSplitsAtTheGivenPatternKeepingEmptyParts() {
        assertEquals(Arrays.asList("a", "b.c"), TypedDispatcher.onPattern(",").splitToList("a,b.c"));
        TypedDispatcher splitter = TypedDispatcher.onPattern("[.-]");
        assertEquals(Arrays.asList("1", "2", "3"), splitter.splitToList("1.2-3"));
        // Two adjacent dots give an empty middle part and a trailing dash gives an empty last
        // part: three separators, four parts.
        assertEquals(Arrays.asList("a", "", "b", ""), splitter.splitToList("a..b-"));
        // No match leaves the whole input as one part, with its space kept.
        assertEquals(Collections.singletonList("x y"), splitter.splitToList("x y"));
        try {
            // The returned list rejects changes.
            splitter.splitToList("a.b").add("c");
            fail("the list must be unmodifiable");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void mappedEventFlagsReachTheListenerWithTheirSources() {
        s1_2 player = new s1_2();
        EventSource first = new EventSource() {}, second = new EventSource() {};
        // The player's v map ties ids 1 and 2 to the two event sources.
        player.v.put(1, first);
        player.v.put(2, second);
        ListenerRegistry registry = new ListenerRegistry();
        List<Object> seen = new ArrayList<>();
        // With EventFlags(2), the listener gets the registry as its first argument and a one-entry
        // map holding only the second source.
        new TypedDispatcher(player, registry).mapTracks((PlayerListener) (p, flags, sources) -> {
            seen.add(p);
            seen.add(sources.get(2));
            seen.add(sources.size());
        }, new EventFlags(2));
        assertEquals(Arrays.asList(registry, second, 1), seen);
    }

    @Test
    public void logTagRuleAndLoggableLevel() {
        // A 23-character tag is accepted and a 24-character one throws, the length limit Android's
        // Log places on tags.
        new TypedDispatcher("12345678901234567890123", "");
        try {
            new TypedDispatcher("123456789012345678901234", "p");
            fail("a 24-character tag must be rejected");
        } catch (IllegalArgumentException expected) {
        }
        // With MyTag loggable from WARN up, ERROR passes and DEBUG does not.
        ShadowLog.setLoggable("MyTag", Log.WARN);
        TypedDispatcher log = new TypedDispatcher("MyTag", "prefix");
        assertTrue(log.isLoggable(Log.ERROR));
        assertFalse(log.isLoggable(Log.DEBUG));
    }

    @Test
    public void twoListBuilderKeepsOrderAndRefusesZeroCapacitySide() {
        Item a = new Item() {};
        Item b = new Item() {};
        // Capacities 2 and 0: the two appends fill the first list in order, and the zero-capacity
        // second side stays empty.
        TypedDispatcher builder = new TypedDispatcher(2, 0).appendToFirst(a).appendToFirst(b);
        ListPair pair = builder.toPair();
        assertEquals(Arrays.asList(a, b), pair.first);
        assertEquals(Collections.emptyList(), pair.second);
        try {
            // Appending to the zero-capacity side throws instead of growing it.
            builder.appendToSecond(a);
            fail("a zero-capacity side is immutable");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void cacheDirectoryIsVolleyUnderCacheDirAndReused() {
        Context context = RuntimeEnvironment.getApplication();
        TypedDispatcher supplier = new TypedDispatcher(context);
        File file = supplier.get();
        // The directory is "volley" under the context's cache directory.
        assertEquals(new File(context.getCacheDir(), "volley"), file);
        // A second get returns the same File object, so the supplier builds it only once.
        assertSame(file, supplier.get());
    }

    @Test
    public void failureCallbacksReportInTurnAndStopAtRemoteException() {
        List<String> calls = new ArrayList<>();
        boolean[] failFirst = {false};
        AdapterCallbacks callbacks = new AdapterCallbacks() {
            public void reportFailure(Bundle details) throws RemoteException {
                calls.add("details " + details.getInt("code") + " " + details.getString("domain"));
                if (failFirst[0]) throw new RemoteException();
            }
            public void reportFailureMessage(int code, String message) {
                calls.add("message " + code + " " + message);
            }
            public void reportFailureCode(int code) {
                calls.add("code " + code);
            }
        };
        LoadFailure failure = new LoadFailure(3, "No fill", "com.ads");
        // With an AdapterWrapper, a failure goes to reportFailure with code and domain, then
        // reportFailureMessage, then reportFailureCode.
        TypedDispatcher kind8 = new TypedDispatcher(new AdapterWrapper(new Object()), callbacks);
        kind8.onAdFailedToLoad(failure);
        assertEquals(Arrays.asList("details 3 com.ads", "message 3 No fill", "code 3"), calls);

        calls.clear();
        failFirst[0] = true;
        // When reportFailure throws RemoteException, the two later calls are skipped, and
        // onAdFailedToLoad still returns normally.
        kind8.onAdFailedToLoad(failure);
        assertEquals(Collections.singletonList("details 3 com.ads"), calls);

        Bundle[] reported = new Bundle[1];
        LoadCallbacks load = details -> reported[0] = details;
        // Built with LoadCallbacks, the failure reaches them as one Bundle whose "message" is the
        // failure text.
        new TypedDispatcher(load, callbacks).onAdFailedToLoad(failure);
        assertEquals("No fill", reported[0].getString("message"));
    }

    @Test
    public void notifyStateAnswersHtmlLoadedOrReloads() {
        List<Object> sent = new ArrayList<>();
        HtmlMessenger messenger = new HtmlMessenger((function, message) -> {
            sent.add(function);
            sent.add(message);
        });
        Map<String, String> message = new HashMap<>();
        message.put("id", "42");
        // true sends an htmlLoaded message through sendMessageToNativeJs, with the caller's id
        // copied into it.
        new TypedDispatcher(messenger, message).notifyState(true);
        Map<String, String> expected = new HashMap<>();
        expected.put("messageType", "htmlLoaded");
        expected.put("id", "42");
        assertEquals(Arrays.asList("sendMessageToNativeJs", expected), sent);

        List<String> steps = new ArrayList<>();
        WebContainer container = new WebContainer() {
            public void refresh() {
                steps.add("refresh");
            }
            public Object getClient() {
                return (WebClient) () -> steps.add("reload");
            }
        };
        // false with no messenger refreshes the container and then reloads through its client, in
        // that order.
        new TypedDispatcher(null, container).notifyState(false);
        assertEquals(Arrays.asList("refresh", "reload"), steps);
    }

    @Test
    public void captionHeaderFeedsEveryTrackOnlyForMatchingHeader() {
        List<byte[]> data = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        List<StreamFormat> formats = new ArrayList<>();
        class Track implements SampleTrack {
            public void setFormat(StreamFormat format) {
                formats.add(format);
            }
            public void sampleData(ParsableBuffer buffer, int length) {
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) bytes[i] = (byte) buffer.readUnsignedByte();
                data.add(bytes);
            }
            public void sampleMetadata(long timeUs, int flags, int size, int offset) {
                times.add(timeUs);
            }
        }
        TypedDispatcher reader = new TypedDispatcher(Arrays.asList(format("application/cea-608"), format("application/cea-708")));
        // The two tracks get ids counted from the TrackIds start, 7 and then 9, with the second
        // keeping the cea-708 MIME type.
        reader.createCaptionTracks((id, type) -> new Track(), new TrackIds(7, 2));
        assertEquals("7", formats.get(0).id);
        assertEquals("9", formats.get(1).id);
        assertEquals("application/cea-708", formats.get(1).mimeType);

        byte[] cc = {(byte) 0xFC, 1, 2};
        byte[] header = {0, 0, 1, (byte) 0xB2, 'G', 'A', '9', '4', 3, 0x41, (byte) 0xFF, (byte) 0xFC, 1, 2};
        // A matching header gives every track the same three-byte sample, each stamped with time
        // 1000.
        reader.parseHeader(1000, new ParsableBuffer(header));
        assertEquals(2, data.size());
        assertArrayEquals(cc, data.get(0));
        assertArrayEquals(cc, data.get(1));
        assertEquals(Arrays.asList(1000L, 1000L), times);

        // Changing byte 8 from 3 to 4 makes the header fail to match, so no track receives more
        // data.
        header[8] = 4;
        reader.parseHeader(2000, new ParsableBuffer(header));
        assertEquals(2, data.size());

        try {
            // A text/vtt format is refused when the tracks are created.
            new TypedDispatcher(Collections.singletonList(format("text/vtt"))).createCaptionTracks((id, type) -> new Track(), new TrackIds(1, 1));
            fail("only CEA-608/708 captions are accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Builds a StreamFormat in which only the MIME type is set.
     */
    private static StreamFormat format(String mimeType) {
        StreamFormatBuilder builder = new StreamFormatBuilder();
        builder.mimeType = mimeType;
        return new StreamFormat(builder);
    }
}
