/*
 * Drives AuthServiceImpl through its Binder entry point, the way a remote caller would. Each test
 * packs a request into a Parcel, calls transact with an operation code, and reads what the service
 * passed back to a local callback binder. Callbacks keeps every result Bundle in arrival order. It
 * turns a reported failure into an AssertionError, so the service cannot report failure without
 * the test failing.
 */
package app.auth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import api.ApiRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthServiceStubTest {
    static final class Callbacks extends Binder implements AuthCallbacks {
        final List<Bundle> results = new ArrayList<>();

        Callbacks() {
            // attachInterface makes this object the local implementation for DESCRIPTOR. A local
            // interface lookup on the binder written into the parcel then yields this same object
            // rather than a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void onResult(Bundle result) {
            results.add(result);
        }

        @Override
        public void onFailure(String message) {
            // Throwing here fails the test at once, instead of letting a failure report go
            // unnoticed.
            throw new AssertionError(message);
        }
    }

    private final AuthServiceImpl service = new AuthServiceImpl(new ApiRunner(new ApiClient()));
    private final Callbacks callbacks = new Callbacks();

    /**
     * The write order is interface token, a non-zero int ahead of the request fields, the request,
     * then the callback binder. This follows the usual AIDL marshalling of a non-null parcelable
     * argument, and the service reads the fields in that order.
     */
    private void send(int code, AuthRequest request) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        data.writeInt(1);
        request.writeToParcel(data, 0);
        data.writeStrongBinder(callbacks);
        // Rewinds so the service reads the parcel from its first byte.
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        assertTrue(service.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        // readException rethrows an exception the service wrote into the reply. This is how the
        // IllegalArgumentException in the second test reaches assertThrows.
        reply.readException();
    }

    @Test
    public void forwardedCodeReachesServiceWithRequestFields() throws Exception {
        AuthRequest116 request = new AuthRequest116();
        request.token = "tok";
        request.value = "val";
        send(116, request);

        Bundle result = callbacks.results.get(0);
        assertEquals("AuthRequest116", result.getString("op"));
        assertEquals("tok", result.getString("token"));
        assertEquals("val", result.getString("value"));
    }

    @Test
    public void inlineCodeRunsThroughApiClientAndFailsOnEmptyField() throws Exception {
        AuthRequest107 request = new AuthRequest107();
        request.identifier = "ann@example.org";
        request.secret = "pw";
        send(107, request);

        Bundle result = callbacks.results.get(0);
        assertEquals("getAccountInfo", result.getString("op"));
        assertEquals("ann@example.org", result.getString("identifier"));
        assertEquals("pw", result.getString("secret"));

        request.secret = "";
        assertThrows(IllegalArgumentException.class, () -> send(107, request));
        // The rejected call produced no result bundle, so only the bundle from the first send
        // remains.
        assertEquals(1, callbacks.results.size());
    }
}
