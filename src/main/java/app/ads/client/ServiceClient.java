/*
 * Binds to a service in the Play services package by intent action and reports the outcome on the
 * handler's looper. connect starts binding. A refused bind posts onConnectionFailed(1). A
 * successful bind posts the binder store and onConnected together. disconnect unbinds only while
 * bound, then clears the binder.
 */
package app.ads.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/** Binds to a Play services service by action and reports the connection on the given looper. */
public abstract class ServiceClient<T> implements ServiceConnection {
    public interface ConnectionCallbacks {
        void onConnected(Bundle hints);
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(int errorCode);
    }

    public final Context context;
    public final Handler handler;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;
    /**
     * volatile because it is written from the connection callbacks and read by getService on other
     * threads.
     */
    private volatile IBinder binder;
    private boolean bound;

    protected ServiceClient(Context context, Looper looper, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    protected abstract String getAction();

    protected abstract String getDescriptor();

    public synchronized void connect() {
        Intent intent = new Intent(getAction()).setPackage("com.google.android.gms");
        // When bindService returns false, no connection will follow, so the failure is reported
        // here. It is posted, so it runs on the looper after this method returns.
        bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound) {
            handler.post(() -> failedListener.onConnectionFailed(1));
        }
    }

    public synchronized void disconnect() {
        if (bound) {
            bound = false;
            // bound is cleared before unbinding, so a second disconnect does not unbind again.
            context.unbindService(this);
        }
        binder = null;
    }

    /** The connected service's interface in this process (null if it has none); throws before connecting. */
    @SuppressWarnings("unchecked")
    public T getService() {
        IBinder b = binder;
        if (b == null) {
            throw new IllegalStateException("Not connected");
        }
        return (T) b.queryLocalInterface(getDescriptor());
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        handler.post(() -> {
            // The binder is stored just before onConnected on the same looper turn, so the
            // callback can already call getService.
            binder = service;
            callbacks.onConnected(null);
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
