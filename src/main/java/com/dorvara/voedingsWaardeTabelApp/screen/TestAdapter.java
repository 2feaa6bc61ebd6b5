package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dorvara.voedingsWaardeTabelApp.domain.Test;

import java.util.List;

/**
 * Adapter to map between {@link Test} ans a list-view displaying it.
 * <p/>
 * This adapter can be used as-is, or be subclassed if customization is required.
 */
public class TestAdapter extends TestBaseAdapter {

    /**
     * Used as-is for the test list: a plain row that never shows an image and alternates the row
     * background.
     */
    public TestAdapter(Context context, int resource, List<Test> items) {
        super(context, resource, items);
    }

    @Override
    protected View createConvertView(ViewGroup parent) {
        return super.createConvertView(parent);
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        return super.createHolder(convertView);
    }

    /**
     * Calls super first, then hides the image border, overriding any VISIBLE the base class set
     * for a non-empty image URL.
     */
    @Override
    protected void populateHolder(ViewHolder holder, Test item, int position) {
        super.populateHolder(holder, item, position);
        // Suppress display of image
        holder.imageBorder.setVisibility(View.GONE);
        // Set color of even and odd cells differently
        if ((position % 2) == 0) {
            holder.cell.setBackgroundColor(Color.WHITE);
        } else {
            holder.cell.setBackgroundColor(Color.LTGRAY);
        }
    }

}
