/*
 * Fetches an asset request through a remote cache service and turns the reply into a
 * CachedResponse. fetch flattens the request headers into parallel arrays and connects a fresh
 * RemoteCacheClient. Once the connection callbacks complete a SettableFuture, it sends the request
 * through ResponseTransformer under a configured timeout. The reply arrives as a file descriptor
 * holding a length-prefixed marshalled parcel, which is read, unmarshalled into a
 * CacheResponseParcel and converted, with its headers rebuilt into a map. The instance itself is
 * handed to the connection callbacks and to the cleanup listener.
 */
package app.ads.client;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Client to access remote asset cache
 */
public final class RemoteAssetCache implements AssetNetwork {
    /**
     * Reassigned on every fetch; volatile so that another thread reading it sees the client
     * assigned by the most recent fetch.
     */
    public volatile RemoteCacheClient connection;

    public final Context context;

    public RemoteAssetCache(Context context) {
        this.context = context;
    }

    @Override
    public final CachedResponse fetch(AssetRequest<?> cacheRequest) {
        try {
            Map<String, String> headers = cacheRequest.getHeaders();

            // Parallel arrays: index i in headerNames pairs with index i in headerValues, filled
            // in the map's iteration order.
            String[] headerNames = new String[headers.size()];
            String[] headerValues = new String[headers.size()];

            int i = 0;
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headerNames[i] = entry.getKey();
                headerValues[i] = entry.getValue();
                i++;
            }

            CacheRequestParcel request = new CacheRequestParcel(cacheRequest.url, headerNames,
                    headerValues);

            ParcelFileDescriptor descriptor;
            y3.AdServices services = y3.AdServices.INSTANCE;
            long currentTimeMillis = services.clock.currentTimeMillis();
            try {
                SettableFuture result = SettableFuture.create();

                // Both listeners receive the same SettableFuture, and the transform below waits on
                // it, so the request is only sent once that future completes.
                this.connection = new RemoteCacheClient(context,
                        services.looperProvider.getLooper(),
                        new CacheConnectionCallbacks(this, result),
                        new CacheConnectionFailedListener(result));
                this.connection.connect();

                ListenableFuture submitFuture =
                        Futures.transformAsync(result, new ResponseTransformer(request),
                                AdExecutors.background);

                // If no descriptor is produced within REMOTE_CACHE_TIMEOUT_MS milliseconds,
                // withTimeout fails the future with a TimeoutException, which get() surfaces as an
                // ExecutionException and the catch below turns into a null return.
                ListenableFuture timeoutFuture =
                        Futures.withTimeout(submitFuture,
                                ConfigStore.INSTANCE.values.get(ConfigFlags.REMOTE_CACHE_TIMEOUT_MS).intValue(),
                                TimeUnit.MILLISECONDS,
                                AdExecutors.scheduler);

                // Attached to the timed future, so it runs after success, failure or timeout
                // alike.
                timeoutFuture.addListener(new v2.CacheRequestCleanup(this), AdExecutors.background);

                descriptor = (ParcelFileDescriptor) timeoutFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                // Connection failures, timeouts and interruption all end as a null response rather
                // than an exception.
                return null;
            } finally {
                // Runs on both the success path and the null-return path, logging the elapsed
                // milliseconds.
                long currentTimeMillis2 = y3.AdServices.INSTANCE.clock.currentTimeMillis();
                a4.AdLog.debug(new StringBuilder("Http assets remote cache took ")
                        .append(currentTimeMillis2 - currentTimeMillis).append("ms").toString());
            }

            // The descriptor carries a length-prefixed marshalled parcel
            ParcelDescriptorHolder holder = new ParcelDescriptorHolder(descriptor);
            Parcelable.Creator<CacheResponseParcel> creator = CacheResponseParcel.CREATOR;
            AbstractSafeParcelable parcelData;
            // pending means the parcel has not been decoded yet; after a successful decode the
            // result is stored in holder.value and pending is cleared.
            if (holder.pending) {
                ParcelFileDescriptor source = holder.descriptor;
                if (source == null) {
                    a4.AdLog.warn("File descriptor is empty, returning null.");
                    parcelData = null;
                } else {
                    ParcelFileDescriptor.AutoCloseInputStream stream =
                            new ParcelFileDescriptor.AutoCloseInputStream(source);
                    DataInputStream input = new DataInputStream(stream);
                    int length = 0;
                    byte[] bytes = null;
                    try {
                        // Reads a 4-byte big-endian length and then exactly that many bytes; a
                        // stream that ends early makes readFully throw EOFException, which is
                        // handled here as an IOException.
                        length = input.readInt();
                        bytes = new byte[length];
                        input.readFully(bytes, 0, length);
                    } catch (IOException e) {
                        a4.AdLog.error("Could not read from parcel file descriptor", e);
                        bytes = null;
                    } finally {
                        try {
                            // Closing the DataInputStream also closes the underlying
                            // AutoCloseInputStream and, with it, the descriptor.
                            input.close();
                        } catch (IOException e) {}
                    }
                    if (bytes == null) {
                        parcelData = null;
                    } else {
                        Parcel parcel = Parcel.obtain();
                        try {
                            // Unmarshalls the raw bytes, then rewinds to position 0 so the creator
                            // reads from the start.
                            parcel.unmarshall(bytes, 0, length);
                            parcel.setDataPosition(0);
                            holder.value = creator.createFromParcel(parcel);
                        } finally {
                            // Returns the Parcel to its pool even if createFromParcel throws.
                            parcel.recycle();
                        }
                        holder.pending = false;
                        parcelData = (AbstractSafeParcelable) holder.value;
                    }
                }
            } else {
                parcelData = (AbstractSafeParcelable) holder.value;
            }

            CacheResponseParcel response = (CacheResponseParcel) parcelData;
            if (response == null) {
                return null;
            }

            if (response.isError) {
                // A server-reported error is thrown rather than mapped to null; the outer catch
                // rethrows it unchanged.
                throw new CacheServerException(response.errorMessage);
            }

            // Header arrays of different lengths cannot be paired, so the whole response is
            // dropped.
            if (response.headerNames.length != response.headerValues.length) {
                return null;
            }

            Map<String, String> headerMap = new HashMap<>();
            for (i = 0; i < response.headerNames.length; i++) {
                // A repeated header name keeps its last value, because HashMap.put overwrites.
                headerMap.put(response.headerNames[i], response.headerValues[i]);
            }

            return new CachedResponse(response.statusCode, response.data, headerMap, CachedResponse.toHeaderList
                    (headerMap), response.notModified);
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, checked or unchecked, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
