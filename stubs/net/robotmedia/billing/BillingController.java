// Stand-in for the robotmedia billing library's BillingController: Google Play billing can't be had here; nothing is sent and nothing is ever bought.
package net.robotmedia.billing;

import android.content.Context;

import net.robotmedia.billing.helper.AbstractBillingObserver;
import net.robotmedia.billing.model.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers at once, on the calling thread, to every registered observer: billing is supported, subscriptions are not,
 * restoring transactions finishes straight away, and every purchase request comes back RESULT_USER_CANCELED (unpaid).
 * It never reports a purchase-state change. Known transactions are only those a test added.
 */
public class BillingController {

    private static final List<AbstractBillingObserver> observers = new ArrayList<AbstractBillingObserver>();
    private static final List<Transaction> transactions = new ArrayList<Transaction>();

    private BillingController() {
    }

    public static void registerObserver(AbstractBillingObserver observer) {
        observers.add(observer);
    }

    public static void unregisterObserver(AbstractBillingObserver observer) {
        observers.remove(observer);
    }

    /** Tells each observer onBillingChecked(true). */
    public static void checkBillingSupported(Context context) {
        for (AbstractBillingObserver o : new ArrayList<AbstractBillingObserver>(observers)) o.onBillingChecked(true);
    }

    /** Tells each observer onSubscriptionChecked(false). */
    public static void checkSubscriptionSupported(Context context) {
        for (AbstractBillingObserver o : new ArrayList<AbstractBillingObserver>(observers)) o.onSubscriptionChecked(false);
    }

    /** Tells each observer onTransactionsRestored(); no purchase states are reported. */
    public static void restoreTransactions(Context context) {
        for (AbstractBillingObserver o : new ArrayList<AbstractBillingObserver>(observers)) o.onTransactionsRestored();
    }

    /** Nothing is bought: tells each observer onRequestPurchaseResponse(itemId, RESULT_USER_CANCELED). */
    public static void requestPurchase(Context context, String itemId, boolean confirm, String developerPayload) {
        for (AbstractBillingObserver o : new ArrayList<AbstractBillingObserver>(observers)) {
            o.onRequestPurchaseResponse(itemId, BillingRequest.ResponseCode.RESULT_USER_CANCELED);
        }
    }

    /** A copy of the transactions added by tests; empty otherwise. */
    public static List<Transaction> getTransactions(Context context) {
        return new ArrayList<Transaction>(transactions);
    }

    /** For tests only: makes getTransactions also return this transaction. Observers are not told. */
    public static void addTransaction(Transaction transaction) {
        transactions.add(transaction);
    }

    /** For tests only: forgets all added transactions and registered observers. */
    public static void reset() {
        transactions.clear();
        observers.clear();
    }
}
