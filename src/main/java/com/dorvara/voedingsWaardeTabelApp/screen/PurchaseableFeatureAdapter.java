/*
 * Shows PurchaseableFeature rows. The base adapter inflates and fills each row; this class then
 * shades alternate rows, hides the image, acquired, price, tier and uid views, and uses the
 * description view for a single purchase-status line.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;

import java.util.List;

public class PurchaseableFeatureAdapter extends PurchaseableFeatureBaseAdapter {

    public PurchaseableFeatureAdapter(final Context context, final int resource, final List<PurchaseableFeature> items) {
        super(context, resource, items);
        // Sets the inherited items field to the given list after the base constructor has run.
        this.items = items;
    }

    @Override
    protected View createConvertView(final ViewGroup parent) {
        return super.createConvertView(parent);
    }

    @Override
    protected void populateHolder(final ViewHolder holder, final PurchaseableFeature purchaseableFeature, final int position) {
        super.populateHolder(holder, purchaseableFeature, position);

        // Even positions get white and odd positions light gray. Both branches set a color because
        // recycled rows keep their old background.
        if (position % 2 == 0) {
            holder.cell.setBackgroundColor(Color.WHITE);
        } else {
            holder.cell.setBackgroundColor(Color.LTGRAY);
        }
        // Hides these five views on every bind, whatever the base populateHolder did with them.
        holder.imageWebview.setVisibility(View.GONE);
        holder.isAcquired.setVisibility(View.GONE);
        holder.price.setVisibility(View.GONE);
        holder.tier.setVisibility(View.GONE);
        holder.uid.setVisibility(View.GONE);

        holder.description.setVisibility(View.VISIBLE);
        // The null check comes before unboxing, so a null acquired flag counts as not bought and
        // does not throw.
        if (purchaseableFeature.getIsAcquired() != null && purchaseableFeature.getIsAcquired()) {
            holder.description.setText("Reeds gekocht");
        } else {
            // The price is joined in by its string form. A price that prints as 2.5 gives "Nog te
            // kopen voor 2.5 euro".
            holder.description.setText("Nog te kopen voor " + purchaseableFeature.getPrice() + " euro");
        }
    }
}
