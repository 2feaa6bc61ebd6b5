/*
 * Renders food categories as list rows in alternating white and light grey, with the description
 * and type views hidden; creating views and holders is left to the base adapter.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dorvara.voedingsWaardeTabelApp.domain.FoodCategory;

import java.util.List;

public class FoodCategoryAdapter
    extends FoodCategoryBaseAdapter
{

	public FoodCategoryAdapter(Context context, int textViewResourceId, List<FoodCategory> objects)
	{
        super(context, textViewResourceId, objects);
	}

    @Override
    protected View createConvertView(ViewGroup parent) {
        return super.createConvertView(parent);
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        return super.createHolder(convertView);
    }

    @Override
    protected void populateHolder(ViewHolder holder, FoodCategory item, int position) {
        // The base class fills the holder first, so the colour and visibility set below override
        // whatever it chose.
        super.populateHolder(holder, item, position);
        // alternating row colours
        if(position % 2 == 0)
        {
            // Position 0 is white, 1 light grey, 2 white again.
            holder.cell.setBackgroundColor(Color.WHITE);
        }
        else
        {
            holder.cell.setBackgroundColor(Color.LTGRAY);
        }
        // GONE also frees the views' layout space.
        holder.description.setVisibility(View.GONE);
        holder.type.setVisibility(View.GONE);
    }
}
