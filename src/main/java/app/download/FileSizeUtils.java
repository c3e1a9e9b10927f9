/*
 * Helpers for showing download sizes and naming files. formatFileSize turns a byte count into a
 * short label in the largest fitting unit. fetchContentLength asks a server for a resource's
 * length with a HEAD request. fileDateStamp is a day_month_year string.
 */
package app.download;

import app.auth.service.KotlinIntrinsics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class FileSizeUtils {
    /**
     * Computed once at class initialisation, so it keeps that day's value for the life of the
     * process.
     */
    public static final String fileDateStamp = new SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH).format(new Date());
    
    public static final String formatFileSize(final int n) {
        // Zero and negative counts both give "0K".
        if (n <= 0) {
            return "0K";
        }
        final double size = n;
        final double kiloBytes = size / 1024;
        final double megaBytes = kiloBytes / 1024;
        // For positive n, kiloBytes is always above zero, so this branch means n < 1024: 500 gives
        // "500Byte".
        if (kiloBytes < 1.0 && kiloBytes > 0.0) {
            return n + "Byte";
        }
        // Kilobytes are rounded to whole numbers, so 2048 gives "2KBs". String.format uses the
        // default locale, so the larger units may show a comma as the decimal separator.
        if (megaBytes < 1.0) {
            final StringBuilder sb = new StringBuilder();
            final String format = String.format("%.0f", Arrays.copyOf(new Object[] { kiloBytes }, 1));
            KotlinIntrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            sb.append(format);
            sb.append("KBs");
            return sb.toString();
        }
        final double gigaBytes = megaBytes / 1024;
        // 5,242,880 bytes gives "5.00MBs"; 1,073,741,824 bytes reaches the GB branch as "1.00GBs".
        if (gigaBytes < 1.0) {
            final StringBuilder sb = new StringBuilder();
            final String format = String.format("%.2f", Arrays.copyOf(new Object[] { megaBytes }, 1));
            KotlinIntrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            sb.append(format);
            sb.append("MBs");
            return sb.toString();
        }
        final double teraBytes = gigaBytes / 1024;
        if (teraBytes < 1.0) {
            final StringBuilder sb = new StringBuilder();
            final String format = String.format("%.2f", Arrays.copyOf(new Object[] { gigaBytes }, 1));
            KotlinIntrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            sb.append(format);
            sb.append("GBs");
            return sb.toString();
        }
        final StringBuilder sb = new StringBuilder();
        final String format = String.format("%.2f", Arrays.copyOf(new Object[] { teraBytes }, 1));
        KotlinIntrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        sb.append(format);
        sb.append("TBs");
        return sb.toString();
    }
    
    public static final int fetchContentLength(final URL url) throws IOException {
        final URLConnection openConnection = url.openConnection();
        KotlinIntrinsics.checkNotNullExpressionValue(openConnection, "url.openConnection()");
        int contentLength = -1;
        try {
            // HEAD asks for headers only, so the length is learned without downloading the body.
            if (openConnection instanceof HttpURLConnection) {
                ((HttpURLConnection)openConnection).setRequestMethod("HEAD");
            }
            openConnection.setReadTimeout(5000);
            // Opening the input stream sends the request. getContentLength then reports -1 when
            // the server gives no length.
            openConnection.getInputStream();
            contentLength = openConnection.getContentLength();
            return contentLength;
        }
        catch (final Exception ex) {
            // Any failure after the connection object exists, including a read timeout, returns -1
            // instead of throwing. Only openConnection itself can throw IOException.
            contentLength = -1;
            return contentLength;
        }
        finally {
            // The HTTP connection is released on both the success and the failure path.
            if (openConnection instanceof HttpURLConnection) {
                ((HttpURLConnection)openConnection).disconnect();
            }
        }
    }
}
