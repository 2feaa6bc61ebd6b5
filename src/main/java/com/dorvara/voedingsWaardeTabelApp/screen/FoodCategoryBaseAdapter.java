/*
 * Builds list rows for food categories, showing each category's image, name, description and type,
 * and reuses rows as the list scrolls. getView inflates a row and stores a ViewHolder in its tag
 * the first time, reads the holder back from a recycled row after that, and hands the item to
 * populateHolder. populateHolder sets every view on each call, showing non-null text and hiding
 * null fields, so a reused row never keeps the previous category's values.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;

import java.util.List;

/**
 * Abstract base whose protected hooks let subclasses change the layout, the lookups or the
 * binding, but all three must use the same view ids.
 */
public abstract class FoodCategoryBaseAdapter
	extends ArrayAdapter<FoodCategory>
{

	/**
	 * Refers to the same list given to the ArrayAdapter constructor; getView reads it by position.
	 */
	protected List<FoodCategory> items;
    protected LayoutInflater inflater;

    public FoodCategoryBaseAdapter(Context context, int textViewResourceId, List<FoodCategory> objects)
    {
        super(context, textViewResourceId, objects);
        this.items = objects;
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{

		ViewHolder holder = null;

		// Only rows built here get a tag, which makes the ViewHolder cast in the else branch hold
		// for recycled rows.
		if (convertView == null)
		{
            convertView = createConvertView(parent);
            holder = createHolder(convertView);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// A null entry skips populating, so a recycled row keeps its earlier content.
		FoodCategory item = items.get(position);
		if (item != null)
		{
            populateHolder(holder, item, position);
		}

		return convertView;
	}

    protected View createConvertView(ViewGroup parent) {
        // The row is not attached to parent, because an AdapterView does not accept added
        // children.
        View convertView = inflater.inflate(R.layout.foodcategory_list_adapter, parent, false);
        return convertView;
    }

    /**
     * Each id must be in R.layout.foodcategory_list_adapter; a missing id leaves that field null,
     * and populateHolder then fails on it.
     */
    protected ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.cell = (ViewGroup) convertView.findViewById(R.id.FoodCategory_adapter_cell);
        holder.imageBorder = (ViewGroup) convertView.findViewById(R.id.FoodCategory_adapter_image_border);
        holder.imageWebview = (WebView) convertView.findViewById(R.id.FoodCategory_adapter_image);
        holder.name = (TextView) convertView.findViewById(R.id.FoodCategory_adapter_name);
        holder.description = (TextView) convertView.findViewById(R.id.FoodCategory_adapter_description);
        holder.type = (TextView) convertView.findViewById(R.id.FoodCategory_adapter_type);
        return holder;
    }

    protected void populateHolder(ViewHolder holder, FoodCategory item, int position) {
        if ((item.getImageUrl() != null) && item.getImageUrl().length() > 0)
        {
            // Unlike the food rows, this branch also makes the image border visible. htmlEncode
            // keeps the URL inside the src attribute.
            holder.imageBorder.setVisibility(View.VISIBLE);
            holder.imageWebview.setVisibility(View.VISIBLE);
            holder.imageWebview.setFocusable(false);
            holder.imageWebview.setClickable(false);
            String htmlSnippet = "<html><head/><body style=\"margin: 2; padding: 2\"><img height=\"50px\" width=\"50px\" src=\"" + TextUtils.htmlEncode(item.getImageUrl()) + "\" /></body></html>";
            holder.imageWebview.loadData(htmlSnippet, "text/html", "utf-8");
        }
        else
        {
            // placeholder page for categories without an image
            holder.imageWebview.loadUrl("file:///android_asset/missing.html");
        }
        if(item.getName() != null)
        {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(item.getName().toString());
        }
        else
        {
            holder.name.setVisibility(View.GONE);
        }
        if(item.getDescription() != null)
        {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(item.getDescription().toString());
        }
        else
        {
            holder.description.setVisibility(View.GONE);
        }
        // type is shown through toString(), so any non-null value appears as its string form.
        if(item.getType() != null)
        {
            holder.type.setVisibility(View.VISIBLE);
            holder.type.setText(item.getType().toString());
        }
        else
        {
            holder.type.setVisibility(View.GONE);
        }
    }

	/**
	 * Holds the views of one category row, which createHolder looks up once per inflated row.
	 */
	protected class ViewHolder
	{

		protected ViewGroup cell;

		protected TextView description;

		protected ViewGroup imageBorder;

		protected WebView imageWebview;

		protected TextView name;

		protected TextView type;

	}

}
