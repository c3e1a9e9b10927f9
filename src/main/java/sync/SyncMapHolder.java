package sync;

/** What a kind-11 BillingHolder holds beside its synchronized map; nothing is read from it. */
public class SyncMapHolder {
}
