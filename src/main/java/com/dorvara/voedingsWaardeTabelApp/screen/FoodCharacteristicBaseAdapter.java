/*
 * Turns a list of FoodCharacteristic items into list rows. When no recycled row is offered,
 * getView inflates a new row, builds a ViewHolder of its child views and stores it as the view's
 * tag; otherwise it reuses the recycled row and reads the holder back from that tag.
 * populateHolder then fills the holder from the item at that position. Subclasses may override
 * createConvertView, createHolder and populateHolder to change the layout, the holder or the
 * binding, as long as a recycled view's tag still holds a ViewHolder.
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
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristic;

import java.text.DecimalFormat;
import java.util.List;

public abstract class FoodCharacteristicBaseAdapter extends ArrayAdapter<FoodCharacteristic> {
	/**
	 * getView reads rows from this list by position, so it must be the same list that was handed
	 * to the ArrayAdapter superclass.
	 */
	protected List<FoodCharacteristic> items;
	protected LayoutInflater inflater;
	
	public FoodCharacteristicBaseAdapter(Context context, int textViewResourceId, List<FoodCharacteristic> items) {
		super(context, textViewResourceId, items);
		this.inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder = null;
		
		// A null convertView means no row is free for reuse, so the layout is inflated and its
		// holder attached. Otherwise the findViewById lookups are skipped by reading the cached
		// holder from the tag.
		if (convertView == null){
			view = createConvertView(parent);
			holder = createHolder(view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) convertView.getTag();
		}

		FoodCharacteristic item = items.get(position);
        // A null entry leaves the view untouched, so a recycled row would still show the data of
        // the item it last displayed.
        if (item != null){
            populateHolder(holder, item, position);
        }
		
		return view;
	}

	protected View createConvertView(ViewGroup parent) {
		// Passing parent with attachToRoot false lets the row take the parent's layout params
		// while the list itself adds the view.
		View view = inflater.inflate(R.layout.foodcharacteristic_list_adapter, parent, false);
		return view;
	}

	protected ViewHolder createHolder(View view) {
		ViewHolder holder = new ViewHolder();
		holder.cell = (ViewGroup)view.findViewById(R.id.FoodCharacteristic_adapter_cell);
		holder.imageBorder = (ViewGroup)view.findViewById(R.id.FoodCharacteristic_adapter_image_border);
		holder.imageWebview = (WebView)view.findViewById(R.id.FoodCharacteristic_adapter_image);
		holder.type = (TextView)view.findViewById(R.id.FoodCharacteristic_adapter_type);
		holder.title = (TextView)view.findViewById(R.id.FoodCharacteristic_adapter_title);
		holder.subTitle = (TextView)view.findViewById(R.id.FoodCharacteristic_adapter_subTitle);
		holder.name = (TextView)view.findViewById(R.id.FoodCharacteristic_adapter_name);
		holder.value = (TextView)view.findViewById(R.id.FoodCharacteristic_adapter_value);
		return holder;
	}

	/**
	 * Each field is shown only when it is non-null and is set to GONE otherwise. Both branches are
	 * needed because a recycled holder may still carry the visibility of a different item.
	 */
	protected void populateHolder(ViewHolder holder, FoodCharacteristic item, int position){
        if (item.getImageUrl() != null && item.getImageUrl().length()>0){
            holder.imageBorder.setVisibility(ViewGroup.VISIBLE);
            // The WebView is made non-focusable and non-clickable so that taps go to the list row
            // rather than the web content.
            holder.imageWebview.setFocusable(false);
            holder.imageWebview.setClickable(false);
            String htmlSnippet = "<html><head/><body style=\"margin: 2; padding: 2\"><img height=\"50px\" width=\"50px\" src=\"" + item.getImageUrl() + "\" /></body></html>";
            holder.imageWebview.loadData(htmlSnippet, "text/html", "utf-8");
        } else {
            holder.imageBorder.setVisibility(ViewGroup.GONE);
        }
		
        if (item.getType() != null){
            holder.type.setVisibility(ViewGroup.VISIBLE);
            holder.type.setText(item.getType().toString());
        } else {
            holder.type.setVisibility(ViewGroup.GONE);
        }
        if (item.getTitle() != null){
            holder.title.setVisibility(ViewGroup.VISIBLE);
            holder.title.setText(item.getTitle().toString());
        } else {
            holder.title.setVisibility(ViewGroup.GONE);
        }
        if (item.getSubTitle() != null){
            holder.subTitle.setVisibility(ViewGroup.VISIBLE);
            holder.subTitle.setText(item.getSubTitle().toString());
        } else {
            holder.subTitle.setVisibility(ViewGroup.GONE);
        }
        if (item.getName() != null){
            holder.name.setVisibility(ViewGroup.VISIBLE);
            holder.name.setText(item.getName().toString());
        } else {
            holder.name.setVisibility(ViewGroup.GONE);
        }
        if (item.getValue() != null){
            holder.value.setVisibility(ViewGroup.VISIBLE);
            // Keeps at most two decimals and drops trailing zeros, so 3.456 shows as 3.46 and 2.0
            // as 2. The decimal separator follows the default locale.
            DecimalFormat df = new DecimalFormat("#.##");
            holder.value.setText(df.format(item.getValue()));
        } else {
            holder.value.setVisibility(ViewGroup.GONE);
        }
	}
	/**
	 * Caches a row's child views so that rebinding a recycled row needs no further findViewById
	 * calls.
	 */
	protected class ViewHolder {
		protected ViewGroup cell;
		protected ViewGroup imageBorder;
		protected WebView imageWebview;
		protected TextView type;
		protected TextView title;
		protected TextView subTitle;
		protected TextView name;
		protected TextView value;
	}
}
