/*
 * Adapter for PhysicalActivity rows that builds on the base adapter's layout and binding. It then
 * colours rows alternately, hides the description, category and kcal-per-hour fields, and shows
 * the duration as whole minutes.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;

import java.text.DecimalFormat;
import java.util.List;

public class PhysicalActivityAdapter extends PhysicalActivityBaseAdapter {

    /**
     * The "#" pattern prints no fraction digits, so a duration of 12.6 formats as "13".
     */
    private static final DecimalFormat zeroDecimalFormat = new DecimalFormat("#");

    public PhysicalActivityAdapter(final Context context, final int resource, final List<PhysicalActivity> items) {
        super(context, resource, items);
        this.items = items;
    }

    @Override
    protected View createConvertView(final ViewGroup parent) {
        return super.createConvertView(parent);
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        return super.createHolder(convertView);
    }

    @Override
    protected void populateHolder(final ViewHolder holder, final PhysicalActivity physicalActivity, final int position) {
        super.populateHolder(holder, physicalActivity, position);

        // Even positions are white and odd ones light gray, so rows 0, 1, 2 come out white, gray,
        // white.
        if (position % 2 == 0) {
            holder.cell.setBackgroundColor(Color.WHITE);
        } else {
            holder.cell.setBackgroundColor(Color.LTGRAY);
        }
        // These are hidden after super.populateHolder so the base class's visibility choices for
        // them are overridden.
        holder.description.setVisibility(View.GONE);
        holder.categoryType.setVisibility(View.GONE);
        holder.energyKCalHour.setVisibility(View.GONE);

        // A null duration leaves durationToBurn untouched here; a value of 45 shows as "45
        // minuten".
        if (physicalActivity.getDurationOfActivity() != null) {
            holder.durationToBurn.setVisibility(View.VISIBLE);
            holder.durationToBurn.setText(zeroDecimalFormat.format(physicalActivity.getDurationOfActivity()) + "  minuten");
        }
    }
}
