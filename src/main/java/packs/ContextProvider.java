/*
 * A Provider for a Context. getContext and handleSessionStatus both return the context given at
 * construction.
 */
package packs;

import android.content.Context;
import providers.Provider;

public class ContextProvider implements Provider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object handleSessionStatus() {
        return context;
    }
}
