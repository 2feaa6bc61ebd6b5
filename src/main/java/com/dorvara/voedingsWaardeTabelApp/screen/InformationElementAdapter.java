/*
 * Shows InformationElement rows in a list. Inflating the row, finding its views and filling them
 * are all left to the base adapter; this class then shades alternate rows and sets the title's
 * height and alignment by whether the element has a subtitle.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dorvara.voedingsWaardeTabelApp.domain.InformationElement;

import java.util.List;

public class InformationElementAdapter extends InformationElementBaseAdapter {

    public InformationElementAdapter(final Context context, final int resource, final List<InformationElement> items) {
        super(context, resource, items);
    }

    @Override
    protected View createConvertView(final ViewGroup parent) {
        return super.createConvertView(parent);
    }

    @Override
    protected ViewHolder createHolder(final View convertView) {
        return super.createHolder(convertView);
    }

    @Override
    protected void populateHolder(final ViewHolder holder, final InformationElement informationElement, final int position) {
        super.populateHolder(holder, informationElement, position);

        // Even positions get white and odd positions light gray, so position 0 is white, 1 gray, 2
        // white. Both branches set a color because recycled rows keep their old background.
        if (position % 2 == 0) {
            holder.cell.setBackgroundColor(Color.WHITE);
        } else {
            holder.cell.setBackgroundColor(Color.LTGRAY);
        }
        // A title with no subtitle gets a 44-pixel minimum height and is centered vertically. A
        // title with a subtitle is reset to zero height and top-start alignment, which undoes the
        // settings a recycled row may still carry.
        if (informationElement.getSubTitle() == null) {
            holder.title.setMinimumHeight(44);
            holder.title.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            holder.title.setMinimumHeight(0);
            holder.title.setGravity(Gravity.TOP | Gravity.START);
        }
    }
}
