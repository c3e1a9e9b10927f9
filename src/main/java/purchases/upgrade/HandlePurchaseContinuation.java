/*
 * Continuation for the suspending UpgradeFragment.handlePurchase: invokeSuspend stores the value
 * it is resumed with in result, sets the sign bit of label, and re-enters handlePurchase with this
 * object as its continuation and null as the second argument.
 */
package purchases.upgrade;

import com.evnero.reelsdownloader.purchases.UpgradeFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Ties this continuation to handlePurchase in UpgradeFragment.kt, for coroutine debugging and
 * stack traces.
 */
@DebugMetadata(c = "com.evnero.reelsdownloader.purchases.UpgradeFragment", f = "UpgradeFragment.kt", l = 312, m = "handlePurchase")
public final class HandlePurchaseContinuation extends ContinuationImpl {
    public Object bufferedState;
    public Object result;
    public int label;
    public final UpgradeFragment fragment;

    public HandlePurchaseContinuation(UpgradeFragment fragment, Continuation<Object> completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        label |= Integer.MIN_VALUE;
        return UpgradeFragment.handlePurchase(fragment, null, this);
    }
}
