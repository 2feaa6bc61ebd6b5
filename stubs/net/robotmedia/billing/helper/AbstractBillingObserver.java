// Stand-in for the robotmedia billing library's AbstractBillingObserver: Google Play billing can't be had here; BillingController's stand-in calls it back.
package net.robotmedia.billing.helper;

import android.app.Activity;

import net.robotmedia.billing.BillingRequest;
import net.robotmedia.billing.model.Transaction;

/**
 * Observer of billing events, subclassed by PurchasebleFeatureDetailsScreenActivity. It only remembers whether
 * transactions were restored; the rest is left to the subclass.
 */
public abstract class AbstractBillingObserver {

    /**
     * Here this is kept per instance; the library stores it in shared preferences.
     */
    private boolean transactionsRestored = false;

    /** The activity is not used by the stand-in. */
    public AbstractBillingObserver(Activity activity) {
    }

    public abstract void onBillingChecked(boolean supported);

    public abstract void onSubscriptionChecked(boolean supported);

    public abstract void onPurchaseStateChanged(String itemId, Transaction.PurchaseState state, String extra);

    public abstract void onRequestPurchaseResponse(String itemId, BillingRequest.ResponseCode code);

    /** Called by BillingController.restoreTransactions. */
    public void onTransactionsRestored() {
        transactionsRestored = true;
    }

    public boolean isTransactionsRestored() {
        return transactionsRestored;
    }
}
