/*
 * Packs many unrelated callback and helper roles into one class: each constructor records a
 * numeric kind and stores two collaborators in the untyped first and second slots, and each
 * interface method casts those slots back to the types its matching constructor stored. Roles
 * include completing a URL future after a Volley error, routing mediation load failures, chaining
 * signal-collection futures on a collector's executor, creating and feeding closed-caption tracks,
 * building a pair of lists, regex-based splitting, resolving a cache directory lazily and
 * dispatching events. A method must only be called on an instance built by the constructor whose
 * slot layout it expects; otherwise its casts throw ClassCastException or it dereferences null.
 */
package app.ads.mediation;

import support.ErrorLog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.s1_2;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.DiskBasedCache;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import app.auth.service.SplitStrategy;
import app.auth.service.RegexMatcherFactory;
import app.auth.service.Defaults;
import app.auth.service.CharFilter;

import callback.FailureListener;
import captions.CeaReader;
import clicks.AsyncStep;
import clicks.UriSignalsService;
import errors.LoadFailure;
import extractor.TrackIds;
import futures.CallbackRunnable;
import mediation.AdapterListener;
import mediation.MediationEvents;
import split.PatternSplitStrategy;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.ads.client.EventSource;
import app.ads.client.PlayerListener;
import app.ads.client.EventSink;
import app.ads.client.Item;
import app.ads.client.WebClient;
import app.ads.client.Callback;
import app.ads.client.StreamFormatBuilder;
import app.ads.client.SignalResult;
import app.ads.client.RemoteCallback;
import app.ads.client.LoaderHandle;
import app.ads.client.ListenerEvent;
import app.ads.client.NativeRendererFactory;
import app.ads.client.SignalCollector;
import app.ads.client.BannerRendererFactory;
import app.ads.client.ConfigSource;
import app.ads.client.NativeRenderer;
import app.ads.client.NativeRendererImpl;
import app.ads.client.EmptyResultTask;
import app.ads.client.BannerRendererImpl;
import app.ads.client.AdapterCallbacks;
import app.ads.client.LoadCallbacks;
import app.ads.client.ComponentReference;
import app.ads.client.EventFlags;
import app.ads.client.SuccessHandler;
import app.ads.client.NativeComponent;
import app.ads.client.SampleTrack;
import app.ads.client.BannerComponent;
import app.ads.client.ResultHandler;
import app.ads.client.StreamFormat;
import app.ads.client.ResponseSource;
import app.ads.client.JsonCallback;
import app.ads.client.IterationListener;
import app.ads.client.BannerRenderer;
import app.ads.client.RemoteService;
import app.ads.client.HtmlMessenger;
import app.ads.client.ReloadTarget;
import app.ads.client.EventTask;
import app.ads.client.LoaderListener;
import app.ads.client.AdapterWrapper;
import app.ads.client.ListenerRegistry;
import app.ads.client.RequestSource;
import app.ads.client.FailureHandler;
import app.ads.client.TrackSink;
import app.ads.client.WebContainer;
import app.ads.client.ParsableBuffer;
import app.ads.client.ListPair;

import v2.SignalChainCompletion;

public class TypedDispatcher implements Response.ErrorListener,FailureListener,RemoteService,DiskBasedCache.FileSupplier,MediationEvents,ListenerEvent,NativeRendererFactory,BannerRendererFactory,EventTask,Callback,IterationListener {
    // Selects which role this instance plays; set by each constructor.
    public int kind;
    /**
     * Primary collaborator whose type depends on kind, e.g. a String tag for kinds 1, 4 and 10, a
     * List for kinds 6 and 21, and a lazily created File for kind 7.
     */
    public Object first;
    /**
     * Secondary collaborator; like first, its type is fixed by the constructor that set kind.
     */
    public Object second;

    /**
     * Kind 10: sendEvent reads the tag and extras back from these slots.
     */
    public TypedDispatcher(String tag, Bundle extras) {this.kind = 10;this.first = tag;this.second = extras;}
    /**
     * Kind 29: splitToList hands this instance to the strategy, so the strategy can read the
     * CharFilter.DEFAULT held in first.
     */
    public TypedDispatcher(SplitStrategy separator) {
        this.kind=29; this.second=separator; first = CharFilter.DEFAULT;
    }
    public TypedDispatcher(Map separatorScaleFactor3, Map separatorScaleFactor2) {this.kind = 14; this.first = separatorScaleFactor3; this.second = separatorScaleFactor2;}
    /**
     * The (String) null cast selects the (String, String) constructor, so this yields a kind 4
     * logging instance with no prefix.
     */
    public TypedDispatcher(String tag){    this(tag,(String)null);    }
    /**
     * Kind 19 stores the listener in second and the loader in first, the reverse of the parameter
     * order.
     */
    public TypedDispatcher(LoaderListener adLoaderListener,LoaderHandle adLoader) {
        this.kind = 19; this.second = adLoaderListener; this.first = adLoader;
    }
    /**
     * Kind 4: isLoggable uses the tag stored in first.
     */
    public TypedDispatcher(String tag,String prefix){
        kind = 4;
        com.google.android.gms.common.internal.a_2.i(tag, "log tag cannot be null");
        // Tags longer than 23 characters are rejected, e.g. a 24-character tag throws
        // IllegalArgumentException with a message naming the tag and the limit 23.
        boolean fits = tag.length() <= 23;
        Object[] formatArgs = {tag, Integer.valueOf(23)};
        if (!fits) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
        } else {
            this.first = tag;
            // A null prefix and an empty prefix both end up as null in second.
            if (prefix != null && prefix.length() > 0) {
                this.second = prefix;
            } else {
                this.second = null;
            }
        }
    }
    public TypedDispatcher(JSONObject json,JsonCallback callback) {
        this.kind = 16; this.first = json; this.second = callback;
    }
    /**
     * Kinds 23, 24, 25 and 26 all keep an EventSource in first and differ only in what second
     * holds.
     */
    public TypedDispatcher(EventSource source,RequestSource requestSource) {this.kind = 23; this.first = source; this.second = requestSource;}
    public TypedDispatcher(EventSource source, ResponseSource responseSource) {this.kind = 24; this.first = source; this.second = responseSource;}
    public TypedDispatcher(EventSource source, ConfigSource configSource) {this.kind = 25; this.first = source; this.second = configSource;}
    /**
     * Kind 8: onAdFailedToLoad expects the wrapper in second and the callbacks in first, so the
     * two must not be swapped.
     */
    public TypedDispatcher(AdapterWrapper wrapper, AdapterCallbacks callbacks) {this.kind = 8; this.second = wrapper; this.first = callbacks;}
    /**
     * Both handler constructors use kind 20; which slot is non-null shows which handler was
     * supplied.
     */
    public TypedDispatcher(SuccessHandler handler) {this.kind = 20; this.first = handler; this.second = null;}
    public TypedDispatcher(ResultHandler handler) {this.kind = 20; this.first = null; this.second = handler;}
    /**
     * Kind 15: the default branches of onUrisReceived and onError read the collector from second
     * and the callback from first.
     */
    public TypedDispatcher(SignalCollector collector, RemoteService callback) {this.kind = 15; this.second = collector; this.first = callback;}
    /**
     * Kind 18 feeds the default branch of notifyState.
     */
    public TypedDispatcher(ReloadTarget target, WebContainer container) {this.kind = 18; this.first = target; this.second = container;}
    /**
     * Kind 17 feeds the htmlLoaded branch of notifyState, which reads the id from this map.
     */
    public TypedDispatcher(HtmlMessenger messenger, Map message) {this.kind = 17; this.first = messenger; this.second = message;}
    /**
     * Kind 27 is used by mapTracks.
     */
    public TypedDispatcher(s1_2 player, ListenerRegistry registry) {this.kind = 27; this.first = player; this.second = registry;}
    /**
     * Kind 1 is used by onErrorResponse, which completes this future.
     */
    public TypedDispatcher(String url, SettableFuture future){
        this.kind = 1;
        this.first = url;
        this.second = future;
    }
    /**
     * Kind 6: second gets one null slot per format; createCaptionTracks fills the slots and
     * parseHeader passes the array on to CeaReader.
     */
    public TypedDispatcher(List formats) {
        this.kind = 6;
        this.first = formats;
        this.second = new SampleTrack[formats.size()];
    }
    public TypedDispatcher(CustomEventAdapter adapter,AdapterListener listener) {
        this.kind = 2; this.first = adapter; this.second = listener;
    }
    /**
     * Kind 3: the service sits in second and the callback in first, matching the casts in
     * onUrisReceived and onError.
     */
    public TypedDispatcher(UriSignalsService service,RemoteCallback callback) {
        this.kind = 3;
        this.second = service;
        this.first = callback;
    }
    /**
     * Kind 9 reaches the non-8 branch of onAdFailedToLoad, which casts first to LoadCallbacks.
     */
    public TypedDispatcher(LoadCallbacks loadCallbacks,AdapterCallbacks adapterCallbacks) {this.kind = 9; this.first = loadCallbacks; this.second = adapterCallbacks;}
    /**
     * Kinds 12 and 13 wrap a component together with an inner factory that produces the renderer
     * being decorated.
     */
    public TypedDispatcher(NativeComponent component,NativeRendererFactory factory) {this.kind = 12; this.first = component; this.second = factory;}
    public TypedDispatcher(BannerComponent component,BannerRendererFactory factory) {this.kind = 13; this.first = component; this.second = factory;}
    /**
     * Kind 21: a capacity of 0 stores Collections.emptyList(), which is immutable, so appending to
     * that side throws UnsupportedOperationException; e.g. (0, 4) gives an immutable first and an
     * ArrayList of capacity 4 in second.
     */
    public TypedDispatcher(int initialCapacity, int initialCapacitySeparatorScaleFactor1) {
        this.kind = 21;
        this.first = initialCapacity == 0 ? Collections.emptyList() : new ArrayList<>(initialCapacity);
        this.second = initialCapacitySeparatorScaleFactor1 == 0 ? Collections.emptyList() : new ArrayList<>(initialCapacitySeparatorScaleFactor1);
    }
    public TypedDispatcher(EventSource source, String name) {this.kind = 26; this.first = source; this.second = name;}
    /**
     * Kind 7: first stays null until get() creates the cache directory File.
     */
    public TypedDispatcher(Context context) {this.kind = 7; this.second = context; this.first = null;}
    /**
     * Only kinds 11 and 28 get initial slot values; any other kind passed here leaves both slots
     * null.
     */
    public TypedDispatcher(int kind){
         this.kind = kind;
         switch (kind) {
             case 11:
                 // Kind 11 starts with the BigInteger one in first and the string "0" in second.
                 this.first = BigInteger.ONE;
                 this.second = BigInteger.ZERO.toString();
                 break;
             case 28:
                 // Kind 28: second writes through into the buffer in first, so bytes written via
                 // second accumulate in first; the initial 512-byte capacity grows as needed.
                 this.first = new ByteArrayOutputStream(512);
                 this.second = new DataOutputStream((ByteArrayOutputStream) this.first);
                 break;
         }
     }

    /**
     * Kind 1: logs the failed URL with the error and then completes the stored future.
     */
    @Override
    public void onErrorResponse(VolleyError cause) {
        String str = (String)this.first;
        String obj = cause.toString();
        // String.valueOf turns a null value into "null", so the length used for sizing never
        // dereferences null.
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(obj).length();
        // The extra 21 covers the 20-character "Failed to load URL: " prefix plus the
        // one-character newline.
        StringBuilder sb = new StringBuilder(length + 21 + length2);
        sb.append("Failed to load URL: ");
        sb.append(str);
        sb.append("\n");
        sb.append(obj);
        // After logging, the future is completed with null rather than failed, so anything waiting
        // on it sees a successful null result.
        ErrorLog.logWarning(sb.toString());
        ((SettableFuture) this.second).set(null);
    }

    /**
     * Kind 8 logs the adapter class and reports the failure three ways through AdapterCallbacks;
     * every other kind treats first as LoadCallbacks and reports only the details.
     */
    @Override
    public void onAdFailedToLoad(LoadFailure failure) {
        int i = this.kind;
        if(i==8){
            // The three reports run in order inside one try, so a RemoteException from an earlier
            // call skips the later ones.
            try {
                ErrorLog.logError(((AdapterWrapper) this.second).adapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + failure.code + ". ErrorMessage = " + failure.message + ". ErrorDomain = " + failure.domain);
                ((AdapterCallbacks) this.first).reportFailure(failure.toDetails());
                ((AdapterCallbacks) this.first).reportFailureMessage(failure.code, failure.message);
                ((AdapterCallbacks) this.first).reportFailureCode(failure.code);
            }
            catch(RemoteException e) {
                // Remote failures are logged with an empty message and not rethrown.
                ErrorLog.logException("", e);
            }
        }
        else  {
            try {
                ((LoadCallbacks) this.first).reportFailure(failure.toDetails());
            }
            catch(RemoteException e) {
                ErrorLog.logException("", e);
            }
        }
    }

    /**
     * The boolean argument is not read; kind 17 posts an htmlLoaded message, and any other kind
     * refreshes the container before reloading its client.
     */
    @Override
    public void notifyState(boolean messageSize) {
        switch(this.kind) {
            case 17: {
                HtmlMessenger messenger = (HtmlMessenger) this.first;
                Map message = (Map) this.second;
                // A null messenger fails here with NullPointerException before any payload is
                // built.
                Objects.requireNonNull(messenger);
                Map payload = new HashMap();
                payload.put("messageType", "htmlLoaded");
                // The id is cast to String, so a non-String id throws ClassCastException, while a
                // missing id is sent as null.
                payload.put("id", (String)message.get("id"));
                messenger.bridge.send("sendMessageToNativeJs", payload);
                break;
            }
            default: {
                ReloadTarget target = (ReloadTarget) this.first;
                WebContainer container = (WebContainer) this.second;
                container.refresh();
                ((WebClient) container.getClient()).reload();
                break;
            }
        }

    }

    /**
     * Kind 3 forwards a single URI; any other kind expects a SignalResult and runs its futures on
     * the collector's executor.
     */
    @Override
    public void onUrisReceived(Object eventResult) {
        switch(this.kind) {
            case 3: {
                Uri uri = (Uri)eventResult;
                try {
                    UriSignalsService service = (UriSignalsService)this.second;
                    // The pending count is raised before delivery, so it is incremented even when
                    // deliverUris then throws.
                    service.pendingCount.getAndIncrement();
                    ((RemoteCallback)this.first).deliverUris(Collections.singletonList(uri));
                    Object obj = this.second;
                    // Reporting happens only when appendMarker is set, using the URI returned by
                    // withParam for the marker name and the value "1".
                    if(((UriSignalsService)obj).appendMarker) {
                        Uri marked = UriSignalsService.withParam(uri, ((UriSignalsService)obj).markerName, "1");
                        ((UriSignalsService)this.second).reporter.report(marked.toString());
                    }
                }
                catch(RemoteException e) {
                    ErrorLog.logException("", e);
                }

                break;
            }
            default: {
                SignalResult result = (SignalResult)eventResult;
                SignalCollector collector = (SignalCollector)this.second;
                List futures = result.futures;
                RemoteService callback = (RemoteService)this.first;
                // A null or empty futures list skips chaining and only schedules EmptyResultTask
                // for the callback.
                if(futures == null || futures.isEmpty()) {
                    collector.executor.execute(new EmptyResultTask(callback));
                }
                else {
                    // The chain is seeded with an already-completed null future so that the first
                    // step has something to attach to.
                    ListenableFuture chain = Futures.immediateFuture(null);

                    // Each step falls back on failure and then runs the next collector step.
                    for (ListenableFuture step : (List<ListenableFuture>) futures) {
                        // For futures [f1, f2] this builds seed → catching → AsyncStep(f1) →
                        // catching → AsyncStep(f2), with every stage running on the collector's
                        // executor.
                        chain = Futures.transformAsync(Futures.catching(chain, Throwable.class, new FailureHandler(callback), collector.executor), new AsyncStep(collector, callback, step), collector.executor);
                    }

                    // The completion is attached to the final link only, so it runs once, after
                    // every step has settled.
                    SignalChainCompletion completion = new SignalChainCompletion(collector, callback);
                    Executor executor = collector.executor;
                    chain.addListener(new CallbackRunnable(chain, completion), executor);
                }

                return;
            }
        }
    }

    /**
     * Kind 6 creates one track per format in list order, advancing the id provider and ensuring it
     * has started before each track is requested with type 3.
     */
    public void createCaptionTracks(TrackSink extractorOutput, TrackIds trackOutputProvider) {
        int i2 = 0;
        while(true) {
            if(i2 >= ((SampleTrack[])this.second).length) {
                break;
            }

            trackOutputProvider.next();
            trackOutputProvider.ensureStarted();
            SampleTrack track = extractorOutput.track(trackOutputProvider.trackId, 3);
            StreamFormat inputFormat = (StreamFormat) ((List)first).get(i2);
            String str = inputFormat.mimeType;
            // A null mime type fails both equals checks, so it is rejected too, with "null" shown
            // in the message.
            boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            String concat = "Invalid closed caption mime type provided: ";
            String valueOf = String.valueOf(str);
            // The check runs after the track is created, so a bad format at index 2 leaves slots 0
            // and 1 filled and slot 2 still null when IllegalArgumentException is thrown.
            Preconditions.checkArgument(z, valueOf.length() != 0 ? concat.concat(valueOf) : new String(concat));
            // Only id, mime type, selection flags, language, accessibility channel and init data
            // are carried into the new format.
            StreamFormatBuilder oak = new StreamFormatBuilder();
            oak.id = trackOutputProvider.formatId();
            oak.mimeType = str;
            oak.selectionFlags = inputFormat.selectionFlags;
            oak.language = inputFormat.language;
            oak.accessibilityChannel = inputFormat.accessibilityChannel;
            oak.initData = inputFormat.initData;
            track.setFormat(new StreamFormat(oak));
            ((SampleTrack[]) second)[i2] = track;
            ++i2;
        }
    }

    @Override
    public void onResult(Object qualitySelectionResult) {
        // Only the listener type is checked; nothing else happens here.
        PlayerListener listener = (PlayerListener) qualitySelectionResult;
    }

    @Override
    public void mapTracks(Object eventStateSeparateTracks, EventFlags defaultTrackSelectionDecision) {
        // Kind 27: for each flag in the decision, looks up the EventSource keyed by that flag in
        // the player's v array and passes the selected sources to the listener.
        s1_2 player = ((s1_2)this.first);
        ListenerRegistry registry = (ListenerRegistry)this.second;
        PlayerListener listener = (PlayerListener)eventStateSeparateTracks;
        SparseArray<EventSource> sources = player.v;
        SparseArray<EventSource> selected = new SparseArray<EventSource>(defaultTrackSelectionDecision.size());
        for(int index = 0; index < defaultTrackSelectionDecision.size(); ++index) {
            int flag = defaultTrackSelectionDecision.get(index);
            EventSource relatedAppEntryPoint = sources.get(flag);
            // A flag with no matching source throws NullPointerException, so every flag must be
            // present in the player's array.
            Objects.requireNonNull(relatedAppEntryPoint);
            // SparseArray.append is cheapest when keys arrive in ascending order; otherwise it
            // falls back to an ordinary insert.
            selected.append(flag, relatedAppEntryPoint);
        }

        listener.onEvents(registry, defaultTrackSelectionDecision, selected);
    }

    /**
     * Kind 3 reports the throwable's message to the remote callback; any other kind notifies the
     * callback first and only then finishes the collector.
     */
    @Override
    public void onError(Throwable t) {
        switch(this.kind) {
            case 3: {
                try {
                    ((RemoteCallback) this.first).reportError("Internal error: " + t.getMessage());
                }
                catch(RemoteException e) {
                    ErrorLog.logException("", e);
                }

                break;
            }
            default: {
                ((RemoteService) this.first).onError(t);
                SignalCollector.finish((SignalCollector) this.second);
                break;
            }
        }
    }

    /**
     * Kind 4: asks android.util.Log whether the stored tag is enabled at this level.
     */
    public boolean isLoggable(int level) {
        return Log.isLoggable(((String)this.first), level);
    }

    @Override
    public NativeRenderer createNativeRenderer() {
        NativeComponent component = (NativeComponent)this.first;
        return new NativeRendererImpl(component.appContext, ((NativeRendererFactory)this.second).createNativeRenderer(), component.adConfig, component.eventListener, component, new ComponentReference(component));
    }

    @Override
    public BannerRenderer createBannerRenderer() {
        BannerComponent component = (BannerComponent)this.first;
        return new BannerRendererImpl(component.appContext, ((BannerRendererFactory)this.second).createBannerRenderer(), component.adConfig, component.eventListener, component, new ComponentReference(component));
    }


    /**
     * Returns this so calls can be chained, e.g. new TypedDispatcher(2,
     * 2).appendToFirst(a).appendToSecond(b).toPair(); appending to a side built with capacity 0
     * throws.
     */
    public TypedDispatcher appendToSecond(Item byte1) {
        ((List) this.second).add(byte1);
        return this;
    }

    /**
     * At least 9 bytes are needed for two ints plus one unsigned byte; with fewer, the method
     * returns without consuming anything.
     */
    public void parseHeader(long timeUs, ParsableBuffer data) {
        if(data.bytesLeft() < 9) {
            return;
        }

        int t = data.readInt();
        int dataAlignmentIndicator = data.readInt();
        // Caption data is handed to CeaReader only when the byte is 3 and both ints match the
        // expected constants; otherwise the header bytes are consumed and nothing more happens.
        if(data.readUnsignedByte() == 3) {
            if(t == 434 && dataAlignmentIndicator == 1195456820) {
                CeaReader.consume(timeUs, data, (SampleTrack[]) this.second);
            }
        }
    }

    public TypedDispatcher appendToFirst(Item byte1) {
        ((List) this.first).add(byte1);
        return this;
    }

    /**
     * Kind 21: builds the pair from the two lists currently held in the slots.
     */
    public ListPair toPair() {
        return new ListPair<>(((List) this.first), ((List) this.second));
    }

    /**
     * Kind 29: a null sequence throws NullPointerException; the parts are collected into a list
     * that callers cannot modify.
     */
    public List<String> splitToList(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        Iterator<String> parts = ((SplitStrategy) this.second).split(this, sequence);
        ArrayList<String> result = new ArrayList<String>();
        while(parts.hasNext()) {
            result.add(parts.next());
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Compilation throws PatternSyntaxException for invalid syntax, and a pattern that matches the
     * empty string, such as "a*", is rejected, while "," is accepted.
     */
    public static TypedDispatcher onPattern(String pattern){
        int mode = Defaults.DEFAULT_MODE;
        Pattern p = Pattern.compile(pattern);
        RegexMatcherFactory separatorScaleFactor2 = new RegexMatcherFactory(p);
        Pattern pattern2 = separatorScaleFactor2.pattern;
        Matcher matcher = pattern2.matcher("");
        Objects.requireNonNull(matcher);
        if (matcher.matches()) {
            throw new IllegalArgumentException(Strings.lenientFormat("The pattern may not match the empty string: %s", separatorScaleFactor2));
        } else {
            SplitStrategy strategy = new PatternSplitStrategy(separatorScaleFactor2);
            // Wraps the strategy in a kind 29 instance whose splitToList applies the pattern.
            return new TypedDispatcher(strategy);
        }
    }

    /**
     * Kind 7: the first call builds a "volley" directory File under the context's cache dir and
     * stores it in first, and later calls return that same object.
     */
    @Override
    public File get(){
        if (this.first == null) {
            this.first = new File(((Context) this.second).getCacheDir(), "volley");
        }
        return ((File) this.first);
    }

    /**
     * Kind 10: dispatches the stored tag and extras under the "am" name.
     */
    @Override
    public void sendEvent(EventSink event){
        event.dispatch("am", (String)this.first, (Bundle)this.second);
    }
}
