/*
 * Picasso request handler that serves images from the app's bundled assets. It accepts file URIs
 * whose first path segment is android_asset, opens the asset path that follows, and reports the
 * result as loaded from disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public class AssetRequestHandler extends RequestHandler {
    public final Context context;
    public final Object lock = new Object();
    public AssetManager assetManager;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        Uri uri;
        return "file".equals((uri = request.uri).getScheme()) &&
            !uri.getPathSegments().isEmpty() &&
            "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public RequestHandler.Result load(Request request, int i) throws IOException {
        // The AssetManager is fetched from the context on the first load, and the lock keeps
        // concurrent first loads from each fetching it.
        if (this.assetManager == null) {
            synchronized (this.lock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        // Drop the "file:///android_asset/" prefix to get the asset path.
        Source source = Okio.source(this.assetManager.open(request.uri.toString().substring(22)));
        // The Source is open at this point and is handed to Picasso through the result.
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}
