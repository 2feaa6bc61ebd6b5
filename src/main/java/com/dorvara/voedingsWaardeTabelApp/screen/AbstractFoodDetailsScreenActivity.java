/*
 * Shows one food's details and nutrient values on a screen, either as stored or scaled by the
 * food's typical portion. onCreate inflates the layout, gets the repository and user-interaction
 * helpers from the application object, binds every view field and wires both buttons to abstract
 * handlers. refresh asks the subclass for the food through loadSelectedFoodData, then writes each
 * non-null value into its view through doFormat. currentScreenMode is read by refresh for every
 * scaled value, so a change to it shows only after the next refresh call.
 */
package com.dorvara.voedingsWaardeTabelApp.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvara.voedingsWaardeTabelApp.R;
import com.dorvara.voedingsWaardeTabelApp.content.Repository;
import com.dorvara.voedingsWaardeTabelApp.domain.Food;
import com.dorvara.voedingsWaardeTabelApp.logic.UserInteraction;
import com.dorvara.voedingsWaardeTabelApp.util.MyApplicationContext;

import java.text.DecimalFormat;

public abstract class AbstractFoodDetailsScreenActivity extends BaseActivity {
  protected static final String LOG_TAG = AbstractFoodDetailsScreenActivity.class.getName();
  
  /**
   * Pattern "#" prints no fraction digits, so 12.6 is rounded to "13"; DecimalFormat rounds
   * half-even by default and uses the default locale's decimal separator.
   */
  private static final DecimalFormat zeroDecimalFormat = new DecimalFormat("#");
  /**
   * At most one fraction digit with no trailing zero: 3.0 prints "3" and 2.46 prints "2.5".
   */
  private static final DecimalFormat oneDecimalFormat = new DecimalFormat("#.#");
  /**
   * At most two fraction digits, dropping trailing zeros: 0.50 prints "0.5" and 0.126 prints
   * "0.13".
   */
  private static final DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");

  /**
   * Set in onCreate from the Application object; the two fields below are obtained from it.
   */
  protected MyApplicationContext applicationContext = null;
  protected Repository repository = null;
  protected UserInteraction userInteraction = null;
  
  /**
   * Replaced on every refresh call with whatever loadSelectedFoodData returns, including null.
   */
  protected Food selectedFood = null;

  /**
   * perHunderdGram shows values as stored; perPortion makes doFormat multiply them by the portion
   * factor passed in by refresh.
   */
  enum ScreenMode {
    perPortion, perHunderdGram
  };
  /**
   * Starts in perHunderdGram; this class only reads the field, in refresh.
   */
  protected ScreenMode currentScreenMode = ScreenMode.perHunderdGram;
  
  /**
   * View fields are null until onCreate binds them, so any call to refresh must come after
   * onCreate.
   */
  protected TextView Food_categoryName = null;
  protected TextView Food_name = null;
  protected TextView Food_description = null;
  protected TextView Food_scientificName = null;
  protected TextView Food_feelingScore = null;
  protected TextView Food_healthScore = null;
  protected TextView Food_typicalPortionInGrams = null;
  protected Button FoodDetailsScreen_swapPortionButton = null;
  
  protected TextView Food_energyInKCals = null;
  protected TextView Food_energyInKJoules = null;
  protected TextView Food_waterInGrams = null;
  protected TextView Food_proteinInGrams = null;
  protected TextView Food_carboHydrateInGrams = null;
  protected TextView Food_sugarInGrams = null;
  protected TextView Food_fatInGrams = null;
  protected TextView Food_saturatedFatInGrams = null;
  protected TextView Food_eovInGrams = null;
  protected TextView Food_movInGrams = null;
  protected TextView Food_cholestorolMilliInGrams = null;
  protected TextView Food_fiberInGrams = null;
  protected TextView Food_vitAInMilliGrams = null;
  protected TextView Food_vitB1InMilliGrams = null;
  protected TextView Food_vitB2InMilliGrams = null;
  protected TextView Food_vitB6InMilliGrams = null;
  protected TextView Food_vitB11InMicroGrams = null;
  protected TextView Food_vitB12InMicroGrams = null;
  protected TextView Food_vitCInMilliGrams = null;
  protected TextView Food_vitDInMicroGrams = null;
  protected TextView Food_natriumInMilliGrams = null;
  protected TextView Food_kaliumInMilliGrams = null;
  protected TextView Food_calciumInMilliGrams = null;
  protected TextView Food_fosforInMilliGrams = null;
  protected TextView Food_ironInMilliGrams = null;
  protected TextView Food_magnesiumInMilliGrams = null;
  protected TextView Food_cupperInMilliGrams = null;
  protected TextView Food_zincInMilliGrams = null;
  
  /**
   * Its click goes to handleClickOnFindEquivalentActivities.
   */
  protected Button FindEquivalentActivities = null;
  
  /**
   * Passes only the food's key under the "id" extra, not the Food object, and starts
   * FoodDetailsScreenActivity.
   */
  public static void startFromIntent(Activity startedBy, Food selectedFood) {
    Intent intent = new Intent(startedBy, FoodDetailsScreenActivity.class);
    intent.putExtra("id", selectedFood.getKey());
    startedBy.startActivity(intent);
  }
  
  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    
    // The layout has to be set before the findViewById calls below, or they find no views and the
    // casts and setOnClickListener calls work on null.
    setContentView(R.layout.fooddetailsscreen);
    setTitle(R.string.FoodDetailsScreen_title);
    
    // The cast only holds when the app's Application class is MyApplicationContext; any other
    // class makes it throw ClassCastException.
    applicationContext = (MyApplicationContext) getApplicationContext();
    repository = applicationContext.getRepository();
    userInteraction = applicationContext.getUserInteraction();
    
    Food_categoryName = (TextView) findViewById(R.id.FoodDetailsScreen_categoryName);
    Food_name = (TextView) findViewById(R.id.FoodDetailsScreen_name);
    Food_description = (TextView) findViewById(R.id.FoodDetailsScreen_description);
    Food_scientificName = (TextView) findViewById(R.id.FoodDetailsScreen_scientificName);
    Food_typicalPortionInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_typicalPortionInGrams);
    Food_feelingScore = (TextView) findViewById(R.id.FoodDetailsScreen_feelingScore);
    Food_healthScore = (TextView) findViewById(R.id.FoodDetailsScreen_healthScore);
    FoodDetailsScreen_swapPortionButton = (Button) findViewById(R.id.FoodDetailsScreen_swapPortion);
    // The click is forwarded to the abstract handleClickOnSwapPortion, so the subclass decides
    // what swapping does.
    FoodDetailsScreen_swapPortionButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        handleClickOnSwapPortion();
      }
    });

    // Nutrient views are bound in the same groups refresh fills: energy and macronutrients, then
    // vitamins, then minerals.
    Food_energyInKCals = (TextView) findViewById(R.id.FoodDetailsScreen_energyInKCals);
    Food_energyInKJoules = (TextView) findViewById(R.id.FoodDetailsScreen_energyInKJoules);
    Food_waterInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_waterInGrams);
    Food_proteinInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_proteinInGrams);
    Food_carboHydrateInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_carboHydrateInGrams);
    Food_sugarInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_sugarInGrams);
    Food_fatInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_fatInGrams);
    Food_saturatedFatInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_saturatedFatInGrams);
    Food_eovInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_eovInGrams);
    Food_movInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_movInGrams);
    Food_cholestorolMilliInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_cholestorolMilliInGrams);
    Food_fiberInGrams = (TextView) findViewById(R.id.FoodDetailsScreen_fiberInGrams);
    
    Food_vitAInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_vitAInMilliGrams);
    Food_vitB1InMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_vitB1InMilliGrams);
    Food_vitB2InMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_vitB2InMilliGrams);
    Food_vitB6InMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_vitB6InMilliGrams);
    Food_vitB11InMicroGrams = (TextView) findViewById(R.id.FoodDetailsScreen_vitB11InMicroGrams);
    Food_vitB12InMicroGrams = (TextView) findViewById(R.id.FoodDetailsScreen_vitB12InMicroGrams);
    Food_vitCInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_vitCInMilliGrams);
    Food_vitDInMicroGrams = (TextView) findViewById(R.id.FoodDetailsScreen_vitDInMicroGrams);

    Food_natriumInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_natriumInMilliGrams);
    Food_kaliumInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_kaliumInMilliGrams);
    Food_calciumInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_calciumInMilliGrams);
    Food_fosforInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_fosforInMilliGrams);
    Food_ironInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_ironInMilliGrams);
    Food_magnesiumInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_magnesiumInMilliGrams);
    Food_cupperInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_cupperInMilliGrams);
    Food_zincInMilliGrams = (TextView) findViewById(R.id.FoodDetailsScreen_zincInMilliGrams);
    
    FindEquivalentActivities = (Button) findViewById(R.id.FoodDetailsScreen_FindEquivalentActivities);
    // The click is forwarded to the subclass through handleClickOnFindEquivalentActivities.
    FindEquivalentActivities.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        handleClickOnFindEquivalentActivities();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
  }
  
  /**
   * Very specific format for showing value
   * @return  e.g., 123 g, 0.5 kcal, 1 mg, etc
   */
  private String doFormat(Double value, int numDecimals, ScreenMode mode, Double portionFactor, String suffix) {
    String formattedValue = "";
    
    Double finalValue = value;
    if (mode == ScreenMode.perPortion && portionFactor != null) {
      finalValue = value * portionFactor;
    }
    // With a null value the number part stays empty, so only the space and suffix are returned.
    if (value != null){
      if (numDecimals == 0) { formattedValue = zeroDecimalFormat.format(finalValue); }
      else if (numDecimals == 1) { formattedValue = oneDecimalFormat.format(finalValue); }
      else if (numDecimals == 2) { formattedValue = twoDecimalFormat.format(finalValue); }
    }
    // "%s %s" always puts one space between the number and the suffix.
    String formatted = String.format("%s %s", formattedValue, (suffix==null)?"":suffix);
    
    return formatted;
  }
  
  public void refresh() {
    // The food is loaded again from the activity's intent on every call, so the values shown
    // always come from the subclass's loadSelectedFoodData.
    selectedFood = loadSelectedFoodData(getIntent());
    // With no food, nothing is written and every view keeps its current text.
    if (selectedFood != null) {
      // Each field is written only when its getter returns non-null; otherwise the view keeps
      // whatever text it had.
      if (selectedFood.getCategoryName() != null) {
        Food_categoryName.setText(selectedFood.getCategoryName());
      }
      if (selectedFood.getName() != null) {
        Food_name.setText(selectedFood.getName());
      }
      if (selectedFood.getDescription() != null) {
        Food_description.setText(selectedFood.getDescription());
      }
      if (selectedFood.getScientificName() != null) {
        Food_scientificName.setText(selectedFood.getScientificName());
      }
      if (selectedFood.getTypicalPortionInGrams() != null) {
        // The portion is multiplied by 100 and passed with factor 1, so the screen mode does not
        // change it: a typical portion of 1.5 is shown as "150 g".
        Food_typicalPortionInGrams.setText(doFormat(selectedFood.getTypicalPortionInGrams()*100, 0, currentScreenMode, 1D, "g"));
      }
      if (selectedFood.getFeelingScore() != null) {
        // Both scores use factor 1 and no suffix, so they never scale and read like "7.5 ". Zero
        // decimals would change that to "8 ".
        Food_feelingScore.setText(doFormat(selectedFood.getFeelingScore(), 1, currentScreenMode, 1D, null));
      }
      if (selectedFood.getHealthScore() != null) {
        Food_healthScore.setText(doFormat(selectedFood.getHealthScore(), 1, currentScreenMode, 1D, null));
      }
      
      // From here on the typical portion is the scaling factor. In perPortion mode a stored 100
      // becomes 100 times that portion, and a null portion leaves the value unscaled whatever the
      // mode.
      if (selectedFood.getEnergyInKCals() != null) {
        // Energy in both units uses zero decimals: a stored 250.4 in perHunderdGram mode prints
        // "250 kcal".
        Food_energyInKCals.setText(doFormat(selectedFood.getEnergyInKCals(), 0, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "kcal"));
      }
      if (selectedFood.getEnergyInKJoules() != null) {
        Food_energyInKJoules.setText(doFormat(selectedFood.getEnergyInKJoules(), 0, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "kJ"));
      }
      if (selectedFood.getWaterInGrams() != null) {
        // Macronutrients and fiber use one decimal, so 3.25 prints "3.2" by half-even rounding,
        // with suffixes "g" or "mg".
        Food_waterInGrams.setText(doFormat(selectedFood.getWaterInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      if (selectedFood.getProteinInGrams() != null) {
        Food_proteinInGrams.setText(doFormat(selectedFood.getProteinInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      if (selectedFood.getCarboHydrateInGrams() != null){
        Food_carboHydrateInGrams.setText(doFormat(selectedFood.getCarboHydrateInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      if (selectedFood.getSugarInGrams() != null){
        Food_sugarInGrams.setText(doFormat(selectedFood.getSugarInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      if (selectedFood.getFatInGrams() != null){
        Food_fatInGrams.setText(doFormat(selectedFood.getFatInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      if (selectedFood.getSaturatedFatInGrams() != null){
        Food_saturatedFatInGrams.setText(doFormat(selectedFood.getSaturatedFatInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      if (selectedFood.getEovInGrams() != null){
        Food_eovInGrams.setText(doFormat(selectedFood.getEovInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      if (selectedFood.getMovInGrams() != null){
        Food_movInGrams.setText(doFormat(selectedFood.getMovInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      if (selectedFood.getCholestorolMilliInGrams() != null){
        Food_cholestorolMilliInGrams.setText(doFormat(selectedFood.getCholestorolMilliInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getFiberInGrams() != null){
        Food_fiberInGrams.setText(doFormat(selectedFood.getFiberInGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "g"));
      }
      
      // Vitamins A through B12 use two decimals and C and D use one; the suffix is "mg" or "µg" as
      // given, with no unit conversion.
      if (selectedFood.getVitAInMilliGrams() != null){
        Food_vitAInMilliGrams.setText(doFormat(selectedFood.getVitAInMilliGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getVitB1InMilliGrams() != null){
        Food_vitB1InMilliGrams.setText(doFormat(selectedFood.getVitB1InMilliGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getVitB2InMilliGrams() != null){
        Food_vitB2InMilliGrams.setText(doFormat(selectedFood.getVitB2InMilliGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getVitB6InMilliGrams() != null){
        Food_vitB6InMilliGrams.setText(doFormat(selectedFood.getVitB6InMilliGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getVitB11InMicroGrams() != null){
        Food_vitB11InMicroGrams.setText(doFormat(selectedFood.getVitB11InMicroGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "µg"));
      }
      if (selectedFood.getVitB12InMicroGrams() != null){
        Food_vitB12InMicroGrams.setText(doFormat(selectedFood.getVitB12InMicroGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "µg"));
      }
      if (selectedFood.getVitCInMilliGrams() != null){
        Food_vitCInMilliGrams.setText(doFormat(selectedFood.getVitCInMilliGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getVitDInMicroGrams() != null){
        Food_vitDInMicroGrams.setText(doFormat(selectedFood.getVitDInMicroGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "µg"));
      }
      
      // Mineral precision differs per nutrient: two decimals for natrium, kalium, fosfor and
      // magnesium, zero for calcium, and one for iron, cupper and zinc.
      if (selectedFood.getNatriumInMilliGrams() != null){
        Food_natriumInMilliGrams.setText(doFormat(selectedFood.getNatriumInMilliGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getKaliumInMilliGrams() != null){
        Food_kaliumInMilliGrams.setText(doFormat(selectedFood.getKaliumInMilliGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getCalciumInMilliGrams() != null){
        Food_calciumInMilliGrams.setText(doFormat(selectedFood.getCalciumInMilliGrams(), 0, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getFosforInMilliGrams() != null){
        Food_fosforInMilliGrams.setText(doFormat(selectedFood.getFosforInMilliGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getIronInMilliGrams() != null){
        Food_ironInMilliGrams.setText(doFormat(selectedFood.getIronInMilliGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getMagnesiumInMilliGrams() != null){
        Food_magnesiumInMilliGrams.setText(doFormat(selectedFood.getMagnesiumInMilliGrams(), 2, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getCupperInMilliGrams() != null){
        Food_cupperInMilliGrams.setText(doFormat(selectedFood.getCupperInMilliGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
      if (selectedFood.getZincInMilliGrams() != null){
        Food_zincInMilliGrams.setText(doFormat(selectedFood.getZincInMilliGrams(), 1, currentScreenMode, selectedFood.getTypicalPortionInGrams(), "mg"));
      }
    }
  }

  /**
   * Wired to the FindEquivalentActivities button in onCreate.
   */
  protected abstract void handleClickOnFindEquivalentActivities();
  
  /**
   * Wired to the swap-portion button in onCreate.
   */
  abstract void handleClickOnSwapPortion();

  /**
   * Gets the activity's own intent from refresh; returning null makes refresh leave every view
   * unchanged.
   */
  abstract Food loadSelectedFoodData(Intent i);
}
