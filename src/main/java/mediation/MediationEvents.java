/*
 * Receives a load failure as a LoadFailure with code, message and domain.
 */
package mediation;

import errors.LoadFailure;

public interface MediationEvents {
    void onAdFailedToLoad(LoadFailure failure);
}
