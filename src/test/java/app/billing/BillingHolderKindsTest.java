/*
 * Builds BillingHolder through a different constructor in each test and checks the behavior that
 * instance shows. The kinds covered are a preferences wrapper for a pro flag and a rate-tap
 * counter, an expression interpreter driven through BillingClient, a purchase broadcast receiver,
 * a remote URI callback, a value pair, a listener-registry handle, a pair of wrappers, and pack
 * session status handling. Robolectric supplies working SharedPreferences, broadcasts and a main
 * looper.
 */
package app.billing;

import static interpreter.HandlerEntry.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import app.ads.client.RemoteCallback;
import interpreter.ContentRequest;
import interpreter.HandlerEntry;
import interpreter.Request;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import listeners.ListenerKey;
import media.MediaController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import packs.*;
import pairs.ValuePair;
import providers.Provider;
import receivers.BillingReceiver;
import registry.ListenerRegistry;
import runtime.BillingClient;
import subscription.ConfigSource;
import subscription.SubscriberResult;
import wrappers.Wrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingHolderKindsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a call node: the handler id as a decimal string plus the nested argument requests,
     * copied into a mutable list.
     */
    private static Request call(HandlerEntry entry, Request... items) {
        return new ContentRequest(Integer.toString(entry.id), new ArrayList<>(Arrays.asList(items)));
    }

    /**
     * Wraps a literal value as a leaf request.
     */
    private static Request v(Object value) {
        return new Request(value);
    }

    @Test
    public void preferencesKeepProFlagAndTaps() {
        BillingHolder<Object> prefs = new BillingHolder<>(context, 12);
        assertFalse(prefs.isPro());
        prefs.setPro(true);
        prefs.setTapsToRate(3);
        // A second holder built with 12 over the same context sees the values the first one wrote.
        // The setters therefore persist them rather than only keeping them in memory.
        BillingHolder<Object> again = new BillingHolder<>(context, 12);
        assertTrue(again.isPro());
        assertEquals(3, again.getTapsToRate());
    }

    @Test
    public void interpreterDispatchesCallsToTheirHandlers() {
        BillingHolder<Object> interpreter = new BillingHolder<>(4);
        BillingClient client = new BillingClient(interpreter);
        // This variant stores 10.0 under the name limit through the client and returns the client
        // for chaining.
        assertSame(client, new BillingHolder<>(client, "limit").addRequest(v(10.0)));
        // Trace: MULTIPLY gives 3*4=12, ADD gives 2+12=14, and SET stores it under x as the double
        // 14.0.
        client.evaluate(call(SET, v("x"), call(ADD, v(2), call(MULTIPLY, v(3), v(4)))));
        assertEquals(14.0, client.getRequest("x").value);
        Request small = call(AND, call(LESS_THAN, call(GET, v("x")), call(GET, v("limit"))), call(NOT, v(false)));
        // x is 14.0, which is not less than limit 10.0, so AND is false. IF takes the else branch
        // and concatenates big: with 14.0.
        assertEquals("big:14.0", client.evaluate(call(IF, small, v("small"), call(CONCAT, v("big:"), call(GET, v("x"))))).value);
        // Index 1 selects the second element, which keeps its integer type 2. LENGTH on the next
        // line reports the double 2.0.
        assertEquals(2, client.evaluate(call(GET_INDEX, call(CREATE_ARRAY, v(1), v(2)), v(1))).value);
        assertEquals(2.0, client.evaluate(call(LENGTH, call(CREATE_ARRAY, v(1), v(2)))).value);
        // The left operand is already true, so the result is true whatever the lookup of the unset
        // name on the right would give.
        assertEquals(true, client.evaluate(call(OR, v(true), call(GET, v("missing")))).value);
        Request plain = v(1);
        // A leaf request is handed back as the same object rather than dispatched to a handler.
        assertSame(plain, interpreter.dispatchRequest(client, plain));
        // An id with no registered handler, such as 999, is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> client.evaluate(new ContentRequest("999", new ArrayList<>())));
    }

    @Test
    public void receiverPassesPurchasesToListenerUntilUnregistered() {
        List<Object> got = new ArrayList<>();
        BillingHolder<Object> holder = new BillingHolder<>(context, (code, purchases) -> got.add(code + " " + purchases));
        // The secondary field of this kind holds the BillingReceiver that the broadcasts reach.
        BillingReceiver receiver = (BillingReceiver) holder.secondary;
        receiver.register(new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of("{}")));
        context.sendBroadcast(intent);
        // Draining the main looper delivers the broadcast to the receiver before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
        holder.unregister();
        // A second unregister must not throw.
        holder.unregister();
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the broadcast sent while registered arrived: response code 0 and the purchase data
        // list, formatted by the listener.
        assertEquals(List.of("0 [{}]"), got);
        assertFalse(receiver.registered);
    }

    @Test
    public void remoteCallbackGetsUrisAndErrorsAndSinkTheTaggedWebUris() {
        List<String> calls = new ArrayList<>();
        List<String> sink = new ArrayList<>();
        RemoteCallback callback = new RemoteCallback() {
            public void reportError(String message) {
                calls.add(message);
            }

            public void deliverUris(List uris) {
                calls.add(uris.toString());
            }
        };
        // With the flag true and tag name ms, the controller forwards selected URIs as strings to
        // the sink.
        BillingHolder<Object> holder = new BillingHolder<>(new MediaController(true, "ms", sink::add), callback);
        holder.onUrisReceived(new ArrayList<>(List.of(Uri.parse("https://a.test/p?ms=0&k=v"), Uri.parse("content://x/y"))));
        holder.onError(new IllegalStateException("boom"));
        // The callback gets the whole URI list untouched. An exception reaches it as Internal
        // error: followed by its message.
        assertEquals(List.of("[https://a.test/p?ms=0&k=v, content://x/y]", "Internal error: boom"), calls);
        // Only the https URI reaches the sink. Its ms parameter moves to the end with value 1,
        // other parameters keep their order (ms=0&k=v becomes k=v&ms=1), and the content URI is
        // not forwarded.
        assertEquals(List.of("https://a.test/p?k=v&ms=1"), sink);
    }

    @Test
    public void pairRegistryHandleAndWrappers() {
        BillingHolder<Object> pair = new BillingHolder<>(0);
        pair.primary = "a";
        // Equality compares both elements, so a null second element matches only a pair whose
        // second element is also null.
        assertTrue(pair.equals(new ValuePair("a", null)));
        assertFalse(pair.equals(new ValuePair("a", "b")));
        // With a null second element the hash equals the first element's hash.
        assertEquals("a".hashCode(), pair.hashCode());
        assertEquals("Pair{a null}", pair.toString());

        ListenerRegistry registry = new ListenerRegistry();
        ListenerKey key = new ListenerKey();
        registry.listeners.put(key, "listener");
        // unregisterListener removes this holder's key from the registry, even when given a null
        // argument.
        new BillingHolder<>(registry, key).unregisterListener(null);
        assertTrue(registry.listeners.isEmpty());

        ConfigSource source = new ConfigSource();
        source.subscriberResult = new SubscriberResult();
        BillingHolder<Object> wrappers = new BillingHolder<>(new Wrapper(source, false, false), new Wrapper(source, true, false));
        // A wrapper whose first flag is false unwraps to null. One whose first flag is true yields
        // the source's SubscriberResult.
        assertNull(wrappers.unwrapPrimary());
        assertSame(source.subscriberResult, wrappers.unwrapSecondary());
        // withConfig returns a holder whose primary wrapper uses the new flags, so it now unwraps
        // to the result.
        assertSame(source.subscriberResult, wrappers.withConfig(source, true, false).unwrapPrimary());
    }

    @Test
    public void sessionStatusBuildsUpdatesAndFinishesPacks() {
        List<String> events = new ArrayList<>();
        PackBackend backend = new PackBackend() {
            public void confirmInstall(int id, String name) {
                events.add("confirm " + id);
            }

            public void completeInstall(int id) {
                events.add("complete " + id);
            }

            public void cancelInstall(List<String> names) {
                events.add("cancel " + names);
            }
        };
        SplitInfoProvider info = () -> backend;
        // handleSessionStatus on the provider kind builds a SessionManager holding the
        // SplitInfoProvider that the Provider supplies.
        SessionManager built = (SessionManager) new BillingHolder<>(new ContextProvider(context), (Provider) () -> info).handleSessionStatus();
        assertSame(info, built.infoProvider);

        SplitSessionManager manager = new SplitSessionManager(info, name -> events.add("installed " + name));
        Bundle bundle = new Bundle();
        // A bundle without session_id is not handled, so execute returns false.
        assertEquals(false, manager.execute(new BillingHolder<>(manager, bundle)));
        bundle.putInt("session_id", 7);
        bundle.putStringArrayList("pack_names", new ArrayList<>(List.of("pack")));
        bundle.putStringArrayList("slice_ids.pack", new ArrayList<>(List.of("s")));
        // Keys follow the pattern status.<pack>, slice_ids.<pack> and
        // chunk_intents.<pack>.<slice>. The first round carries a null chunk intent first and a
        // data-less intent second.
        bundle.putParcelableArrayList("chunk_intents.pack.s", new ArrayList<>(Arrays.asList(null, new Intent())));
        int[] statuses = {2, 3, 6, 2};
        for (int status : statuses) {
            bundle.putInt("status.pack", status);
            assertEquals(true, manager.execute(new BillingHolder<>(manager, bundle)));
            // After each round the chunk intents are swapped for a data-bearing intent first and a
            // null second. Later updates therefore see data on chunk 0.
            bundle.putParcelableArrayList("chunk_intents.pack.s", new ArrayList<>(Arrays.asList(new Intent().setData(Uri.parse("file:///c")), null)));
        }
        PackInfo pack = manager.getSession(7).packState;
        // After the sequence 2, 3, 6, 2 the stored status is still 6, so the trailing 2 did not
        // overwrite it.
        assertEquals(6, pack.status);
        assertTrue(pack.slices.get(0).chunks.get(0).hasData);
        bundle.putInt("session_id", 9);
        bundle.putInt("status.pack", 3);
        manager.execute(new BillingHolder<>(manager, bundle));
        bundle.putInt("status.pack", 4);
        manager.execute(new BillingHolder<>(manager, bundle));
        // Status 4 for session 9 removes that session from the map.
        assertFalse(manager.sessions.containsKey(9));
        // Across both sessions the backend saw one cancel for the pack list and the install
        // listener one call, in that order. confirmInstall and completeInstall were not called.
        assertEquals(List.of("cancel [pack]", "installed pack"), events);
    }
}
