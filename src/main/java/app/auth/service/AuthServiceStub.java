/*
 * Takes incoming binder transactions for the auth service, decodes each one and starts the
 * matching backend call, with the outcome going back through a callback binder sent by the caller.
 * dispatchTransaction switches on the transaction code. Every handled case first reads a typed
 * request and then the callback binder, which it turns into an AuthCallbacks object. Some cases
 * hand both to AuthServiceImpl.handle. The rest unpack the request inline and give a payload to
 * the ApiRunner in AuthServiceImpl.api, either through runWithToken or straight to its ApiClient.
 * Cases 122, 130 and 133 also share AuthServiceImpl.pendingRequests, which lets a repeated request
 * for a key join the one already in flight.
 */
package app.auth.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.a_2;

import java.util.Objects;

import api.ApiRunner;
import app.ads.client.ActionCodePayload;
import app.ads.client.EnrollmentPayload;
import app.ads.client.SecondFactorPayload;
import binder.BinderStub;
import callback.ChainedCallback;
import model.CodeSettings;
import model.CredentialPair;
import model.FactorInfo;
import model.ProfileChange;
import request.FinalizePayload;

/**
 * Abstract, so a subclass supplies the AuthService methods. Every case in dispatchTransaction
 * casts this to AuthServiceImpl, so an instance of any other subclass throws ClassCastException as
 * soon as a handled transaction arrives.
 */
public abstract class AuthServiceStub extends BinderStub implements AuthService {

    public AuthServiceStub() {
        // The descriptor passed to BinderStub here, with the value 1, names the service interface.
        // The callback binders read below are looked up under a different descriptor, the one for
        // the callbacks interface.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService", 1);
    }

    /**
     * Returns false for any code without a case, leaving the transaction unhandled; 110, 118 and
     * 125 are the gaps between 101 and 135. For a handled code it returns true after writing the
     * reply. The flags argument is never read. A NullPointerException from a requireNonNull guard,
     * or a ClassCastException from a cast, propagates out of this method before writeNoException,
     * so this method writes no reply in that case.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Each case reads its request parcelable before the callback binder. The sending side must
        // write them in that same order, because Parcel reads are positional and swapping them
        // would misparse the data.
        switch (code) {
            // Cases 101, 103, 108, 111, 112, 116, 123, 124 and 129 pass the decoded request and
            // callbacks to the AuthServiceImpl.handle overload chosen by the request's static
            // type. The stub adds no checks of its own for these codes.
            case 101: {
                // ParcelReader.read decodes the request with the type's CREATOR. The inline cases
                // further down still guard the result with requireNonNull before touching any
                // field.
                AuthRequest101 request = ParcelReader.read(parcel, AuthRequest101.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                // A null binder yields null callbacks. Most inline cases then throw at
                // requireNonNull(callbacks) before sending anything, while the handle cases pass
                // the null through unchanged.
                if (binder == null) {
                    callbacks = null;
                } else {
                    // queryLocalInterface returns the callbacks object itself when it lives in
                    // this process, so same-process callers are called directly. For a remote
                    // binder, or a local object that is not an AuthCallbacks, the binder is
                    // wrapped in AuthCallbacksProxy instead.
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Reads value and extra from the request, packs them into a TokenPayload and submits
            // it straight to the ApiClient, with no runWithToken step. The reply goes through a
            // ResultCallback tagged 1; case 117 uses the same callback class with 2.
            case 102: {
                AuthRequest102 request = ParcelReader.read(parcel, AuthRequest102.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                // The guards run in this order: request, its value, then callbacks. Submission
                // comes last, so a failure in any guard leaves the client untouched.
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.value);
                Objects.requireNonNull(callbacks, "null reference");
                // Only value goes through a_2.e. extra is copied into the payload without any
                // check.
                TokenPayload payload = new TokenPayload(request.value, request.extra);
                ApiRunner runner = service.api;
                // Every inline case wraps callbacks with the static
                // AuthServiceImpl.callbackContext, so all adapters built by this stub share that
                // one context object.
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                // A null api field fails here with NullPointerException, before the cast of
                // runner.client on the next line is reached.
                Objects.requireNonNull(runner);
                ((ApiClient) runner.client).submitToken(payload, (ApiCallback) new ResultCallback(runner, adapter, 1));
                break;
            }
            // Delegated to handle, like case 101.
            case 103: {
                AuthRequest103 request = ParcelReader.read(parcel, AuthRequest103.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Checks the token and the ProfileChange, then calls runWithToken with a
            // ChainedCallback that carries the runner, the change and the adapter. Case 132 builds
            // the same callback type around a ReauthPayload instead of a change.
            case 104: {
                AuthRequest104 request = ParcelReader.read(parcel, AuthRequest104.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.token);
                // A request with no change throws here, before the runner is read, so nothing
                // reaches the backend.
                Objects.requireNonNull(request.change, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                ProfileChange change = request.change;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(token);
                Objects.requireNonNull(change, "null reference");
                // runWithToken takes the token first and the follow-up callback second. Cases 105,
                // 106, 113, 114, 115, 117, 131 and 132 use the same call shape.
                runner.runWithToken(token, new ChainedCallback(runner, change, adapter));
                break;
            }
            // Cases 105, 106, 114 and 131 differ mainly in the request type and in the last
            // KeyedCallback argument, which is 2, 3, 0 and 1 respectively. In each, the token goes
            // to runWithToken and value travels inside the callback.
            case 105: {
                AuthRequest105 request = ParcelReader.read(parcel, AuthRequest105.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.token);
                a_2.e(request.value);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                String value = request.value;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(token);
                a_2.e(value);
                // value is not passed to runWithToken itself. KeyedCallback holds it together with
                // the runner and the adapter.
                runner.runWithToken(token, new KeyedCallback(runner, value, adapter, 2));
                break;
            }
            // Same flow as case 105. The only differences are the request type and the tag 3 given
            // to KeyedCallback.
            case 106: {
                AuthRequest106 request = ParcelReader.read(parcel, AuthRequest106.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.token);
                a_2.e(request.value);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                String value = request.value;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(token);
                a_2.e(value);
                runner.runWithToken(token, new KeyedCallback(runner, value, adapter, 3));
                break;
            }
            // Checks identifier and secret, leaves extra unchecked, and submits an AccountPayload
            // through submitAccount. The reply goes through a TokenResultCallback tagged 0; case
            // 134 uses the same class with 1.
            case 107: {
                AuthRequest107 request = ParcelReader.read(parcel, AuthRequest107.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.identifier);
                a_2.e(request.secret);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String identifier = request.identifier;
                String secret = request.secret;
                String extra = request.extra;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(identifier);
                a_2.e(secret);
                // The last AccountPayload argument is 2 here and 1 in cases 119 and 121. Case 109
                // uses the two-argument constructor instead.
                AccountPayload payload = new AccountPayload(identifier, secret, extra, 2);
                ((ApiClient) runner.client).submitAccount(payload, new TokenResultCallback(runner, adapter, 0));
                break;
            }
            case 108: {
                AuthRequest108 request = ParcelReader.read(parcel, AuthRequest108.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Only the request and its identifier are checked before an AccountPayload of
            // identifier and extra goes to lookupAccount. The reply goes through a SimpleCallback
            // that wraps the adapter alone, without the runner, tagged 0; cases 119 and 121 use
            // tags 1 and 2.
            case 109: {
                AuthRequest109 request = ParcelReader.read(parcel, AuthRequest109.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.identifier);
                ApiRunner runner = service.api;
                String identifier = request.identifier;
                String extra = request.extra;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(identifier);
                AccountPayload payload = new AccountPayload(identifier, extra);
                ((ApiClient) runner.client).lookupAccount(payload, new SimpleCallback(adapter, 0));
                break;
            }
            // A false return skips writeNoException, so the reply parcel is left empty for unknown
            // codes.
            default:
                return false;
            // Delegated to handle.
            case 111: {
                AuthRequest111 request = ParcelReader.read(parcel, AuthRequest111.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Delegated to handle.
            case 112: {
                AuthRequest112 request = ParcelReader.read(parcel, AuthRequest112.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Sends only the token. runWithToken receives an AccountCallback built from the runner
            // and adapter with tag 1.
            case 113: {
                AuthRequest113 request = ParcelReader.read(parcel, AuthRequest113.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.token);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(token);
                runner.runWithToken(token, (ApiCallback) new AccountCallback(runner, adapter, 1));
                break;
            }
            // Validates value before token, the reverse of case 105. KeyedCallback is tagged 0
            // here.
            case 114: {
                AuthRequest114 request = ParcelReader.read(parcel, AuthRequest114.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.value);
                a_2.e(request.token);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String value = request.value;
                String token = request.token;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(value);
                a_2.e(token);
                runner.runWithToken(token, new KeyedCallback(runner, value, adapter, 0));
                break;
            }
            // Token-only request, like case 113, but the follow-up is a RefreshCallback tagged 1.
            case 115: {
                AuthRequest115 request = ParcelReader.read(parcel, AuthRequest115.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.token);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(token);
                runner.runWithToken(token, (ApiCallback) new RefreshCallback(runner, adapter, 1));
                break;
            }
            // Delegated to handle.
            case 116: {
                AuthRequest116 request = ParcelReader.read(parcel, AuthRequest116.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Token-only request through runWithToken with a ResultCallback tagged 2. Case 102
            // submits with the same class tagged 1 but calls the client directly.
            case 117: {
                AuthRequest117 request = ParcelReader.read(parcel, AuthRequest117.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.token);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(token);
                runner.runWithToken(token, (ApiCallback) new ResultCallback(runner, adapter, 2));
                break;
            }
            // Cases 119 and 121 both call checkCode with an AccountPayload whose last argument is
            // 1. Here the secret slot is null; case 121 fills it with a checked secret. The
            // SimpleCallback tags are 1 and 2.
            case 119: {
                AuthRequest119 request = ParcelReader.read(parcel, AuthRequest119.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.value);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String value = request.value;
                String extra = request.extra;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(value);
                AccountPayload payload = new AccountPayload(value, null, extra, 1);
                ((ApiClient) runner.client).checkCode(payload, (ApiCallback) new SimpleCallback(adapter, 1));
                break;
            }
            // value is checked, extra is not, and both are copied onto an ActionCodePayload. That
            // payload goes to applyCode through a ForwardingCallback tagged 5.
            case 120: {
                AuthRequest120 request = ParcelReader.read(parcel, AuthRequest120.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.value);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String value = request.value;
                String extra = request.extra;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(value);
                // ActionCodePayload is built with no arguments and filled field by field
                // afterwards. value passes a_2.e once more just before it is assigned.
                ActionCodePayload payload = new ActionCodePayload();
                a_2.e(value);
                payload.value = value;
                payload.extra = extra;
                ((ApiClient) runner.client).applyCode(payload, (ApiCallback) new ForwardingCallback(adapter, 5));
                break;
            }
            // Like case 119, but a secret is read, checked and placed in the AccountPayload, and
            // the SimpleCallback tag is 2.
            case 121: {
                AuthRequest121 request = ParcelReader.read(parcel, AuthRequest121.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.value);
                a_2.e(request.secret);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String value = request.value;
                String secret = request.secret;
                String extra = request.extra;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(value);
                a_2.e(secret);
                AccountPayload payload = new AccountPayload(value, secret, extra, 1);
                ((ApiClient) runner.client).checkCode(payload, (ApiCallback) new SimpleCallback(adapter, 2));
                break;
            }
            // Starts a keyed request through pendingRequests so that concurrent callers for the
            // same key can share a single backend call. Cases 130 and 133 repeat this flow with
            // their own payload types.
            case 122: {
                AuthRequest122 request = ParcelReader.read(parcel, AuthRequest122.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                // Callbacks are checked before the request here, unlike most cases. Either failure
                // throws before the pending registry is touched.
                Objects.requireNonNull(callbacks, "null reference");
                Objects.requireNonNull(request, "null reference");
                VerificationPayload payload = request.payload;
                Objects.requireNonNull(payload, "null reference");
                // payload.key is the registry key for the whole request. It decides whether this
                // call joins an existing entry or starts a new one.
                String key = payload.key;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                // Trace with key "k" already pending. If forceResend is false, the adapter is
                // attached to "k" and the case breaks, so no new request goes out. If forceResend
                // is true, the old entry for "k" is removed and a fresh request is sent. When "k"
                // is not pending, the code goes straight to a fresh request.
                if (service.pendingRequests.isPending(key)) {
                    if (!payload.forceResend) {
                        service.pendingRequests.attach(adapter, key);
                        break;
                    }
                    service.pendingRequests.remove(key);
                }
                long timeoutMs = payload.timeoutMs;
                boolean keepAlive = payload.keepAlive;
                // shouldAttachTiming decides from timeoutMs and keepAlive whether the payload gets
                // a TimingInfo. When it does, the TimingInfo is stamped with the registry's
                // currentTime and the value 2.
                if (AuthServiceImpl.shouldAttachTiming(timeoutMs, keepAlive)) {
                    payload.timing = new TimingInfo(service.pendingRequests.currentTime(), 2);
                }
                // The key is registered with this adapter, timeout and keepAlive flag before the
                // request is sent. The PendingCallback built next takes the same registry, adapter
                // and key.
                service.pendingRequests.register(key, adapter, timeoutMs, keepAlive);
                ApiRunner runner = service.api;
                PendingRegistry registry = service.pendingRequests;
                PendingCallback pendingCallback = new PendingCallback(registry, adapter, key);
                Objects.requireNonNull(runner);
                a_2.e(payload.key);
                ((ApiClient) runner.client).startVerification(payload, (ApiCallback) new ForwardingCallback(pendingCallback, 2));
                break;
            }
            // Delegated to handle.
            case 123: {
                AuthRequest123 request = ParcelReader.read(parcel, AuthRequest123.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Delegated to handle.
            case 124: {
                AuthRequest124 request = ParcelReader.read(parcel, AuthRequest124.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Builds a CodeRequest with the fixed constructor argument 4 and the checked
            // recipient. It is sent through runner.submitCodeRequest with the adapter, rather than
            // through runner.client.
            case 126: {
                AuthRequest126 request = ParcelReader.read(parcel, AuthRequest126.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.recipient);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String recipient = request.recipient;
                CodeSettings settings = request.settings;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(recipient);
                CodeRequest codeRequest = new CodeRequest(4);
                a_2.e(recipient);
                codeRequest.recipient = recipient;
                // When the request has no settings, the field keeps whatever CodeRequest(4) gave
                // it, so a null never overwrites that value.
                if (settings != null) {
                    codeRequest.settings = settings;
                }
                runner.submitCodeRequest(codeRequest, adapter);
                break;
            }
            // Checks only the request and callbacks. value goes to setVersion as it is, and the
            // reply comes back through a VoidCallback around the adapter.
            case 127: {
                AuthRequest127 request = ParcelReader.read(parcel, AuthRequest127.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String value = request.value;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                ((ApiClient) runner.client).setVersion(value, new VoidCallback(adapter));
                break;
            }
            // Builds a CodeRequest whose type comes from the request's own settings, filled with
            // token, settings and extra. It goes to sendCodeRequest with a ForwardingCallback
            // tagged 0.
            case 128: {
                AuthRequest128 request = ParcelReader.read(parcel, AuthRequest128.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                a_2.e(request.token);
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                CodeSettings settings = request.settings;
                String extra = request.extra;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(token);
                // settings is read here without a guard, so a request lacking settings throws
                // NullPointerException at this point, before anything is sent. Case 126 instead
                // fixes the type at 4.
                CodeRequest codeRequest = new CodeRequest(settings.requestType);
                a_2.e(token);
                codeRequest.token = token;
                codeRequest.settings = settings;
                codeRequest.extra = extra;
                ((ApiClient) runner.client).sendCodeRequest(codeRequest, new ForwardingCallback(adapter, 0));
                break;
            }
            // Delegated to handle.
            case 129: {
                AuthRequest129 request = ParcelReader.read(parcel, AuthRequest129.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).handle(request, callbacks);
                break;
            }
            // Same pending-request flow as case 122, keyed by request.key. The payload is an
            // EnrollmentPayload built from source, key, extra, label and note, and it is sent
            // through startEnrollment.
            case 130: {
                AuthRequest130 request = ParcelReader.read(parcel, AuthRequest130.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                // The key is read before the pending check. The same field is read again below as
                // requestKey for the payload.
                String key = request.key;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                if (service.pendingRequests.isPending(key)) {
                    if (!request.forceResend) {
                        service.pendingRequests.attach(adapter, key);
                        break;
                    }
                    service.pendingRequests.remove(key);
                }
                long timeoutMs = request.timeoutMs;
                boolean keepAlive = request.keepAlive;
                String source = request.source;
                String requestKey = request.key;
                String extra = request.extra;
                String label = request.label;
                String note = request.note;
                // requestKey goes through a_2.e only on the path that sends a new request. A
                // caller that only attaches to an existing entry skips this call.
                a_2.e(requestKey);
                EnrollmentPayload payload = new EnrollmentPayload(source, requestKey, extra, label, note);
                // Timing is decided the same way as in case 122, but it is attached to the
                // EnrollmentPayload.
                if (AuthServiceImpl.shouldAttachTiming(timeoutMs, keepAlive)) {
                    payload.timing = new TimingInfo(service.pendingRequests.currentTime(), 2);
                }
                service.pendingRequests.register(key, adapter, timeoutMs, keepAlive);
                ApiRunner runner = service.api;
                PendingRegistry registry = service.pendingRequests;
                PendingCallback pendingCallback = new PendingCallback(registry, adapter, key);
                Objects.requireNonNull(runner);
                ((ApiClient) runner.client).startEnrollment(payload, (ApiCallback) new ForwardingCallback(pendingCallback, 3));
                break;
            }
            // The request fields are read without a_2.e checks. Both token and value pass a_2.e
            // only after the runner is confirmed non-null, and then KeyedCallback runs with tag 1.
            case 131: {
                AuthRequest131 request = ParcelReader.read(parcel, AuthRequest131.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                String value = request.value;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                a_2.e(token);
                a_2.e(value);
                runner.runWithToken(token, new KeyedCallback(runner, value, adapter, 1));
                break;
            }
            // Unpacks the CredentialPair into identifier and secret. request.credential is read
            // without a guard, so a missing credential throws NullPointerException before the
            // payload is built.
            case 132: {
                AuthRequest132 request = ParcelReader.read(parcel, AuthRequest132.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                CredentialPair credential = request.credential;
                String identifier = credential.identifier;
                String secret = credential.secret;
                String extra = request.extra;
                a_2.e(secret);
                a_2.e(identifier);
                // The ReauthPayload carries the token, both credential fields and extra. The same
                // request.token is then passed again to runWithToken, with a ChainedCallback
                // around this payload.
                ReauthPayload payload = new ReauthPayload(token, identifier, secret, extra);
                String requestToken = request.token;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                runner.runWithToken(requestToken, new ChainedCallback(runner, payload, adapter));
                break;
            }
            // Pending-request flow like case 122, keyed by the factor's sessionKey. request.factor
            // is dereferenced before the pending check, so a request without a factor throws
            // there.
            case 133: {
                AuthRequest133 request = ParcelReader.read(parcel, AuthRequest133.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                String key = request.factor.sessionKey;
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                if (service.pendingRequests.isPending(key)) {
                    if (!request.forceResend) {
                        service.pendingRequests.attach(adapter, key);
                        break;
                    }
                    service.pendingRequests.remove(key);
                }
                long timeoutMs = request.timeoutMs;
                boolean keepAlive = request.keepAlive;
                String source = request.source;
                FactorInfo factor = request.factor;
                String identifier = factor.identifier;
                String sessionKey = factor.sessionKey;
                String extra = request.extra;
                String label = request.label;
                String note = request.note;
                a_2.e(sessionKey);
                // The SecondFactorPayload gets source, the factor's identifier and sessionKey,
                // extra, label and note, in that order. Only sessionKey passes a_2.e beforehand.
                SecondFactorPayload payload = new SecondFactorPayload(source, identifier, sessionKey, extra, label, note);
                if (AuthServiceImpl.shouldAttachTiming(timeoutMs, keepAlive)) {
                    payload.timing = new TimingInfo(service.pendingRequests.currentTime(), 2);
                }
                service.pendingRequests.register(key, adapter, timeoutMs, keepAlive);
                ApiRunner runner = service.api;
                PendingRegistry registry = service.pendingRequests;
                PendingCallback pendingCallback = new PendingCallback(registry, adapter, key);
                Objects.requireNonNull(runner);
                ((ApiClient) runner.client).startSecondFactor(payload, (ApiCallback) new ForwardingCallback(pendingCallback, 4));
                break;
            }
            // Builds a FinalizePayload from the token and the credential pair after checking
            // secret and identifier. completeSecondFactor receives null as its first argument and
            // a TokenResultCallback tagged 1.
            case 134: {
                AuthRequest134 request = ParcelReader.read(parcel, AuthRequest134.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(callbacks, "null reference");
                ApiRunner runner = service.api;
                String token = request.token;
                CredentialPair credential = request.credential;
                String identifier = credential.identifier;
                String secret = credential.secret;
                a_2.e(secret);
                a_2.e(identifier);
                FinalizePayload payload = new FinalizePayload(token, identifier, secret);
                CallbackAdapter adapter = new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext);
                Objects.requireNonNull(runner);
                ((ApiClient) runner.client).completeSecondFactor(null, payload, (ApiCallback) new TokenResultCallback(runner, adapter, 1));
                break;
            }
            // Checks recipient, extra and settings, then builds a CodeRequest from all three and
            // sends it through submitCodeRequest. This case neither checks callbacks nor calls
            // requireNonNull on the runner before using service.api.
            case 135: {
                AuthRequest135 request = ParcelReader.read(parcel, AuthRequest135.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                AuthCallbacks callbacks;
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (local instanceof AuthCallbacks) {
                        callbacks = (AuthCallbacks) local;
                    } else {
                        callbacks = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                CodeSettings settings = request.settings;
                String recipient = request.recipient;
                String extra = request.extra;
                a_2.e(recipient);
                a_2.e(extra);
                Objects.requireNonNull(settings, "null reference");
                // This CodeRequest constructor takes settings, extra and recipient directly,
                // unlike cases 126 and 128, which set fields after construction.
                CodeRequest codeRequest = new CodeRequest(settings, extra, recipient);
                service.api.submitCodeRequest(codeRequest, new CallbackAdapter(callbacks, AuthServiceImpl.callbackContext));
                break;
            }
        }
        // Every handled case reaches this line, including the attach shortcut in cases 122, 130
        // and 133. The reply only reports that dispatch did not throw; the operation's outcome
        // goes through the callbacks object, since this reply carries no other data.
        reply.writeNoException();
        // Returning true tells the binder framework that this stub recognised and consumed the
        // transaction code.
        return true;
    }
}
