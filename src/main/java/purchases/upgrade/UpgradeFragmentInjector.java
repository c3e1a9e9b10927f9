/*
 * Injection entry point that HiltBottomSheetFragment casts its component to in order to inject
 * UpgradeFragment.
 */
package purchases.upgrade;

import com.evnero.reelsdownloader.purchases.UpgradeFragment;

public interface UpgradeFragmentInjector {
    void injectUpgradeFragment(UpgradeFragment upgradeFragment);
}
