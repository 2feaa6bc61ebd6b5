/*
 * Stripes the food characteristic list. The base adapter inflates each row and fills in its
 * values, and this subclass then paints even positions white and odd positions light gray so
 * neighbouring rows can be told apart.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dorvara.voedingsWaardeTabelApp.domain.FoodCharacteristic;

import java.util.List;

public class FoodCharacteristicAdapter extends FoodCharacteristicBaseAdapter{
	
	public FoodCharacteristicAdapter(Context context, int textViewResourceId, List<FoodCharacteristic> items) {
		super(context, textViewResourceId, items);
		this.items = items;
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
	protected void populateHolder(ViewHolder holder, FoodCharacteristic item, int position){
		super.populateHolder(holder, item, position);
		// Positions 0 and 2 turn white and positions 1 and 3 turn light gray. The colour is set on
		// every bind because a recycled cell would otherwise keep the background of the row it
		// showed before.
		if (position%2 == 0){
			holder.cell.setBackgroundColor(Color.WHITE);
		} else {
			holder.cell.setBackgroundColor(Color.LTGRAY);
		}
	}

}
