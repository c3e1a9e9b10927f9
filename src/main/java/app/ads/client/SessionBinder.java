package app.ads.client;

import android.os.IInterface;

/**
 * Adds no methods to IInterface; asBinder is all it requires.
 */
public interface SessionBinder extends IInterface {
}
