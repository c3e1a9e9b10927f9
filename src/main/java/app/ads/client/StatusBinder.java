/*
 * Declares an empty binder interface with no methods of its own.
 */
package app.ads.client;

import android.os.IInterface;

public interface StatusBinder extends IInterface {
}
