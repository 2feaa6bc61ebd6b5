// Stand-in for the robotmedia billing library's Transaction: Google Play billing can't be had here; this only holds data a test puts in.
package net.robotmedia.billing.model;

/** A purchase record: which product, in which state. Only tests create these (see BillingController.addTransaction). */
public class Transaction {

    /** State of a purchase. The app only tests for PURCHASED. */
    public enum PurchaseState {
        PURCHASED
    }

    public String productId;
    public PurchaseState purchaseState;

    public Transaction() {
    }

    public Transaction(String productId, PurchaseState purchaseState) {
        this.productId = productId;
        this.purchaseState = purchaseState;
    }
}
