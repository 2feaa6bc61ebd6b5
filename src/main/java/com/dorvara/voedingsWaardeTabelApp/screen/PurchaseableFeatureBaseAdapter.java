/*
 * Binds a list of purchasable features to the rows of a list view, with one reusable row per
 * visible position. getView inflates a row and builds a holder of its child views only when the
 * list supplies no recycled view. It stores that holder as the row's tag and otherwise takes the
 * holder back from the tag. populateHolder then fills the holder from the feature at that
 * position. The three protected steps are where a subclass can change the layout, the lookups or
 * the filling, and they share the inflater and the items list held as fields.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.PurchaseableFeature;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter to map between {@link PurchaseableFeature} ans a list-view displaying it.
 * <p/>
 * This adapter can be used as-is, or be subclassed if customization is required.
 */
public abstract class PurchaseableFeatureBaseAdapter extends ArrayAdapter<PurchaseableFeature> {

    /**
     * Keeps its own reference to the list given to ArrayAdapter, so getView reads rows from the
     * same list the adapter counts. The inflater field is already set at this point, because field
     * initializers run after the super constructor has stored the context.
     */
    public PurchaseableFeatureBaseAdapter(Context context, int resource, List<PurchaseableFeature> items) {
        super(context, resource, items);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for recycling, so a new one is inflated and
        // its child lookups are done once and cached in the tag. A recycled row skips the
        // findViewById calls entirely.
        if (convertView == null) {
            convertView = createConvertView(parent);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry skips populating, and the row is returned as it stands.
        PurchaseableFeature item = items.get(position);
        if (item != null) {
            populateHolder(holder, item, position);
        }
        return convertView;
    }

    /**
     * Creates the display view to display the retrieved {@link PurchaseableFeature} data in.
     * <p/>
     * This method can be subclassed to control this display.
     */
    protected View createConvertView(ViewGroup parent) {
        // Inflating with attachToRoot false gives the row the parent's layout parameters without
        // adding it to the parent, since the list view adds rows itself.
        View convertView =
                inflater.inflate(R.layout.purchaseablefeature_list_adapter, parent, false);
        return convertView;
    }

    /**
     * Creates the view-holder to display the retrieved {@link PurchaseableFeature} data in.
     * <p/>
     * This method can be subclassed to control this display.
     */
    protected ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        // Each lookup expects the inflated layout to hold a view with that id and of the cast
        // type. A subclass that changes createConvertView must keep these ids or override this
        // method too, or populateHolder gets null views.
        holder.cell = (ViewGroup) convertView.findViewById(R.id.PurchaseableFeature_adapter_cell);
        holder.imageBorder = (ViewGroup) convertView.findViewById(R.id.PurchaseableFeature_adapter_image_border);
        holder.imageWebview = (WebView) convertView.findViewById(R.id.PurchaseableFeature_adapter_image);
        holder.uid = (TextView) convertView.findViewById(R.id.PurchaseableFeature_adapter_uid);
        holder.type = (TextView) convertView.findViewById(R.id.PurchaseableFeature_adapter_type);
        holder.name = (TextView) convertView.findViewById(R.id.PurchaseableFeature_adapter_name);
        holder.description = (TextView) convertView.findViewById(R.id.PurchaseableFeature_adapter_description);
        holder.tier = (TextView) convertView.findViewById(R.id.PurchaseableFeature_adapter_tier);
        holder.price = (TextView) convertView.findViewById(R.id.PurchaseableFeature_adapter_price);
        holder.isAcquired = (TextView) convertView.findViewById(R.id.PurchaseableFeature_adapter_isAcquired);
        return holder;
    }

    /**
     * Populates the display view with the {@link PurchaseableFeature}s data.
     * <p/>
     * This method can be subclassed to control this display.
     */
    protected void populateHolder(ViewHolder holder, PurchaseableFeature item,
                                  int position) {
        // The image is shown only for a non-null, non-empty URL. The URL is wrapped in a small
        // HTML page with a 50 by 50 pixel img tag and rendered in the web view, which is made
        // non-focusable and non-clickable so it does not take focus or clicks from the row.
        if (item.getImageUrl() != null && item.getImageUrl().length() > 0) {
            holder.imageBorder.setVisibility(View.VISIBLE);
            holder.imageWebview.setFocusable(false);
            holder.imageWebview.setClickable(false);
            String htmlSnippet = "<html><head/><body style=\"margin: 2; padding: 2\"><img height=\"50px\" width=\"50px\" src=\""
                    + item.getImageUrl() + "\" /></body></html>";
            holder.imageWebview.loadData(htmlSnippet, "text/html", "utf-8");
        } else {
            holder.imageBorder.setVisibility(View.GONE);
        }
        // Every field follows the same rule: null hides its view with GONE so it takes no space,
        // and non-null makes it visible again. This matters because a recycled row may have been
        // hidden for an earlier item.
        if (item.getUid() != null) {
            holder.uid.setVisibility(View.VISIBLE);
            holder.uid.setText(item.getUid().toString());
        } else {
            holder.uid.setVisibility(View.GONE);
        }
        if (item.getType() != null) {
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText(item.getType().toString());
        } else {
            holder.type.setVisibility(View.GONE);
        }
        if (item.getName() != null) {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(item.getName().toString());
        } else {
            holder.name.setVisibility(View.GONE);
        }
        if (item.getDescription() != null) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(item.getDescription().toString());
        } else {
            holder.description.setVisibility(View.GONE);
        }
        if (item.getTier() != null) {
            holder.tier.setVisibility(View.VISIBLE);
            holder.tier.setText(item.getTier().toString());
        } else {
            holder.tier.setVisibility(View.GONE);
        }
        if (item.getPrice() != null) {
            holder.price.setVisibility(View.VISIBLE);
            // The pattern prints at most two decimals and drops trailing zeros; for example 4.567
            // gives 4.57, 2.50 gives 2.5 and 3.0 gives 3.
            DecimalFormat df = new DecimalFormat("#.##");
            holder.price.setText(df.format(item.getPrice()));
        } else {
            holder.price.setVisibility(View.GONE);
        }
        if (item.getIsAcquired() != null) {
            holder.isAcquired.setVisibility(View.VISIBLE);
            holder.isAcquired.setText(item.getIsAcquired().toString());
        } else {
            holder.isAcquired.setVisibility(View.GONE);
        }

    }

    /**
     * View-holder to display a {@link PurchaseableFeature}'s data in.
     */
    protected class ViewHolder {
        protected ViewGroup cell;
        protected ViewGroup imageBorder;
        protected WebView imageWebview;
        protected TextView uid;
        protected TextView type;
        protected TextView name;
        protected TextView description;
        protected TextView tier;
        protected TextView price;
        protected TextView isAcquired;
    }

    /**
     * Obtained from the adapter's context during construction and shared by every call to
     * createConvertView.
     */
    protected LayoutInflater inflater =
            (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    protected List<PurchaseableFeature> items;

}
