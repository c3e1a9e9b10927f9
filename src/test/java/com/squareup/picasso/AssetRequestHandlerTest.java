/*
 * Checks that the asset request handler takes a file URI whose path starts at android_asset and
 * turns down other file URIs. It also checks that the handler reads the asset through the
 * context's AssetManager. The test writes a one-entry zip package into a temporary folder and adds
 * it as an asset path on a new AssetManager. A ContextWrapper hands out that manager, so the
 * handler reads this package's assets instead of the application's.
 */
package com.squareup.picasso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okio.Okio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssetRequestHandlerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheAssetOfAnAndroidAssetUri() throws Exception {
        // The test's own asset, in a package of its own.
        File apk = folder.newFile("assets.apk");
        // The entry sits under assets/ because an AssetManager opens names relative to that folder
        // of each package it was given, so the URI below asks for notes/hello.txt.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/notes/hello.txt"));
            zip.write("hello asset".getBytes("UTF-8"));
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        AssetRequestHandler handler = new AssetRequestHandler(context);
        Request request = new Request.Builder(Uri.parse("file:///android_asset/notes/hello.txt")).build();

        assertTrue(handler.canHandleRequest(request));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("file:///sdcard/hello.txt")).build()));
        assertFalse(handler.canHandleRequest(new Request.Builder(Uri.parse("file:///")).build()));
        RequestHandler.Result result = handler.load(request, 0);
        // An asset is reported as loaded from disk, not from memory or the network.
        assertEquals(Picasso.LoadedFrom.DISK, result.getLoadedFrom());
        assertEquals("hello asset", Okio.buffer(result.getSource()).readUtf8());
    }
}
