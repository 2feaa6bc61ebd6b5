/*
 * Base list adapter that turns InformationElement objects into rows, reusing recycled row views.
 * getView inflates a row and builds a ViewHolder only when no recycled view is given, and it
 * stores the holder in the view's tag. Recycled rows get their holder back from that tag. It then
 * calls populateHolder, which shows each field when the element has it and hides it otherwise.
 * createConvertView, createHolder and populateHolder are protected hooks that subclasses can
 * override to change the layout or the binding.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;

import java.util.List;

public abstract class InformationElementBaseAdapter extends ArrayAdapter<InformationElement> {
    /**
     * This is the same list handed to ArrayAdapter, so getView indexes it directly and position
     * must stay below its size.
     */
    protected List<InformationElement> items;
    protected LayoutInflater inflater;

    public InformationElementBaseAdapter(final Context context, final int resource, final List<InformationElement> items) {
        super(context, resource, items);
        // The inflater is fetched once per adapter and reused for every new row.
        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no recycled row is available. Only then are the layout inflated
        // and the child views looked up. A recycled row carries its holder in the tag, which
        // avoids a findViewById per field per row.
        if (convertView == null) {
            convertView = createConvertView(parent);
            holder = createHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final InformationElement informationElement = this.items.get(position);
        // A null entry skips population, so the row keeps whatever content its view last showed.
        if (informationElement != null) {
            populateHolder(holder, informationElement, position);
        }

        return convertView;
    }

    protected View createConvertView(final ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout parameters, and the list adds the
        // returned row itself.
        final View convertView = this.inflater.inflate(R.layout.informationelement_list_adapter, parent, false);
        return convertView;
    }

    protected ViewHolder createHolder(final View convertView) {
        final ViewHolder holder = new ViewHolder();
        holder.cell = (ViewGroup) convertView.findViewById(R.id.InformationElement_adapter_cell);
        holder.imageBorder = (ViewGroup) convertView.findViewById(R.id.InformationElement_adapter_image_border);
        holder.imageWebview = (WebView) convertView.findViewById(R.id.InformationElement_adapter_image);
        holder.title = (TextView) convertView.findViewById(R.id.InformationElement_adapter_title);
        holder.type = (TextView) convertView.findViewById(R.id.InformationElement_adapter_type);
        holder.subTitle = (TextView) convertView.findViewById(R.id.InformationElement_adapter_subTitle);
        holder.summary = (TextView) convertView.findViewById(R.id.InformationElement_adapter_summary);
        holder.contentText = (TextView) convertView.findViewById(R.id.InformationElement_adapter_contentText);
        holder.webUrl = (TextView) convertView.findViewById(R.id.InformationElement_adapter_webUrl);
        holder.photoUrl = (TextView) convertView.findViewById(R.id.InformationElement_adapter_photoUrl);
        holder.filmUrl = (TextView) convertView.findViewById(R.id.InformationElement_adapter_filmUrl);
        return holder;
    }

    protected void populateHolder(final ViewHolder holder, final InformationElement informationElement, final int position) {
        // The image is shown only for a non-null, non-empty URL, while the text fields below test
        // only for null.
        if (informationElement.getImageUrl() != null && informationElement.getImageUrl().length() > 0) {
            holder.imageBorder.setVisibility(View.VISIBLE);
            // Making the WebView neither focusable nor clickable leaves touches to the list row.
            holder.imageWebview.setFocusable(false);
            holder.imageWebview.setClickable(false);

            // The image URL is inserted as-is into the src of a minimal page that draws it at 50
            // by 50 pixels.
            final String htmlSnippet = "<html><head/><body style=\"margin: 2; padding: 2\"><img height=\"50px\" width=\"50px\" src=\"" + informationElement.getImageUrl()
                    + "\" /></body></html>";
            holder.imageWebview.loadData(htmlSnippet, "text/html", "utf-8");

        } else {
            holder.imageBorder.setVisibility(View.GONE);
        }
        // Every field sets visibility in both branches because rows are recycled. A view reused
        // from an element that had a title must be hidden again when the next element has none.
        if (informationElement.getTitle() != null) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(informationElement.getTitle().toString());
        } else {
            holder.title.setVisibility(View.GONE);
        }
        if (informationElement.getType() != null) {
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText(informationElement.getType().toString());
        } else {
            holder.type.setVisibility(View.GONE);
        }
        if (informationElement.getSubTitle() != null) {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(informationElement.getSubTitle().toString());
        } else {
            holder.subTitle.setVisibility(View.GONE);
        }
        if (informationElement.getSummary() != null) {
            holder.summary.setVisibility(View.VISIBLE);
            holder.summary.setText(informationElement.getSummary().toString());
        } else {
            holder.summary.setVisibility(View.GONE);
        }
        if (informationElement.getContentText() != null) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(informationElement.getContentText().toString());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
        if (informationElement.getWebUrl() != null) {
            holder.webUrl.setVisibility(View.VISIBLE);
            holder.webUrl.setText(informationElement.getWebUrl().toString());
        } else {
            holder.webUrl.setVisibility(View.GONE);
        }
        if (informationElement.getPhotoUrl() != null) {
            holder.photoUrl.setVisibility(View.VISIBLE);
            holder.photoUrl.setText(informationElement.getPhotoUrl().toString());
        } else {
            holder.photoUrl.setVisibility(View.GONE);
        }
        if (informationElement.getFilmUrl() != null) {
            holder.filmUrl.setVisibility(View.VISIBLE);
            holder.filmUrl.setText(informationElement.getFilmUrl().toString());
        } else {
            holder.filmUrl.setVisibility(View.GONE);
        }
    }

    /**
     * Caches a row's child views so that populateHolder never has to search the row's view tree.
     */
    protected class ViewHolder {
        protected ViewGroup cell;
        protected ViewGroup imageBorder;
        protected ImageView imageView;
        protected WebView imageWebview;
        protected TextView title;
        protected TextView type;
        protected TextView subTitle;
        protected TextView summary;
        protected TextView contentText;
        protected TextView webUrl;
        protected TextView photoUrl;
        protected TextView filmUrl;
    }
}
