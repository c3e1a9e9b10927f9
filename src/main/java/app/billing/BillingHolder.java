/*
 * Packs many small, unrelated behaviours into one generic holder. The kind number, fixed by the
 * constructor, decides what the two untyped slots primary and secondary hold and which methods can
 * be used. The pairs it can hold include a context with a broadcast receiver, a remote callback
 * with a media controller, a listener registry with a key, a request-handler map with a default
 * handler, preference storage, two config wrappers, and the inputs for split-pack session work.
 * Each method casts the slots to the types of the kind it serves, so calling it on another kind
 * throws a ClassCastException or NullPointerException. Kind 0 behaves as a value pair in equals,
 * hashCode and toString, and every other kind falls back to Object identity.
 */
package app.billing;

import logging.ErrorLog;

import runtime.BillingClient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import keys.BundleKeys;

import app.auth.service.Preconditions;

import interpreter.ArrayHandler;
import interpreter.ConnectivityHandler;
import interpreter.ContentRequest;
import interpreter.DefaultHandler;
import interpreter.FifthHandler;
import interpreter.FirstHandler;
import interpreter.FourthHandler;
import interpreter.HandlerEntry;
import interpreter.Request;
import interpreter.RequestHandler;
import interpreter.RequestSource;
import interpreter.SecondHandler;
import interpreter.ThirdHandler;

import media.MediaController;

import playbilling.BillingLogger;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import services.ServiceHolder;

import listeners.ListenerEvent;
import listeners.ListenerKey;
import listeners.ListenerSource;

import registry.ListenerRegistry;

import subscription.ConfigSource;
import subscription.SubscriberResult;

import packs.ContextProvider;
import packs.PackInfo;
import packs.SessionManager;
import packs.SessionSource;
import packs.SessionState;
import packs.SessionStatus;
import packs.SliceInfo;
import packs.SplitInfoProvider;
import packs.SplitSessionManager;
import packs.SplitTask;
import packs.ChunkInfo;

import providers.Provider;

import app.ads.client.RemoteCallback;
import app.ads.client.RemoteService;

import receivers.BillingListener;
import receivers.BillingReceiver;

import sync.SyncMapHolder;

import wrappers.Wrapper;

import pairs.ValuePair;

// kind selects which of the behaviours below this instance carries out
public class BillingHolder<T> implements RemoteService, ListenerSource, RequestSource, Provider, SessionSource {
   /**
    * Constructors fix 1, 2, 3, 5, 6, 7, 8, 10 and 11 themselves, while the two int-taking
    * constructors store whatever kind they are given.
    */
   public final int kind;
   /**
    * Holds a different type for each kind, for example a Context for kinds 1 and 12 and the
    * id-to-handler map for kind 4.
    */
   public T primary;
   public T secondary;

   /**
    * Kind 1: the receiver is built with this holder and the listener, and unregister later works
    * through that receiver.
    */
   public BillingHolder(Context context, BillingListener listener) {
      this.kind = 1;
      this.primary = (T)context;
      this.secondary = (T)(new BillingReceiver(this, listener));
   }

   /**
    * Kind 2: serves onError and onUrisReceived, with the callback in primary and the controller in
    * secondary.
    */
   public BillingHolder(MediaController controller, RemoteCallback callback) {
      this.kind = 2;
      this.secondary = (T)controller;
      this.primary = (T)callback;
   }

   /**
    * Kind 3: unregisterListener removes this key from the registry's listeners.
    */
   public BillingHolder(ListenerRegistry registry, ListenerKey key) {
      this.kind = 3;
      this.secondary = (T)registry;
      this.primary = (T)key;
   }

   /**
    * Kind 6 fills only secondary, so primary stays null.
    */
   public BillingHolder(ServiceHolder holder) {
      this.kind = 6;
      this.secondary = (T)holder;
   }

   /**
    * Kind 7: handleSessionStatus combines the two providers into a SessionManager.
    */
   public BillingHolder(Provider contextProvider, Provider infoProvider) {
      this.kind = 7;
      this.primary = (T)contextProvider;
      this.secondary = (T)infoProvider;
   }

   /**
    * Kind 8: the default branch of handleSessionStatus reads session updates from this bundle.
    */
   public BillingHolder(SplitSessionManager manager, Bundle bundle) {
      this.kind = 8;
      this.primary = (T)manager;
      this.secondary = (T)bundle;
   }

   /**
    * Kind 12 stores private-mode preferences (mode 0) for the pro flag and rating counters; any
    * other kind gets a receiver without a listener, as kind 1 does.
    */
   public BillingHolder(Context context, int kind) {
      this.kind = kind;
      if (kind != 12) {
         this.primary = (T)context;
         this.secondary = (T)(new BillingReceiver(this));
      } else {
         this.primary = (T)context;
         SharedPreferences preferences = context.getSharedPreferences("reels_downloader", 0);
         this.secondary = (T)preferences;
      }
   }

   /**
    * Kinds other than 4 and 9 leave both slots null; kind 0, for example, starts as an empty pair.
    */
   public BillingHolder(int kind) {
      this.kind = kind;
      if (kind != 4) {
         if (kind != 9) {
            return;
         }

         // Kind 9: initial capacity 16, load factor 0.75 and concurrency level 10.
         this.primary = (T)(new ConcurrentHashMap(16, 0.75F, 10));
         this.secondary = (T)(new ReferenceQueue());
         return;
      }

      // Kind 4: the handler map is keyed by id string, and DefaultHandler is the fallback.
      // Registration order matters because a later handler overwrites an earlier one on a shared
      // id.
      this.primary = (T)(new HashMap());
      this.secondary = (T)(new DefaultHandler());
      this.registerHandler(new FirstHandler());
      this.registerHandler(new SecondHandler());
      this.registerHandler(new ThirdHandler());
      this.registerHandler(new FourthHandler());
      this.registerHandler(new FifthHandler());
      this.registerHandler(new ArrayHandler());
      this.registerHandler(new ConnectivityHandler());
   }

   /**
    * Kind 11 keeps the caller's holder and a fresh map whose every access is synchronized.
    */
   public BillingHolder(SyncMapHolder holder) {
      this.kind = 11;
      this.secondary = (T)Collections.synchronizedMap(new HashMap());
      this.primary = (T)holder;
   }

   /**
    * Kind 10: read back through unwrapPrimary and unwrapSecondary, and rebuilt by withConfig.
    */
   public BillingHolder(Wrapper first, Wrapper second) {
      this.kind = 10;
      this.primary = (T)first;
      this.secondary = (T)second;
   }

   /**
    * Kind 5: addRequest files each request in the client under this name.
    */
   public BillingHolder(BillingClient client, String name) {
      this.kind = 5;
      this.primary = (T)client;
      this.secondary = (T)name;
   }

   /**
    * Returns the same client it updated, so calls can be chained.
    */
   @Override
   public BillingClient addRequest(Request request) {
      ((BillingClient)this.primary).setRequest((String)this.secondary, request);
      return (BillingClient)this.primary;
   }

   /**
    * For receiver-holding kinds, the flag check makes a second call log a warning instead of
    * calling unregisterReceiver again, which Android rejects for a receiver that is not
    * registered.
    */
   public void unregister() {
      BillingReceiver receiver = (BillingReceiver)this.secondary;
      Context context = (Context)this.primary;
      if (receiver.registered) {
         context.unregisterReceiver((BillingReceiver)receiver.holder.secondary);
         receiver.registered = false;
      } else {
         BillingLogger.warn("BillingBroadcastManager", "Receiver is not registered.");
      }
   }

   /**
    * Kind 4: requests that are not content requests come back unchanged. A content request goes to
    * the handler registered under its name, or to the default handler.
    */
   public Request dispatchRequest(BillingClient client, Request request) {
      Preconditions.checkNotNull(client);
      if (request instanceof ContentRequest) {
         ContentRequest content = (ContentRequest)request;
         ArrayList items = content.items;
         String name = content.name;
         RequestHandler handler;
         // Keys come from registerHandler as decimal strings, so a request named "12" reaches the
         // handler whose entry id is 12, but "012" falls to the default.
         if (((Map)this.primary).containsKey(name)) {
            handler = (RequestHandler)((Map)this.primary).get(name);
         } else {
            handler = (DefaultHandler)this.secondary;
         }

         return handler.handle(name, client, items);
      } else {
         return request;
      }
   }

   @Override
   public boolean equals(Object other) {
      // Both fields compare null-safely, so a ValuePair of (null, "a") equals a kind 0 holder with
      // primary null and secondary "a".
      switch(this.kind) {
      case 0: {
         boolean matches = false;
         if (other instanceof ValuePair) {
            ValuePair pair = (ValuePair)other;
            Object first = pair.first;
            T primary = this.primary;
            if (first == primary || first != null && first.equals(primary)) {
               Object second = pair.second;
               T secondary = this.secondary;
               if (second == secondary || second != null && second.equals(secondary)) {
                  matches = true;
               }
            }
         }

         return matches;
      }
      default:
         return super.equals(other);
      }
   }

   @Override
   public int hashCode() {
      // A null side contributes 0, so two nulls give 0. Because XOR is symmetric, (a, b) and (b,
      // a) hash alike.
      switch(this.kind) {
      case 0:
         if (this.primary == null) {
            return this.secondary == null ? 0 : this.secondary.hashCode();
         }

         if (this.secondary == null) {
            return this.primary.hashCode();
         }

         return this.primary.hashCode() ^ this.secondary.hashCode();
      default:
         return super.hashCode();
      }
   }

   /**
    * Kind 12: reads false when the flag was never stored.
    */
   public boolean isPro() {
      return ((SharedPreferences)this.secondary).getBoolean("isPro", false);
   }

   @Override
   public void onError(Throwable error) {
      // Kind 2: a null message appears as "Internal error: null", and a failed remote report is
      // only logged.
      try {
         StringBuilder builder = new StringBuilder();
         builder.append("Internal error: ");
         builder.append(error.getMessage());
         String message = builder.toString();
         ((RemoteCallback)this.primary).reportError(message);
      } catch (RemoteException e) {
         ErrorLog.log("", e);
      }
   }

   @Override
   public void onUrisReceived(Object result) {
      // Kind 2: the result must be an ArrayList of Uri. The URIs reach the callback first, and a
      // RemoteException there skips the notification loop.
      ArrayList uris = (ArrayList)result;

      try {
         ((RemoteCallback)this.primary).deliverUris(uris);
         if (((MediaController)this.secondary).shouldNotify) {
            for (Uri uri : (ArrayList<Uri>)uris) {
               if (MediaController.isSupported(uri)) {
                  // Each supported URI gets the controller's parameter set to "1" before its
                  // string form goes to the sink.
                  Uri tagged = MediaController.withParam(uri, ((MediaController)this.secondary).paramName, "1");
                  ((MediaController)this.secondary).sink.accept(tagged.toString());
               }
            }
         }
      } catch (RemoteException e) {
         ErrorLog.log("", e);
      }
   }

   /**
    * Kind 10: null whenever the primary wrapper is disabled.
    */
   public SubscriberResult unwrapPrimary() {
      Wrapper wrapper = (Wrapper)this.primary;
      SubscriberResult result;
      if (wrapper.enabled) {
         result = wrapper.config.subscriberResult;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Same as unwrapPrimary, but for the secondary wrapper.
    */
   public SubscriberResult unwrapSecondary() {
      Wrapper wrapper = (Wrapper)this.secondary;
      SubscriberResult result;
      if (wrapper.enabled) {
         result = wrapper.config.subscriberResult;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Kind 3: the event argument is ignored; only this holder's key is removed.
    */
   @Override
   public void unregisterListener(ListenerEvent event) {
      ((ListenerRegistry)this.secondary).listeners.remove((ListenerKey)this.primary);
   }

   /**
    * Each entry id becomes a decimal key, so a handler with three entries is reachable under three
    * names.
    */
   public void registerHandler(RequestHandler handler) {
      for (HandlerEntry entry : handler.entries) {
         String id = Integer.valueOf(entry.id).toString();
         ((Map)this.primary).put(id, handler);
      }

   }

   /**
    * Kind 12: apply commits in memory at once and writes to disk in the background.
    */
   public void setPro(boolean pro) {
      ((SharedPreferences)this.secondary).edit().putBoolean("isPro", pro).apply();
   }

   public void setTapsToRate(int taps) {
      ((SharedPreferences)this.secondary).edit().putInt("tapsToRate", taps).apply();
   }

   /**
    * Returns 0 when no value was stored.
    */
   public int getTapsToRate() {
      return ((SharedPreferences)this.secondary).getInt("tapsToRate", 0);
   }

   public void setWatchVideoTime(long time) {
      ((SharedPreferences)this.secondary).edit().putLong("watchVideoTime", time).apply();
   }

   /**
    * Kinds 7 and 8 run as a step of SplitSessionManager.execute
    */
   @Override
   public Object call() {
      return this.handleSessionStatus();
   }

   @Override
   public Object handleSessionStatus() {
      // Kind 7 builds a manager. The default branch serves kind 8 and returns TRUE when the
      // bundle's session was handled.
      switch(this.kind) {
      case 7: {
         // The info provider's own handleSessionStatus result is taken as the SplitInfoProvider.
         Context context = ((ContextProvider)this.primary).getContext();
         Object infoProvider = ((Provider)this.secondary).handleSessionStatus();
         return new SessionManager(context, (SplitInfoProvider)infoProvider);
      }
      default: {
         SplitSessionManager manager = (SplitSessionManager)this.primary;
         Bundle bundle = (Bundle)this.secondary;
         Objects.requireNonNull(manager);
         // A missing id reads as 0, which yields FALSE and leaves every session untouched.
         int sessionId = bundle.getInt("session_id");
         Boolean handled;
         if (sessionId == 0) {
            handled = Boolean.FALSE;
         } else {
            Integer sessionKey = sessionId;
            // A known session is updated in place; an unknown one is rebuilt entirely from bundle
            // keys.
            if (manager.sessions.containsKey(sessionKey)) {
               SessionState state = manager.getSession(sessionId);
               int status = bundle.getInt(BundleKeys.packKey("status", state.packState.name));
               // A stale update keeps the stored status and replays the backend call for it:
               // status 4 confirms the install, 5 completes it, 6 cancels the pack, and any other
               // status is only logged.
               if (SessionStatus.isStale(state.packState.status, status)) {
                  SplitSessionManager.logger.log(3, "Found stale update for session %s with status %d.", new Object[]{sessionKey, state.packState.status});
                  PackInfo pack = state.packState;
                  String packName = pack.name;
                  int packStatus = pack.status;
                  if (packStatus == 4) {
                     manager.infoProvider.getBackend().confirmInstall(sessionId, packName);
                  } else if (packStatus == 5) {
                     manager.infoProvider.getBackend().completeInstall(sessionId);
                  } else if (packStatus == 6) {
                     manager.infoProvider.getBackend().cancelInstall(Arrays.asList(new String[]{packName}));
                  }
               } else {
                  // A fresh status overwrites the stored one before being tested.
                  state.packState.status = status;
                  if (SessionStatus.isInstalled(status)) {
                     // An installed pack schedules a SplitTask with code 1 and tells the listener
                     // the pack name.
                     manager.execute(new SplitTask(manager, sessionId, 1));
                     manager.listener.onPackInstalled(state.packState.name);
                  } else {
                     // Otherwise, chunks whose intent carries a data URI are flagged. Flags are
                     // only ever set here, never cleared.
                     List slices = state.packState.slices;
                     int sliceCount = slices.size();

                     for(int sliceIndex = 0; sliceIndex < sliceCount; ++sliceIndex) {
                        SliceInfo slice = (SliceInfo)slices.get(sliceIndex);
                        List intents = bundle.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents", state.packState.name, slice.sliceId));
                        if (intents != null) {
                           for(int chunkIndex = 0; chunkIndex < intents.size(); ++chunkIndex) {
                              if (intents.get(chunkIndex) != null && ((Intent)intents.get(chunkIndex)).getData() != null) {
                                 slice.chunks.get(chunkIndex).hasData = true;
                              }
                           }
                        }
                     }
                  }
               }
            } else {
               // An unknown session id builds a new state from the pack's bundle keys. Numbers
               // that are absent read as 0.
               String packName = SplitSessionManager.getPackName(bundle);
               long packVersion = bundle.getLong(BundleKeys.packKey("pack_version", packName));
               int status = bundle.getInt(BundleKeys.packKey("status", packName));
               long totalBytes = bundle.getLong(BundleKeys.packKey("total_bytes_to_download", packName));
               List sliceIds = bundle.getStringArrayList(BundleKeys.packKey("slice_ids", packName));
               // A missing slice list becomes empty, giving a pack with no slices.
               if (sliceIds == null) {
                  sliceIds = Collections.emptyList();
               }

               ArrayList slices = new ArrayList();

               for (String sliceId : (List<String>)sliceIds) {
                  List intents = bundle.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents", packName, sliceId));
                  ArrayList chunks = new ArrayList();
                  if (intents == null) {
                     intents = Collections.emptyList();
                  }

                  for (Intent intent : (List<Intent>)intents) {
                     // One chunk per intent entry, marked true when the intent is non-null.
                     chunks.add(new ChunkInfo(intent != null));
                  }

                  String hash = bundle.getString(BundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                  long size = bundle.getLong(BundleKeys.sliceKey("uncompressed_size", packName, sliceId));
                  int patchFormat = bundle.getInt(BundleKeys.sliceKey("patch_format", packName, sliceId), 0);
                  // A non-zero patch format wins and records compression as 0. For example,
                  // patch_format 2 gives formats (0, 2), while patch_format 0 with compression 1
                  // gives (1, 0).
                  if (patchFormat != 0) {
                     slices.add(new SliceInfo(sliceId, hash, size, chunks, 0, patchFormat));
                  } else {
                     int compressionFormat = bundle.getInt(BundleKeys.sliceKey("compression_format", packName, sliceId), 0);
                     slices.add(new SliceInfo(sliceId, hash, size, chunks, compressionFormat, 0));
                  }
               }

               PackInfo pack = new PackInfo(packName, packVersion, status, totalBytes, slices);
               SessionState state = new SessionState(sessionId, bundle.getInt("app_version_code"), pack);
               manager.sessions.put(sessionId, state);
            }

            // Any non-zero session id ends as TRUE, whichever branch ran.
            handled = Boolean.TRUE;
         }

         return handled;
      }
      }
   }

   @Override
   public String toString() {
      String text;
      // For kind 0, primary "x" and secondary 5 print as "Pair{x 5}".
      switch(this.kind) {
      case 0:
         StringBuilder builder = new StringBuilder();
         builder.append("Pair{");
         builder.append(this.primary);
         builder.append(" ");
         builder.append(this.secondary);
         builder.append("}");
         text = builder.toString();
         break;
      default:
         text = super.toString();
      }

      return text;
   }

   /**
    * Returns a new kind 10 holder whose primary is a fresh wrapper and whose secondary is this
    * holder's secondary wrapper.
    */
   public BillingHolder withConfig(ConfigSource source, boolean firstFlag, boolean secondFlag) {
      return new BillingHolder(new Wrapper(source, firstFlag, secondFlag), (Wrapper)this.secondary);
   }
}
