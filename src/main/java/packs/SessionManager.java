package packs;

import android.content.Context;

/** What a kind-7 BillingHolder provides: a context and the split info it was given. */
public class SessionManager {
    public final Context context;
    public final SplitInfoProvider infoProvider;

    public SessionManager(Context context, SplitInfoProvider infoProvider) {
        this.context = context;
        this.infoProvider = infoProvider;
    }
}
