package app.auth.service;

import android.os.IInterface;

/** The auth service interface that AuthServiceStub serves over a binder. */
public interface AuthService extends IInterface {
}
