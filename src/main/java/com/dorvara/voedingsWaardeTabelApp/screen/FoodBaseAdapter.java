/*
 * Builds list rows that show a food item's image, names and a long set of nutrient values, and
 * reuses those rows as the list scrolls. getView either inflates a new row through
 * createConvertView and looks up its child views once into a ViewHolder kept as the row's tag, or
 * reads that holder back from a recycled row. It then passes the item at that position to
 * populateHolder. populateHolder shows each non-null text or number and hides each null one, and
 * it writes numbers with at most two decimals. The three protected steps can be overridden, but
 * the layout, the holder lookups and the populate code must stay in step with each other.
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
import com.dorvara.voedingsWaardeTabelApp.domain.Food;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Abstract base that subclasses extend to place these food rows in a list. A subclass can swap the
 * row layout, the view lookups or the binding through the protected hooks.
 */
public abstract class FoodBaseAdapter
    extends ArrayAdapter<Food>
{

	/**
	 * Refers to the same list that was handed to the ArrayAdapter constructor; getView reads rows
	 * from it by position.
	 */
	protected List<Food> items;
    /**
     * Kept from construction so each new row is inflated without asking the context for the
     * service again.
     */
    protected LayoutInflater inflater;

	/**
	 * textViewResourceId only goes to ArrayAdapter; the getView below builds its rows from
	 * createConvertView and does not use it.
	 */
	public FoodBaseAdapter(Context context, int textViewResourceId, List<Food> objects)
	{
        super(context, textViewResourceId, objects);
		this.items = objects;
        // getContext() only returns a value after the super call, so this lookup has to come after
        // it.
        inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
 
	/**
	 * A null convertView means the list has no spare row, so one is built and its holder attached.
	 * Otherwise the row was made earlier by this adapter and already carries its holder as the
	 * tag.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
 
		ViewHolder holder = null;
    
		if (convertView == null)
		{
            convertView = createConvertView(parent);
            holder = createHolder(convertView);
			// Keeping the holder in the tag lets later reuses of this row skip all the
			// findViewById lookups in createHolder.
			convertView.setTag(holder);
		}
		else
		{
			// The cast holds only because every row this adapter hands out got its tag in the
			// branch above.
			holder = (ViewHolder) convertView.getTag();
		}
 
		// position comes from the list and is expected to lie within items. A null entry skips
		// populating, so the row keeps whatever its views showed before.
		Food item = items.get(position);
		if (item != null)
		{
            populateHolder(holder, item, position);
		}
 
		return convertView;
	}

    protected View createConvertView(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; an AdapterView does not accept children added directly.
        View convertView = inflater.inflate(R.layout.food_list_adapter, parent, false);
        return convertView;
    }

    /**
     * Each id must exist in R.layout.food_list_adapter (or in a subclass's layout) with the
     * matching view type, or the cast fails. A missing id leaves that holder field null, and
     * populateHolder would then fail on it.
     */
    protected ViewHolder createHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.cell = (ViewGroup)convertView.findViewById(R.id.Food_adapter_cell);
        holder.imageBorder = (ViewGroup)convertView.findViewById(R.id.Food_adapter_image_border);
        holder.imageWebview = (WebView)convertView.findViewById(R.id.Food_adapter_image);
        holder.categoryName = (TextView)convertView.findViewById(R.id.Food_adapter_categoryName);
        holder.name = (TextView)convertView.findViewById(R.id.Food_adapter_name);
        holder.description = (TextView)convertView.findViewById(R.id.Food_adapter_description);
        holder.scientificName = (TextView)convertView.findViewById(R.id.Food_adapter_scientificName);
        holder.typicalPortionInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_typicalPortionInGrams);
        holder.feelingScore = (TextView)convertView.findViewById(R.id.Food_adapter_feelingScore);
        holder.healthScore = (TextView)convertView.findViewById(R.id.Food_adapter_healthScore);
        holder.energyInKCals = (TextView)convertView.findViewById(R.id.Food_adapter_energyInKCals);
        holder.energyInKJoules = (TextView)convertView.findViewById(R.id.Food_adapter_energyInKJoules);
        holder.waterInGrams = (TextView) convertView.findViewById(R.id.Food_adapter_waterInGrams);
        holder.proteinInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_proteinInGrams);
        holder.carboHydrateInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_carboHydrateInGrams);
        holder.sugarInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_sugarInGrams);
        holder.fatInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_fatInGrams);
        holder.saturatedFatInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_saturatedFatInGrams);
        holder.eovInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_eovInGrams);
        holder.movInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_movInGrams);
        holder.cholestorolMilliInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_cholestorolMilliInGrams);
        holder.fiberInGrams = (TextView)convertView.findViewById(R.id.Food_adapter_fiberInGrams);
        holder.vitAInMilliGrams = (TextView)convertView.findViewById(R.id.Food_adapter_vitAInMilliGrams);
        holder.vitB1InMilliGrams = (TextView)convertView.findViewById(R.id.Food_adapter_vitB1InMilliGrams);
        holder.vitB2InMilliGrams = (TextView)convertView.findViewById(R.id.Food_adapter_vitB2InMilliGrams);
        holder.vitB6InMilliGrams = (TextView)convertView.findViewById(R.id.Food_adapter_vitB6InMilliGrams);
        holder.vitB11InMicroGrams = (TextView)convertView.findViewById(R.id.Food_adapter_vitB11InMicroGrams);
        holder.vitB12InMicroGrams = (TextView)convertView.findViewById(R.id.Food_adapter_vitB12InMicroGrams);
        holder.vitCInMilliGrams = (TextView)convertView.findViewById(R.id.Food_adapter_vitCInMilliGrams);
        holder.vitDInMicroGrams = (TextView)convertView.findViewById(R.id.Food_adapter_vitDInMicroGrams);
        holder.natriumInMilliGrams = (TextView) convertView.findViewById(R.id.Food_adapter_natriumInMilliGrams);
        holder.kaliumInMilliGrams = (TextView) convertView.findViewById(R.id.Food_adapter_kaliumInMilliGrams);
        holder.calciumInMilliGrams = (TextView) convertView.findViewById(R.id.Food_adapter_calciumInMilliGrams);
        holder.fosforInMilliGrams = (TextView) convertView.findViewById(R.id.Food_adapter_fosforInMilliGrams);
        holder.ironInMilliGrams = (TextView) convertView.findViewById(R.id.Food_adapter_ironInMilliGrams);
        holder.magnesiumInMilliGrams = (TextView) convertView.findViewById(R.id.Food_adapter_magnesiumInMilliGrams);
        holder.cupperInMilliGrams = (TextView) convertView.findViewById(R.id.Food_adapter_cupperInMilliGrams);
        holder.zincInMilliGrams = (TextView) convertView.findViewById(R.id.Food_adapter_zincInMilliGrams);
        return holder;
    }

    /**
     * Recycled rows still show the previous item, so every view is set on each call: visible with
     * new content when the value is non-null, GONE when it is null, so a value from an earlier
     * item does not stay on screen.
     */
    protected void populateHolder(ViewHolder holder, Food item, int position) {
        // Both null and an empty URL fall through to the placeholder page, which is loaded from
        // the app's assets.
        if ((item.getImageUrl() != null) && item.getImageUrl().length() > 0)
        {
            holder.imageWebview.setVisibility(View.VISIBLE);
            // A focusable or clickable WebView inside a row can take touches and focus, which
            // keeps row clicks from reaching the list. Turning both off leaves selection to the
            // row.
            holder.imageWebview.setFocusable(false);
            holder.imageWebview.setClickable(false);
            // TextUtils.htmlEncode escapes quotes, angle brackets and ampersands, so the URL stays
            // inside the src attribute value instead of ending it early. The image is drawn at 50
            // by 50 pixels.
            String htmlSnippet = "<html><head/><body style=\"margin: 2; padding: 2\"><img height=\"50px\" width=\"50px\" src=\"" + TextUtils.htmlEncode(item.getImageUrl()) + "\" /></body></html>";
            // loadData renders the snippet directly from the string, with no base URL, so the
            // remote image is the only thing fetched.
            holder.imageWebview.loadData(htmlSnippet, "text/html","utf-8");
        }
        else
        {
            // placeholder page for items without an image
            holder.imageWebview.loadUrl("file:///android_asset/missing.html");
        }

        // Text fields are shown as given, with no formatting. GONE removes the view from layout,
        // so the fields below it move up rather than leaving a gap.
        if(item.getCategoryName() != null)
        {
            holder.categoryName.setVisibility(View.VISIBLE);
            holder.categoryName.setText(item.getCategoryName().toString());
        }
        else
        {
            holder.categoryName.setVisibility(View.GONE);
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
        if(item.getScientificName() != null)
        {
            holder.scientificName.setVisibility(View.VISIBLE);
            holder.scientificName.setText(item.getScientificName().toString());
        }
        else
        {
            holder.scientificName.setVisibility(View.GONE);
        }
        // Every numeric field from here on follows the same pattern. A non-null value is written
        // through a DecimalFormat("#.##"), and a null value hides its view.
        if(item.getTypicalPortionInGrams() != null)
        {
            holder.typicalPortionInGrams.setVisibility(View.VISIBLE);
            // "#.##" keeps at most two fraction digits, drops trailing zeros and rounds half-even.
            // For example 3.14159 gives "3.14", 120.0 gives "120" and 7.5 gives "7.5". With no
            // required integer digit, 0.5 gives ".5". The separator follows the default locale, so
            // a comma locale shows "3,14".
            DecimalFormat df = new DecimalFormat("#.##");
            holder.typicalPortionInGrams.setText(df.format(item.getTypicalPortionInGrams()));
        }
        else
        {
            holder.typicalPortionInGrams.setVisibility(View.GONE);
        }
        // Scores go through the same two-decimal format as the nutrient amounts, so 4.0 shows as
        // "4".
        if(item.getFeelingScore() != null)
        {
            holder.feelingScore.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.feelingScore.setText(df.format(item.getFeelingScore()));
        }
        else
        {
            holder.feelingScore.setVisibility(View.GONE);
        }
        if(item.getHealthScore() != null)
        {
            holder.healthScore.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.healthScore.setText(df.format(item.getHealthScore()));
        }
        else
        {
            holder.healthScore.setVisibility(View.GONE);
        }
        // Energy is shown in both kilocalories and kilojoules from two separate getters; neither
        // value is derived from the other here.
        if(item.getEnergyInKCals() != null)
        {
            holder.energyInKCals.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.energyInKCals.setText(df.format(item.getEnergyInKCals()));
        }
        else
        {
            holder.energyInKCals.setVisibility(View.GONE);
        }
        if(item.getEnergyInKJoules() != null)
        {
            holder.energyInKJoules.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.energyInKJoules.setText(df.format(item.getEnergyInKJoules()));
        }
        else
        {
            holder.energyInKJoules.setVisibility(View.GONE);
        }
        if(item.getWaterInGrams() != null)
        {
            holder.waterInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.waterInGrams.setText(df.format(item.getWaterInGrams()));
        }
        else
        {
            holder.waterInGrams.setVisibility(View.GONE);
        }
        if(item.getProteinInGrams() != null)
        {
            holder.proteinInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.proteinInGrams.setText(df.format(item.getProteinInGrams()));
        }
        else
        {
            holder.proteinInGrams.setVisibility(View.GONE);
        }
        if(item.getCarboHydrateInGrams() != null)
        {
            holder.carboHydrateInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.carboHydrateInGrams.setText(df.format(item.getCarboHydrateInGrams()));
        }
        else
        {
            holder.carboHydrateInGrams.setVisibility(View.GONE);
        }
        if(item.getSugarInGrams() != null)
        {
            holder.sugarInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.sugarInGrams.setText(df.format(item.getSugarInGrams()));
        }
        else
        {
            holder.sugarInGrams.setVisibility(View.GONE);
        }
        if(item.getFatInGrams() != null)
        {
            holder.fatInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.fatInGrams.setText(df.format(item.getFatInGrams()));
        }
        else
        {
            holder.fatInGrams.setVisibility(View.GONE);
        }
        if(item.getSaturatedFatInGrams() != null)
        {
            holder.saturatedFatInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.saturatedFatInGrams.setText(df.format(item.getSaturatedFatInGrams()));
        }
        else
        {
            holder.saturatedFatInGrams.setVisibility(View.GONE);
        }
        if(item.getEovInGrams() != null)
        {
            holder.eovInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.eovInGrams.setText(df.format(item.getEovInGrams()));
        }
        else
        {
            holder.eovInGrams.setVisibility(View.GONE);
        }
        if(item.getMovInGrams() != null)
        {
            holder.movInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.movInGrams.setText(df.format(item.getMovInGrams()));
        }
        else
        {
            holder.movInGrams.setVisibility(View.GONE);
        }
        // Both the getter and the holder field keep the name cholestorolMilliInGrams, so its id,
        // getter and view must all be renamed together.
        if(item.getCholestorolMilliInGrams() != null)
        {
            holder.cholestorolMilliInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.cholestorolMilliInGrams.setText(df.format(item.getCholestorolMilliInGrams()));
        }
        else
        {
            holder.cholestorolMilliInGrams.setVisibility(View.GONE);
        }
        if(item.getFiberInGrams() != null)
        {
            holder.fiberInGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.fiberInGrams.setText(df.format(item.getFiberInGrams()));
        }
        else
        {
            holder.fiberInGrams.setVisibility(View.GONE);
        }
        if(item.getVitAInMilliGrams() != null)
        {
            holder.vitAInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.vitAInMilliGrams.setText(df.format(item.getVitAInMilliGrams()));
        }
        else
        {
            holder.vitAInMilliGrams.setVisibility(View.GONE);
        }
        if(item.getVitB1InMilliGrams() != null)
        {
            holder.vitB1InMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.vitB1InMilliGrams.setText(df.format(item.getVitB1InMilliGrams()));
        }
        else
        {
            holder.vitB1InMilliGrams.setVisibility(View.GONE);
        }
        if(item.getVitB2InMilliGrams() != null)
        {
            holder.vitB2InMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.vitB2InMilliGrams.setText(df.format(item.getVitB2InMilliGrams()));
        }
        else
        {
            holder.vitB2InMilliGrams.setVisibility(View.GONE);
        }
        if(item.getVitB6InMilliGrams() != null)
        {
            holder.vitB6InMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.vitB6InMilliGrams.setText(df.format(item.getVitB6InMilliGrams()));
        }
        else
        {
            holder.vitB6InMilliGrams.setVisibility(View.GONE);
        }
        // B11 and B12 (and vitamin D below) use the MicroGrams getters and views, unlike the
        // MilliGrams fields around them. The formatting is the same; only the unit in the name
        // differs.
        if(item.getVitB11InMicroGrams() != null)
        {
            holder.vitB11InMicroGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.vitB11InMicroGrams.setText(df.format(item.getVitB11InMicroGrams()));
        }
        else
        {
            holder.vitB11InMicroGrams.setVisibility(View.GONE);
        }
        if(item.getVitB12InMicroGrams() != null)
        {
            holder.vitB12InMicroGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.vitB12InMicroGrams.setText(df.format(item.getVitB12InMicroGrams()));
        }
        else
        {
            holder.vitB12InMicroGrams.setVisibility(View.GONE);
        }
        if(item.getVitCInMilliGrams() != null)
        {
            holder.vitCInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.vitCInMilliGrams.setText(df.format(item.getVitCInMilliGrams()));
        }
        else
        {
            holder.vitCInMilliGrams.setVisibility(View.GONE);
        }
        if(item.getVitDInMicroGrams() != null)
        {
            holder.vitDInMicroGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.vitDInMicroGrams.setText(df.format(item.getVitDInMicroGrams()));
        }
        else
        {
            holder.vitDInMicroGrams.setVisibility(View.GONE);
        }
        if(item.getNatriumInMilliGrams() != null)
        {
            holder.natriumInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.natriumInMilliGrams.setText(df.format(item.getNatriumInMilliGrams()));
        }
        else
        {
            holder.natriumInMilliGrams.setVisibility(View.GONE);
        }
        if(item.getKaliumInMilliGrams() != null)
        {
            holder.kaliumInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.kaliumInMilliGrams.setText(df.format(item.getKaliumInMilliGrams()));
        }
        else
        {
            holder.kaliumInMilliGrams.setVisibility(View.GONE);
        }
        if(item.getCalciumInMilliGrams() != null)
        {
            holder.calciumInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.calciumInMilliGrams.setText(df.format(item.getCalciumInMilliGrams()));
        }
        else
        {
            holder.calciumInMilliGrams.setVisibility(View.GONE);
        }
        if(item.getFosforInMilliGrams() != null)
        {
            holder.fosforInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.fosforInMilliGrams.setText(df.format(item.getFosforInMilliGrams()));
        }
        else
        {
            holder.fosforInMilliGrams.setVisibility(View.GONE);
        }
        if(item.getIronInMilliGrams() != null)
        {
            holder.ironInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.ironInMilliGrams.setText(df.format(item.getIronInMilliGrams()));
        }
        else
        {
            holder.ironInMilliGrams.setVisibility(View.GONE);
        }
        if(item.getMagnesiumInMilliGrams() != null)
        {
            holder.magnesiumInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.magnesiumInMilliGrams.setText(df.format(item.getMagnesiumInMilliGrams()));
        }
        else
        {
            holder.magnesiumInMilliGrams.setVisibility(View.GONE);
        }
        if(item.getCupperInMilliGrams() != null)
        {
            holder.cupperInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.cupperInMilliGrams.setText(df.format(item.getCupperInMilliGrams()));
        }
        else
        {
            holder.cupperInMilliGrams.setVisibility(View.GONE);
        }
        // This is the last numeric field. Any field added to the holder and the layout also needs
        // its own show-or-hide block here, or recycled rows keep the old value.
        if(item.getZincInMilliGrams() != null)
        {
            holder.zincInMilliGrams.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("#.##");
            holder.zincInMilliGrams.setText(df.format(item.getZincInMilliGrams()));
        }
        else
        {
            holder.zincInMilliGrams.setVisibility(View.GONE);
        }
    }
 
	/**
	 * Inner class that holds the views of one row so they are looked up once per inflated row
	 * rather than on every getView. createHolder fills each field from its layout id.
	 */
	protected class ViewHolder
	{

		protected TextView calciumInMilliGrams;

		protected TextView carboHydrateInGrams;

		protected TextView categoryName;

		/**
		 * Filled by createHolder for the row's outer container; populateHolder does not change it.
		 */
		protected ViewGroup cell;

		protected TextView cholestorolMilliInGrams;

		protected TextView cupperInMilliGrams;

		protected TextView description;

		protected TextView energyInKCals;

		protected TextView energyInKJoules;

		protected TextView eovInGrams;

		protected TextView fatInGrams;

		protected TextView feelingScore;

		protected TextView fiberInGrams;

		protected TextView fosforInMilliGrams;

		protected TextView healthScore;

		/**
		 * Looked up but left untouched by populateHolder in this class.
		 */
		protected ViewGroup imageBorder;

		/**
		 * Shows the remote image through an HTML snippet, or the asset placeholder when the item
		 * has no image URL.
		 */
		protected WebView imageWebview;

		protected TextView ironInMilliGrams;

		protected TextView kaliumInMilliGrams;

		protected TextView magnesiumInMilliGrams;

		protected TextView movInGrams;

		protected TextView name;

		protected TextView natriumInMilliGrams;

		protected TextView proteinInGrams;

		protected TextView saturatedFatInGrams;

		protected TextView scientificName;

		protected TextView sugarInGrams;

		protected TextView typicalPortionInGrams;

		protected TextView vitAInMilliGrams;

		protected TextView vitB11InMicroGrams;

		protected TextView vitB12InMicroGrams;

		protected TextView vitB1InMilliGrams;

		protected TextView vitB2InMilliGrams;

		protected TextView vitB6InMilliGrams;

		protected TextView vitCInMilliGrams;

		protected TextView vitDInMicroGrams;

		protected TextView waterInGrams;

		protected TextView zincInMilliGrams;

	}
    
}
