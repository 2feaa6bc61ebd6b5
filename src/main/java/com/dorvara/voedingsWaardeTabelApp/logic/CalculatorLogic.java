package com.dorvara.voedingsWaardeTabelApp.logic;

import android.util.Log;

import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMRTest;
import com.dorvara.voedingsWaardeTabelApp.domain.Gender;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;

/**
 * Stateless helpers. Each method writes its results into the test object it is given and returns
 * nothing, so on invalid input the test keeps its previous values.
 */
public class CalculatorLogic {
	private static final String LOG_TAG = CalculatorLogic.class.getName();

	/**
	 * Calculation of the Body Mass Index; stores the score and an explanation
	 * including the ideal weight in the given test.
	 */
	public static void calculateBMI(BMITest bmiTest) {
		// A null test or a missing length or weight only logs, and the score and explanation stay
		// as they were.
		if (bmiTest != null && bmiTest.getLengthInCm() != null && bmiTest.getWeightInKg() != null) {
			// Length is converted from cm to m before squaring: 80 kg at 180 cm gives 80 / 1.8² =
			// 80 / 3.24 ≈ 24.7.
			final Double score = bmiTest.getWeightInKg() / Math.pow((bmiTest.getLengthInCm() / 100), 2D);
			bmiTest.setScore(score);

			String explanation;
			// The bands are below 18.5, then up to and including 25, 27 and 30, then below 40. A
			// score of exactly 25 counts as healthy and exactly 40 lands in the last band.
			if (score < 18.5) {
				explanation = String.format("%s %d kg", "Ondergewicht (te mager, verhoogd gezondheidrisico). Je ideale gewicht zou zijn ", calculateIdealWeight(bmiTest.getLengthInCm()));
			} else if (score <= 25) {
				explanation = String.format("%s %d kg", "Gezond, normaal gewicht. Je ideale gewicht zou zijn ", calculateIdealWeight(bmiTest.getLengthInCm()));
			} else if (score <= 27) {
				explanation = String.format("%s %d kg", "Neiging tot overgewicht. Je ideale gewicht zou zijn ", calculateIdealWeight(bmiTest.getLengthInCm()));
			} else if (score <= 30) {
				explanation = String.format("%s %d kg", "Licht overgewicht (graad 1). Je ideale gewicht zou zijn ", calculateIdealWeight(bmiTest.getLengthInCm()));
			} else if (score < 40) {
				explanation = String.format("%s %d kg", "Ongezond overgewicht, vetzucht, obesitas (graad 2). Je ideale gewicht zou zijn ", calculateIdealWeight(bmiTest.getLengthInCm()));
			} else {
				explanation = String.format("%s %d kg", "Zeer ongezond overgewicht, morbide obesitas (graad 3). Je ideale gewicht zou zijn ", calculateIdealWeight(bmiTest.getLengthInCm()));
			}

			bmiTest.setExplanation(explanation);
		} else {
			Log.i(LOG_TAG, "calculateBMI: Invalid params");
		}
	}

	/**
	 * Calculation of the ideal weight based on height, using a BMI of 22.5.
	 */
	private static int calculateIdealWeight(double lengthInCm) {
		// 180 cm gives 22.5 × 3.24 = 72.9, which intValue truncates to 72 rather than rounding to
		// 73.
		final Double idealWeightInKg = 22.5 * Math.pow((lengthInCm / 100), 2D);
		return idealWeightInKg.intValue();
	}

	/**
	 * Calculation of the Basic Metabolic Rate; stores the score in the given test.
	 */
	public static void calculateBMR(BMRTest bmrTest) {
		// Only length and weight are checked here; age and gender are read without a check.
		if (bmrTest.getLengthInCm() != null && bmrTest.getWeightInKg() != null) {

			final double weightInKg = bmrTest.getWeightInKg();
			final double heightInCm = bmrTest.getLengthInCm();
			final int ageInYears = bmrTest.getAgeInYears();
			// Every gender other than male takes the second set of coefficients.
			final boolean genderMale = bmrTest.getGender() == Gender.male;

			Log.i(LOG_TAG, String.format("weight: %f, height: %f, age: %d, gender: %s", weightInKg, heightInCm, ageInYears, bmrTest.getGender().toString()));

			double score;
			if (genderMale) {
				// 80 kg, 180 cm and 30 years give 1071.76 + 863.82 − 170.31 + 88.362 ≈ 1853.6. In
				// the other branch, 60 kg, 165 cm and 30 years give 554.82 + 511.17 − 129.9 +
				// 447.593 ≈ 1383.7.
				score = 13.397 * weightInKg + 4.799 * heightInCm - 5.677 * ageInYears + 88.362;
			} else {
				score = 9.247 * weightInKg + 3.098 * heightInCm - 4.330 * ageInYears + 447.593;
			}

			Log.i(LOG_TAG, "bmr-score: " + score);
			bmrTest.setScore(score);
		} else {
			Log.i(LOG_TAG, "Invalid params");
		}
	}

	/**
	 * Calculation of the alcohol in blood (in promille); stores the value and
	 * an explanation of the level of intoxication in the given test.
	 */
	public static void calculateAlcohol(AlcoholTest alcoholTest) {

		// check validity of params
		if (alcoholTest.getGender() == null || alcoholTest.getWeightInKg() == null || alcoholTest.getHoursSinceFirstGlass() == null || alcoholTest.getNumberOfGlasses() == null) {
			Log.i(LOG_TAG, "Invalid params");
			return;
		}

		final int numGlasses = alcoholTest.getNumberOfGlasses().intValue();
		final double weight = alcoholTest.getWeightInKg();
		final double hoursSinceFirstDrink = alcoholTest.getHoursSinceFirstGlass();
		final Gender gender = alcoholTest.getGender();

		Log.i(LOG_TAG, String.format("glasses: %d, weight: %f, ago: %f, genderMale:%s", numGlasses, weight, hoursSinceFirstDrink, gender.toString()));

		final int amountOfAlcoholInGlass = 10;
		final float weightRatioMale = 0.7f;
		final float weightRatioFemale = 0.5f;
		final double eliminationPerHourPerKg = 0.002;

		// Example for the score below: 4 glasses, 80 kg, male, 2.5 hours. The alcohol term is 40 /
		// (0.7 × 80) ≈ 0.714. Elimination scales with weight at 0.16 per hour, so (2.5 − 0.5) ×
		// 0.16 = 0.32 is subtracted, giving about 0.39.
		final float givenWeightRatioOfGender;

		// Any gender other than male uses the female ratio; a null gender has already returned
		// early.
		if (gender == Gender.male) {
			givenWeightRatioOfGender = weightRatioMale;
		} else {
			givenWeightRatioOfGender = weightRatioFemale;
		}

		// absorbed alcohol relative to body weight, minus what has been
		// eliminated since half an hour after the first glass, never below zero
		final double bagScore = Math.max(0, numGlasses * amountOfAlcoholInGlass / (givenWeightRatioOfGender * weight) - (hoursSinceFirstDrink - 0.5) * (eliminationPerHourPerKg * weight));
		Log.i(LOG_TAG, "bag-score: " + bagScore);
		alcoholTest.setAlcoholInBloodInPromille(bagScore);

		// determine the level of intoxication
		String explanation;
		// Upper bounds are exclusive, so exactly 0.5 falls in the second band. The clamped minimum
		// of 0 always lands in the first.
		if (bagScore < 0.5) {
			explanation = "wettelijk toegestaan maximum";
		} else if (bagScore < 0.8) {
			explanation = "verminderde coördinatie, negatieve invloed rijgedrag";
		} else if (bagScore < 1) {
			explanation = "opvallend verminderde coördinatie, waggelend lopen";
		} else if (bagScore < 2) {
			explanation = "verwarring, niet meer kunnen lopen of staan";
		} else if (bagScore < 3) {
			explanation = "Verlies van bewustzijn (20 – 25 glazen in korte tijd)";
		} else {
			explanation = "Coma, kans op hartstilstand (> 25 glazen in korte tijd";
		}

		alcoholTest.setExplanation(explanation);
	}

	/**
	 * Calculation of the energy consumed.
	 * <p/>
	 * The formula consists of a factor that is based on a specific physical activity and is multiplied by your weight and the amount of time spent (in hours).
	 */
	public static void calculatePhysicalActivity(PhysicalActivityTest physicalActivityTest) {

		// check validity of params
		if (physicalActivityTest.getWeight() == null || physicalActivityTest.getDurationInMinutes() == null) {
			Log.i(LOG_TAG, "Invalid params");
			return;
		}

		final double durationInMinutes = physicalActivityTest.getDurationInMinutes();
		// 45 minutes gives 0.75 hours.
		final double durationInHour = (durationInMinutes / 60);
		final double weightInKg = physicalActivityTest.getWeight();
		final PhysicalActivity physicalActivity = physicalActivityTest.getPhysicalActivity();
		Log.i(LOG_TAG, String.format("duration (minutes): %f, duration (hour): %f, weight: %f, act-name: %s energy/hour: %f", durationInMinutes, durationInHour, weightInKg, physicalActivity.getName(), physicalActivity.getEnergyKCalHour()));

		// The activity factor counts per kg per hour: a factor of 8 for 45 minutes at 70 kg gives
		// 8 × 0.75 × 70 = 420.
		final double energyConsumed = physicalActivity.getEnergyKCalHour() * durationInHour * weightInKg;
		Log.i(LOG_TAG, "energy-consumed: " + energyConsumed);
		physicalActivityTest.setEnergyUsed(energyConsumed);
		// Any description left on this test object from an earlier use is cleared.
		physicalActivityTest.setDescription(null);
	}

}
