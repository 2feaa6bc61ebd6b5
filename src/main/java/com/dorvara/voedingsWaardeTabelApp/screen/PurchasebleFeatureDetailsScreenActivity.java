/*
 * Shows one purchasable feature, loaded from the local repository by the id in the launching
 * intent, and lets the user buy it through the billing controller. On creation it registers an
 * observer that forwards billing callbacks to this activity and asks whether billing and
 * subscriptions are supported. It then marks features as acquired from the transactions the
 * controller already holds. Once billing is confirmed, past transactions are restored; each later
 * purchase-state change repeats the marking and refreshes the screen, which hides the Buy button
 * for an acquired feature. The observer is removed again in onDestroy.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;
import com.dorvara.voedingsWaardeTabelApp.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.BillingRequest;
import net.robotmedia.billing.helper.AbstractBillingObserver;
import net.robotmedia.billing.model.Transaction;

/**
 * Activity for displaying purchaseable-feature 's details.
 * <p/>
 * This is the default implementation for this feature: The details that are displayed originate
 * from a database.
 * <p/>
 * The displayed data may be changed (albeit at development time only) by modifying the layout-files
 * used by this activity.
 */
public class PurchasebleFeatureDetailsScreenActivity extends AbstractPurchasebleFeatureDetailsScreenActivity {

    @Override
    PurchaseableFeature loadSelectedPurchaseableFeatureData(Intent intent) {
        // Returns null when there is no intent, when there is no "id" extra (the default of -1
        // fails the check) or when the id is negative. Any key from 0 up goes to the repository,
        // which may itself return null.
        PurchaseableFeature item = null;
        if (intent != null) {
            Long key = intent.getLongExtra("id", -1L);
            if (key > -1L) {
                item = repository.getPurchaseableFeatureOnKey(key);
                Log.i(LOG_TAG, "feature:" + item);
            }
        }
        return item;
    }

    // Billing

    private static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 2;

    private AbstractBillingObserver mBillingObserver;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The anonymous observer only forwards each callback to the matching public method below,
        // so the behaviour lives in this activity. restoreTransactions also asks this observer
        // whether transactions were already restored.
        mBillingObserver = new AbstractBillingObserver(this) {
            @Override
            public void onBillingChecked(boolean supported) {
                PurchasebleFeatureDetailsScreenActivity.this.onBillingChecked(supported);
            }

            @Override
            public void onPurchaseStateChanged(String itemId, Transaction.PurchaseState state, String extra) {
                PurchasebleFeatureDetailsScreenActivity.this.onPurchaseStateChanged(itemId, state, extra);
            }

            @Override
            public void onRequestPurchaseResponse(String itemId, BillingRequest.ResponseCode code) {
                PurchasebleFeatureDetailsScreenActivity.this.onRequestPurchaseResponse(itemId, code);
            }

            @Override
            public void onSubscriptionChecked(boolean supported) {
                PurchasebleFeatureDetailsScreenActivity.this.onSubscriptionChecked(supported);
            }
        };
        // Registration comes before the support checks, so the observer is in place for the
        // answers delivered to onBillingChecked and onSubscriptionChecked.
        BillingController.registerObserver(mBillingObserver);
        BillingController.checkBillingSupported(this);
        BillingController.checkSubscriptionSupported(this);

        // Brings the repository in line with purchases the controller already knows, before any
        // restore has been requested.
        updateOwnedItems();

    }

    public void onBillingChecked(boolean supported) {
        // Without billing support only the warning dialog is shown. With it, a restore is
        // requested unless the observer reports that transactions are already restored.
        if (supported) {
            restoreTransactions();
            // feature works as expected
        } else {
            showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
        }
    }

    private void restoreTransactions() {
        Log.i(LOG_TAG, "restoreTransactions");
        // The check keeps the restore request and its toast from repeating once the observer
        // reports transactions restored.
        if (!mBillingObserver.isTransactionsRestored()) {
            BillingController.restoreTransactions(this);
            Toast.makeText(this, R.string.restoring_transactions, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any state change, whatever its itemId or state, triggers a full rescan of transactions
     * followed by a redraw, rather than handling only the changed item.
     */
    public void onPurchaseStateChanged(String itemId, Transaction.PurchaseState state, String extra) {
        Log.i(LOG_TAG, "onPurchaseStateChanged() itemId: " + itemId + " has state:" + state.toString() + " and order-id:" + extra);
        updateOwnedItems();
        refresh();
    }

    private void updateOwnedItems() {
        // Works in two passes: first it collects the product id of every purchased transaction,
        // then it sets the acquired flag on the repository feature mapped to each id. Only two
        // product ids are recognized, mapping to keys 1 and 2, and other ids are ignored, as is a
        // key with no stored feature. The flag is only set to true here, and an id that appears in
        // several purchased transactions is written each time.
        List<Transaction> transactions = BillingController.getTransactions(this);
        Log.i(LOG_TAG, "updateOwnedItems feature-count=" + transactions.size());
        ArrayList<String> items = new ArrayList<String>();
        for (Transaction feat : transactions) {
            Log.i(LOG_TAG, "updateOwnedItems: feature " + feat.productId + " == " + feat.purchaseState.toString());
            // Feature is only available is al least one purchase has completed
            if (feat.purchaseState == Transaction.PurchaseState.PURCHASED) {
                items.add(feat.productId);
            }
        }
        for (String id : items) {
            Log.i(LOG_TAG, "Item " + id + " is owned");
            // Product ids are mapped onto the keys of the locally stored features
            if (id.equals("com.dorvara.voedingswaardetabelapp.vitaminmineraldetails")) {
                PurchaseableFeature item = repository.getPurchaseableFeatureOnKey(1L);
                if (item != null) {
                    item.setIsAcquired(true);
                    repository.updatePurchaseableFeature(item);
                }
            } else if (id.equals("com.dorvara.voedingswaardetabelapp.morecalculators")) {
                PurchaseableFeature item = repository.getPurchaseableFeatureOnKey(2L);
                if (item != null) {
                    item.setIsAcquired(true);
                    repository.updatePurchaseableFeature(item);
                }
            }
        }
    }

    public void onRequestPurchaseResponse(String itemId, BillingRequest.ResponseCode code) {
        Log.i(LOG_TAG, "onRequestPurchaseResponse itemId=" + itemId + " and code=" + code.toString());
    }

    public void onSubscriptionChecked(boolean supported) {
        Log.i(LOG_TAG, "onSubscriptionChecked: supported= " + supported);
    }

    /**
     * Refresh button and/or web-view depending on current features's its state.
     */
    @Override
    public void refresh() {
        super.refresh();
        // The Buy button is hidden only when a feature is selected and acquired, and shown
        // otherwise. super.refresh runs first, so the base screen is updated before the button
        // state is set.
        if (selectedPurchaseableFeature != null && selectedPurchaseableFeature.getIsAcquired()) {
            Buy.setVisibility(View.GONE);
        } else {
            Buy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so the controller holds no observer for this
        // activity once it is torn down.
        BillingController.unregisterObserver(mBillingObserver);
        super.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Log.i(LOG_TAG, "onCreateDialog " + id);
        Dialog dialog;
        // Only the billing-not-supported id builds a dialog; any other id yields null, so no
        // dialog is created for it.
        switch (id) {
            case DIALOG_BILLING_NOT_SUPPORTED_ID:
                dialog = createDialog(R.string.billing_not_supported_title, R.string.billing_not_supported_message);
                break;
            default:
                dialog = null;
                break;
        }
        return dialog;
    }

    private Dialog createDialog(int titleId, int messageId) {
        Log.i(LOG_TAG, "createDialog " + titleId);
        // Builds a warning dialog that the back key cannot dismiss. The OK button has no listener,
        // so pressing it only closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(titleId)
                .setIcon(android.R.drawable.stat_sys_warning)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null);
        return dialog.create();
    }

    @Override
    protected void handleClickOnBuy() {
        Log.i(LOG_TAG, "Start buying feature:" + selectedPurchaseableFeature.getName());
        // Maps the feature key back to its product id, the reverse of the mapping in
        // updateOwnedItems. Keys 1 and 2 each have an id; any other key leaves uid null, so only a
        // warning is logged and no purchase is requested.
        String uid = null;
        if (selectedPurchaseableFeature.getKey() == 1L) {
            uid = "com.dorvara.voedingswaardetabelapp.vitaminmineraldetails";
        } else if (selectedPurchaseableFeature.getKey() == 2L) {
            uid = "com.dorvara.voedingswaardetabelapp.morecalculators";
        }
        if (uid != null) {
            BillingController.requestPurchase(this, uid, true, null);
        } else {
            Log.w(LOG_TAG, "Feature " + selectedPurchaseableFeature.getName() + " not recognized");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(LOG_TAG, "onActivityResult with requestCode=" + requestCode + " and resultCode=" + resultCode);
        // The request code is compared with the selected feature's key, so only a result whose
        // code equals that key is treated as this feature's purchase flow.
        if (requestCode == selectedPurchaseableFeature.getKey()) {
            if (resultCode == RESULT_OK) {
                Log.i(LOG_TAG, "Purchase flow completed for item:" + selectedPurchaseableFeature.getName());
                // Ownership is derived from the transactions known to the billing controller
                updateOwnedItems();
                // The stored copy is re-read after the rescan, and its flag is copied to the
                // selected feature only when it is true, so this step never sets that feature back
                // to unacquired. Boolean.TRUE.equals also tolerates a null flag.
                PurchaseableFeature stored = repository.getPurchaseableFeatureOnKey(selectedPurchaseableFeature.getKey());
                if (stored != null && Boolean.TRUE.equals(stored.getIsAcquired())) {
                    selectedPurchaseableFeature.setIsAcquired(true);
                }
                refresh();
            } else {
                Log.i(LOG_TAG, "Error buying item:" + selectedPurchaseableFeature.getName());
            }
        } else {
            Log.i(LOG_TAG, "Inrecognized completion code:" + requestCode);
        }
    }

}
