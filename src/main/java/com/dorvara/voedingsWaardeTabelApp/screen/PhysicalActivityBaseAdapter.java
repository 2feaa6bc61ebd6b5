/*
 * Base list adapter for PhysicalActivity rows, using the view-holder pattern. getView inflates a
 * row and builds its holder only when no recycled view is given, and otherwise reads the holder
 * back from the view's tag. It then calls populateHolder. Subclasses can override the three
 * protected steps, creating the view, building the holder and filling it, to change the layout or
 * styling.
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
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;

import java.text.DecimalFormat;
import java.util.List;

public abstract class PhysicalActivityBaseAdapter extends ArrayAdapter<PhysicalActivity> {
    /**
     * The list that getView reads by position. The same list is also passed to ArrayAdapter.
     */
    protected List<PhysicalActivity> items;
    protected LayoutInflater inflater;

    public PhysicalActivityBaseAdapter(final Context context, final int resource, final List<PhysicalActivity> items) {
        super(context, resource, items);
        // The inflater comes from the adapter's context and is used by createConvertView.
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means nothing can be recycled, so a new row is inflated and its
        // holder is stored as the view's tag. A later call that gets this view back takes the else
        // branch and skips the findViewById lookups.
        if (convertView == null) {
            convertView = createConvertView(parent);
            holder = createHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PhysicalActivity item = this.items.get(position);
        // A null entry is not populated, and the row is returned as it was inflated or recycled.
        if (item != null) {
            populateHolder(holder, item, position);
        }

        return convertView;
    }

    protected View createConvertView(final ViewGroup parent) {
        // The row is inflated with the parent's layout params but not attached. The ListView
        // attaches it.
        final View convertView = this.inflater.inflate(R.layout.physicalactivity_list_adapter, parent, false);
        return convertView;
    }

    protected ViewHolder createHolder(final View convertView) {
        final ViewHolder holder = new ViewHolder();
        holder.cell = (ViewGroup) convertView.findViewById(R.id.PhysicalActivity_adapter_cell);
        holder.imageBorder = (ViewGroup) convertView.findViewById(R.id.PhysicalActivity_adapter_image_border);
        holder.imageWebview = (WebView) convertView.findViewById(R.id.PhysicalActivity_adapter_image);
        holder.name = (TextView) convertView.findViewById(R.id.PhysicalActivity_adapter_name);
        holder.description = (TextView) convertView.findViewById(R.id.PhysicalActivity_adapter_description);
        holder.categoryType = (TextView) convertView.findViewById(R.id.PhysicalActivity_adapter_categoryType);
        holder.durationToBurn = (TextView) convertView.findViewById(R.id.PhysicalActivity_adapter_durationToBurn);
        holder.energyKCalHour = (TextView) convertView.findViewById(R.id.PhysicalActivity_adapter_energyKCalHour);
        return holder;
    }

    /**
     * Every field has both a visible and a hidden branch. Recycled rows keep the visibility left
     * by their previous item, so each one must be set again.
     */
    protected void populateHolder(final ViewHolder holder, final PhysicalActivity item, final int position) {
        // A null or empty image URL hides the whole image border.
        if (item.getImageUrl() != null && item.getImageUrl().length() > 0) {
            holder.imageBorder.setVisibility(View.VISIBLE);
            // The WebView is made neither focusable nor clickable, so touches and focus go to the
            // list row and not to the embedded page.
            holder.imageWebview.setFocusable(false);
            holder.imageWebview.setClickable(false);

            // Wraps the URL, exactly as stored, in a minimal page showing a 50×50 pixel image.
            final String htmlSnippet = "<html><head/><body style=\"margin: 2; padding: 2\"><img height=\"50px\" width=\"50px\" src=\"" + item.getImageUrl() + "\" /></body></html>";
            holder.imageWebview.loadData(htmlSnippet, "text/html", "utf-8");

        } else {
            holder.imageBorder.setVisibility(View.GONE);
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
        if (item.getCategoryType() != null) {
            holder.categoryType.setVisibility(View.VISIBLE);
            holder.categoryType.setText(item.getCategoryType().toString());
        } else {
            holder.categoryType.setVisibility(View.GONE);
        }
        if (item.getDurationOfActivity() != null) {
            holder.durationToBurn.setVisibility(View.VISIBLE);
            holder.durationToBurn.setText(item.getDurationOfActivity().toString());
        } else {
            holder.durationToBurn.setVisibility(View.GONE);
        }
        if (item.getEnergyKCalHour() != null) {
            holder.energyKCalHour.setVisibility(View.VISIBLE);
            // The pattern "#.##" keeps at most two decimals and drops trailing zeros. For example
            // 312.456 becomes "312.46" and 300.0 becomes "300".
            final DecimalFormat df = new DecimalFormat("#.##");
            holder.energyKCalHour.setText(df.format(item.getEnergyKCalHour()));
        } else {
            holder.energyKCalHour.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's child views after a single lookup. It is stored as the row's tag and reused
     * whenever the row is recycled.
     */
    protected class ViewHolder {
        protected ViewGroup cell;
        protected ViewGroup imageBorder;
        protected WebView imageWebview;
        protected TextView name;
        protected TextView description;
        protected TextView categoryType;
        protected TextView durationToBurn;
        protected TextView energyKCalHour;
    }
}
