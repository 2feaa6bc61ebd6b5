/*
 * Fills rows of a food list on top of the base adapter's row, hiding the scientific name, striping
 * rows white and light gray, and replacing the category line with the value the list is sorted on.
 * The sort key given at construction picks one nutrient getter on Food, its label string resource,
 * a decimal count and a unit. makeSecondLine builds that text and doFormat renders the number.
 * Creating row views and holders is left to the base adapter.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;

import java.text.DecimalFormat;
import java.util.List;

public class FoodAdapter extends FoodBaseAdapter {
    
	/**
	 * Name of the Food property the list is sorted by; null leaves the second line untouched, and
	 * a name with no match shows the category name.
	 */
	private String sortingField = null;
	
	/**
	 * Patterns with only optional digits, so trailing zeros vanish (3.0 becomes "3" with "#.#");
	 * they use the default locale's symbols, so the decimal separator follows the device language.
	 */
	private static final DecimalFormat zeroDecimalFormat = new DecimalFormat("#");
	private static final DecimalFormat oneDecimalFormat = new DecimalFormat("#.#");
	private static final DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");

	public FoodAdapter(Context context, int textResourceId, List<Food> objects, String sortingField) {
		super(context, textResourceId, objects);
		this.sortingField = sortingField;
	}

	/**
	 * This and the next override only delegate to the base adapter, so row creation and holder
	 * setup are unchanged.
	 */
	@Override
	protected View createConvertView(ViewGroup parent) {		
		return super.createConvertView(parent);
	}

	@Override
	protected ViewHolder createHolder(View convertView) {
		return super.createHolder(convertView);
	}

	@Override
	protected void populateHolder(ViewHolder holder, Food aFood, int position) {
		super.populateHolder(holder, aFood, position);
		// Hidden on every row of this list; the second line carries the category or the sort value
		// instead.
		holder.scientificName.setVisibility(View.GONE);
		// Striped by position parity: rows 0, 2 and 4 are white, rows 1, 3 and 5 light gray.
		if (position % 2 == 0) {
			holder.cell.setBackgroundColor(Color.WHITE);
		} else {
			holder.cell.setBackgroundColor(Color.LTGRAY);
		}
		
		// Without a sort key, the category text is left as set before this point.
		if (sortingField != null) {
		   holder.categoryName.setText(makeSecondLine(sortingField, aFood));
		}

	}
	
	/**
	 * Maps the sort key to a label and a formatted value by exact, case-sensitive matches; for
	 * example "energyInKCals" with 250.0 gives the label, ": ", then "250 kcal".
	 */
	private String makeSecondLine(String sortingFieldName, Food forTheFood) {
		
		 // Fallback for any key not matched below.
		 String adjustedSecondLIne = forTheFood.getCategoryName();  // default display

		 if (sortingFieldName.equals("feelingScore")) {
			 // Scores get one decimal and no unit, so the text ends in a trailing space.
			 adjustedSecondLIne = getContext().getString(R.string.Food_feelingScore) + ": " + doFormat(forTheFood.getFeelingScore(),1, null);
		 }
		 else if (sortingFieldName.equals("healthScore")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_healthScore) + ": " + doFormat(forTheFood.getHealthScore(),1, null);
		 }
		 else if (sortingFieldName.equals("energyInKCals")) {
		     // Energy values are shown as whole numbers.
		     adjustedSecondLIne = getContext().getString(R.string.Food_energyInKCals) + ": " + doFormat(forTheFood.getEnergyInKCals(), 0, "kcal");
		 }
		 else if (sortingFieldName.equals("energyInKJoules")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_energyInKJoules) + ": " + doFormat(forTheFood.getEnergyInKJoules(), 0, "kJ");
		 }
		 else if (sortingFieldName.equals("waterInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_waterInGrams) +": " + doFormat(forTheFood.getWaterInGrams(), 1, "g");
		 }
		 else if (sortingFieldName.equals("proteinInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_proteinInGrams) + ": " + doFormat(forTheFood.getProteinInGrams(), 1, "g");
		 }
		 else if (sortingFieldName.equals("carboHydrateInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_carboHydrateInGrams) + ": " + doFormat(forTheFood.getCarboHydrateInGrams(), 1, "g");
		 }
		 else if (sortingFieldName.equals("sugarInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_sugarInGrams) + ": " + doFormat(forTheFood.getSugarInGrams(), 1, "g");
		 }
		 else if (sortingFieldName.equals("fatInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_fatInGrams) + ": " + doFormat(forTheFood.getFatInGrams(), 1, "g");
		 }
		 else if (sortingFieldName.equals("saturatedFatInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_saturatedFatInGrams) + ": " + doFormat(forTheFood.getSaturatedFatInGrams(), 1, "g");
		 }
		 else if (sortingFieldName.equals("eovInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_eovInGrams) + ": " + doFormat(forTheFood.getEovInGrams(), 1, "g");
		 }
		 else if (sortingFieldName.equals("movInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_movInGrams) + ": " + doFormat(forTheFood.getMovInGrams(), 1, "g");
		 }
		 else if (sortingFieldName.equals("cholestorolMilliInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_cholestorolMilliInGrams) + ": " + doFormat(forTheFood.getCholestorolMilliInGrams(), 1, "mg");
		 }
		 else if (sortingFieldName.equals("fiberInGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_fiberInGrams) + ": " + doFormat(forTheFood.getFiberInGrams(), 1, "g");
		 }
		 
		 /* Vitamines and minerals */
		 
		 else if (sortingFieldName.equals("vitAInMilliGrams")) {
		     // From here most values use two decimals, while vitamin C, vitamin D, iron, cupper
		     // and zinc use one and calcium none.
		     adjustedSecondLIne = getContext().getString(R.string.Food_vitAInMilliGrams) + ": " + doFormat(forTheFood.getVitAInMilliGrams(), 2, "mg");
		 }
		 else if (sortingFieldName.equals("vitB1InMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_vitB1InMilliGrams) + ": " + doFormat(forTheFood.getVitB1InMilliGrams(), 2, "mg");
		 }
		 else if (sortingFieldName.equals("vitB2InMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_vitB2InMilliGrams) + ": " + doFormat(forTheFood.getVitB2InMilliGrams(), 2, "mg");
		 }
		 else if (sortingFieldName.equals("vitB6InMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_vitB6InMilliGrams) + ": " + doFormat(forTheFood.getVitB6InMilliGrams(), 2, "mg");
		 }
		 else if (sortingFieldName.equals("vitB11InMicroGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_vitB11InMicroGrams) + ": " + doFormat(forTheFood.getVitB11InMicroGrams(), 2, "µg");
		 }
		 else if (sortingFieldName.equals("vitB12InMicroGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_vitB12InMicroGrams) + ": " + doFormat(forTheFood.getVitB12InMicroGrams(), 2, "µg");
		 }
		 else if (sortingFieldName.equals("vitCInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_vitCInMilliGrams) + ": " + doFormat(forTheFood.getVitCInMilliGrams(), 1, "mg");
		 }
		 else if (sortingFieldName.equals("vitDInMicroGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_vitDInMicroGrams) + ": " + doFormat(forTheFood.getVitDInMicroGrams(), 1, "µg");
		 }
		 else if (sortingFieldName.equals("natriumInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_natriumInMilliGrams) + ": " + doFormat(forTheFood.getNatriumInMilliGrams(), 2, "mg");
		 }
		 else if (sortingFieldName.equals("kaliumInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_kaliumInMilliGrams) + ": " + doFormat(forTheFood.getKaliumInMilliGrams(), 2, "mg");
		 }
		 else if (sortingFieldName.equals("calciumInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_calciumInMilliGrams) + ": " + doFormat(forTheFood.getCalciumInMilliGrams(), 0, "mg");
		 }
		 else if (sortingFieldName.equals("fosforInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_fosforInMilliGrams) + ": " + doFormat(forTheFood.getFosforInMilliGrams(), 2, "mg");
		 }
		 else if (sortingFieldName.equals("ironInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_ironInMilliGrams) + ": " + doFormat(forTheFood.getIronInMilliGrams(), 1, "mg");
		 }
		 else if (sortingFieldName.equals("magnesiumInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_magnesiumInMilliGrams) + ": " + doFormat(forTheFood.getMagnesiumInMilliGrams(), 2, "mg");
		 }
		 else if (sortingFieldName.equals("cupperInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_cupperInMilliGrams) + ": " + doFormat(forTheFood.getCupperInMilliGrams(), 1, "mg");
		 }
		 else if (sortingFieldName.equals("zincInMilliGrams")) {
		     adjustedSecondLIne = getContext().getString(R.string.Food_zincInMilliGrams) + ": " + doFormat(forTheFood.getZincInMilliGrams(), 1, "mg");
		 }
		 
		 return adjustedSecondLIne;
	 }
	
	/**
	 * Renders a possibly null value with 0, 1 or 2 decimals, followed by a space and an optional
	 * unit.
	 */
	private String doFormat(Double theValue, int decimals, String unit) {
	     String formattedValue = "";  
	     // A null value, or a decimal count other than 0, 1 or 2, leaves the number empty, so only
	     // the unit remains, for example " mg".
	     if (null != theValue) {
		     if (decimals == 0) {	    	 
		          formattedValue = zeroDecimalFormat.format(theValue);
		     }
		     else if (decimals == 1) {
			      formattedValue = oneDecimalFormat.format(theValue);
		     }	
		     else if (decimals == 2) { 
			     formattedValue = twoDecimalFormat.format(theValue);
		     }
	     } 
		     // The space is always added, so a null unit still leaves a trailing space, for
		     // example "4.5 " for a score.
		     String result = String.format( "%s %s" , formattedValue, (  unit == null ? "" : unit) );	     
	 	     return result; 
	}

	
}
