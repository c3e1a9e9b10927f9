/*
 * Runs several ad client pieces under Robolectric against in-process fakes. The pieces are the
 * signal collector's payload check, TimedSignalLoader's remote-then-local fallback and timeout,
 * the remote asset cache reading a parcel reply from a bound fake service, browser intent
 * resolution, picture downloads, a publisher ad binder proxy and the measurement binder. The only
 * state shared between tests is the ConfigStore timeout flag.
 */
package app.ads.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsClientPipelineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * ConfigStore.INSTANCE outlives each test, so the 1-second timeout set in
     * loaderTimesOutWithCode2 is set back to null here to keep it from reaching later tests.
     */
    @After
    public void resetFlags() {
        ConfigStore.INSTANCE.values.set(ConfigFlags.SIGNAL_LOAD_TIMEOUT_SECONDS, null);
    }

    @Test
    public void collectsOnlyWithRenderPayload() {
        // Nulls fill the collaborators that shouldCollect does not reach in these three cases.
        AdSignalCollector collector = new AdSignalCollector(null, app, MoreExecutors.directExecutor(), null, null, null, null);
        ServerTransaction tx = new ServerTransaction("{}");
        // With the same "{}" transaction each time, the answer follows the render payload: "p"
        // gives true, while a null payload or a missing RenderConfig gives false.
        assertTrue(collector.shouldCollect(tx, new AdConfiguration(new RenderConfig("p"))));
        assertFalse(collector.shouldCollect(tx, new AdConfiguration(new RenderConfig(null))));
        assertFalse(collector.shouldCollect(tx, new AdConfiguration(null)));
    }

    /**
     * Ignores the request and uid, and returns body as a fresh UTF-8 stream on each call, so one
     * source can be read more than once.
     */
    private static SignalSource answer(String body) {
        return (request, uid) -> new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The RemoteCacheLoader runs sources on a cached thread pool, so a source that blocks, as in
     * loaderTimesOutWithCode2, blocks a pool thread and not the test thread.
     */
    private static TimedSignalLoader loader(SignalSource remote, SignalSource local) {
        return new TimedSignalLoader(null, new RemoteCacheLoader(MoreExecutors.listeningDecorator(Executors.newCachedThreadPool()),
                MoreExecutors.directExecutor(), remote, local), MoreExecutors.newDirectExecutorService(), AdExecutors.scheduler, null);
    }

    @Test
    public void loaderFallsBackLocallyAndMapsFailures() throws Exception {
        SignalSource unreachable = (request, uid) -> { throw new SignalLoadException(1); };
        // A non-empty payload with a working remote returns the remote body.
        assertEquals("remote", loader(answer("remote"), answer("local")).fetchSignals(new SignalRequestParcel("p")).get().response);
        // A rejected payload and a remote that cannot serve both go to the local source.
        assertEquals("local", loader(answer("remote"), answer("local")).fetchSignals(new SignalRequestParcel("")).get().response);
        // SignalLoadException(1) thrown by the remote is a failure that falls back to the local
        // source.
        assertEquals("local", loader(unreachable, answer("local")).fetchSignals(new SignalRequestParcel("p")).get().response);
        // The same exception wrapped in an ExecutionException also falls back to local.
        SignalSource wrapped = (request, uid) -> { throw new ExecutionException(new SignalLoadException(1)); };
        assertEquals("local", loader(wrapped, answer("local")).fetchSignals(new SignalRequestParcel("p")).get().response);
        // An unrelated runtime failure is not turned into a local answer; it fails the future with
        // the original exception as its cause.
        SignalSource broken = (request, uid) -> { throw new IllegalStateException("down"); };
        try {
            loader(broken, answer("local")).fetchSignals(new SignalRequestParcel("p")).get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void loaderTimesOutWithCode2() throws Exception {
        // With the timeout flag at 1 second, a remote that never returns fails the future with
        // SignalLoadException code 2 instead of falling back to local.
        ConfigStore.INSTANCE.values.set(ConfigFlags.SIGNAL_LOAD_TIMEOUT_SECONDS, 1);
        CountDownLatch never = new CountDownLatch(1);
        SignalSource stuck = (request, uid) -> { never.await(); return null; };
        try {
            loader(stuck, answer("local")).fetchSignals(new SignalRequestParcel("p")).get();
            fail();
        } catch (ExecutionException e) {
            assertEquals(2, ((SignalLoadException) e.getCause()).errorCode);
        } finally {
            // Releasing the latch in finally lets the blocked pool thread finish after the
            // assertion has run.
            never.countDown();
        }
    }

    /**
     * Stands in for the bound cache service: attachInterface under CacheService.DESCRIPTOR makes
     * queryLocalInterface on this binder return the object itself, so a client that asks for the
     * local interface calls fetch directly. fetch records the request and returns the prepared
     * descriptor.
     */
    static class FakeCache extends Binder implements CacheService {
        final ParcelFileDescriptor reply;
        CacheRequestParcel asked;

        FakeCache(ParcelFileDescriptor reply) {
            this.reply = reply;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public ParcelFileDescriptor fetch(CacheRequestParcel request) {
            asked = request;
            return reply;
        }
    }

    @Test
    public void remoteCacheParsesLengthPrefixedParcelReply() throws Exception {
        Parcel parcel = Parcel.obtain();
        // Builds a response with status 200, body {7, 8} and one header, ETag with value "x".
        new CacheResponseParcel(false, null, 200, new byte[] {7, 8}, new String[] {"ETag"}, new String[] {"x"}, false).writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        File file = File.createTempFile("reply", ".bin");
        // The reply file holds a 4-byte big-endian length, written by writeInt, followed by that
        // many marshalled parcel bytes.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(bytes.length);
            out.write(bytes);
        }
        FakeCache service = new FakeCache(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        // Makes binding an intent with RemoteCacheClient.ACTION, aimed at the package named here,
        // connect to the fake.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(RemoteCacheClient.ACTION).setPackage("com.google.android.gms"), new ComponentName("com.google.android.gms", "Cache"), service);

        // The fetch runs on a worker thread while this thread keeps idling the main looper, where
        // Robolectric delivers the service connection callback the fetch waits on.
        Future<CachedResponse> fetch = Executors.newSingleThreadExecutor().submit(() ->
                new RemoteAssetCache(app).fetch(new AssetRequest<Void>("http://127.0.0.1/a.png", Collections.singletonMap("Accept", "image/*"))));
        while (!fetch.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        CachedResponse response = fetch.get();
        // The fake received the URL and only the header name Accept, and the parsed response
        // carries the status, body and ETag value from the parcel.
        assertEquals("http://127.0.0.1/a.png", service.asked.url);
        assertArrayEquals(new String[] {"Accept"}, service.asked.headerNames);
        assertEquals(200, response.statusCode);
        assertArrayEquals(new byte[] {7, 8}, response.data);
        assertEquals("x", response.headers.get("ETag"));
    }

    @Test
    public void browserIntentResolvesToDefaultBrowser() {
        // The built intent is a VIEW of the given URI with FLAG_ACTIVITY_NEW_TASK set.
        Intent intent = OpenBrowserUtils.createBrowserIntent(Uri.parse("https://example.com"), app);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com"), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A null URI yields no intent instead of an exception.
        assertNull(OpenBrowserUtils.createBrowserIntent(null, app));

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        // Once the package manager resolves the intent to this one browser, the resolver picks it,
        // and the list it was handed ends up with one entry.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, browser);
        ArrayList<ResolveInfo> all = new ArrayList<>();
        ResolveInfo chosen = OpenBrowserUtils.getDefaultBrowserResolver(intent, all, app, null, null);
        assertEquals("org.browser.Main", chosen.activityInfo.name);
        assertEquals(1, all.size());
        // setIntentComponent points the intent at the chosen activity's class.
        assertEquals("org.browser.Main", OpenBrowserUtils.setIntentComponent(intent, chosen, app).getComponent().getClassName());
    }

    @Test
    public void pictureListenerEnqueuesDownloadIntoPictures() {
        // Clicking enqueues a download; the handler's error callback fails the test if it is ever
        // called.
        new PictureDownloadClickListener(new StorePictureHandler(app, message -> fail(message)), "http://127.0.0.1/p.jpg", "p.jpg")
                .onClick(null, 0);
        DownloadManager dm = (DownloadManager) app.getSystemService("download");
        // Robolectric's shadow records enqueued requests, so index 0 is the one this click made.
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(Uri.parse("http://127.0.0.1/p.jpg"), shadowOf(request).getUri());
        // The destination is the public Pictures directory joined with the given file name.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith(Environment.DIRECTORY_PICTURES + "/p.jpg"));
    }

    @Test
    public void publisherProxySendsTransactionOne() {
        Binder adManager = new Binder();
        Object[] seen = new Object[3];
        // The fake remote checks the listener interface token and records the transaction code and
        // the two binders that follow it.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
                seen[0] = code;
                seen[1] = data.readStrongBinder();
                seen[2] = data.readStrongBinder();
                reply.writeNoException();
                return true;
            }
        };
        // The ad manager's only method returns this binder, so the proxy writes adManager itself.
        AdManager manager = () -> adManager;
        new PublisherAdViewLoadedProxy(remote).onPublisherAdViewLoaded(manager, ObjectWrapper.wrap("view"));
        // The proxy sends transaction 1 with the ad manager binder first and the wrapped view
        // second.
        assertEquals(1, seen[0]);
        assertSame(adManager, seen[1]);
        // Turning the second binder back into an IObjectWrapper and unwrapping it yields the same
        // "view", because the binder never left this process.
        assertEquals("view", ObjectWrapper.unwrap(com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface((IBinder) seen[2])));
    }

    @Test
    public void measurementBinderForwardsToCore() {
        // A direct executor lets each binder call reach the core before the next assertion.
        f5.MeasurementCore core = new f5.MeasurementCore("app", "1:gmp", MoreExecutors.directExecutor());
        MeasurementBinder binder = new MeasurementBinder(new j5.MeasurementClient(core));
        binder.setCurrentScreenName("Home");
        assertEquals("Home", binder.getCurrentScreenName());
        // Setting the screen from an activity takes the given name and reports the activity's
        // simple class name, "Activity", as the screen id.
        binder.setCurrentScreen(ObjectWrapper.wrap(Robolectric.buildActivity(Activity.class).get()), "Main", null);
        assertEquals("Main", binder.getCurrentScreenName());
        assertEquals("Activity", binder.getCurrentScreenId());
        Bundle params = new Bundle();
        params.putString("k", "v");
        binder.logEvent("app", "tap", params);
        // Logged events land in core.events with the event name under "_n" beside the caller's
        // params.
        assertEquals("tap", core.events.get(0).getString("_n"));
        assertEquals("v", core.events.get(0).getString("k"));
        // The app instance id is non-null and the same on each call.
        assertEquals(binder.getAppInstanceId(), binder.getAppInstanceId());
        assertNotNull(binder.getAppInstanceId());
    }
}
