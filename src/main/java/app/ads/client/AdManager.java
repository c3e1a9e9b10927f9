/*
 * A binder interface adding nothing beyond the asBinder method it inherits from IInterface.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdManager extends IInterface {
}
