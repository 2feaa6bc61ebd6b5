/*
 * Checks the calculator logic directly on domain test objects, without any screen: each case fills
 * a BMI, BMR, alcohol or activity object, calls the matching static CalculatorLogic method and
 * reads back the score or explanation that the method wrote into that same object.
 */
package com.dorvara.voedingsWaardeTabelApp.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorvara.voedingsWaardeTabelApp.AppTestCase;
import com.dorvara.voedingsWaardeTabelApp.domain.AlcoholTest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMITest;
import com.dorvara.voedingsWaardeTabelApp.domain.BMRTest;
import com.dorvara.voedingsWaardeTabelApp.domain.Gender;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivity;
import com.dorvara.voedingsWaardeTabelApp.domain.PhysicalActivityTest;

import org.junit.Test;

public class CalculatorLogicTest extends AppTestCase {

	@Test
	public void bmiGivesEachClassWithTheIdealWeight() {
		// At 180 cm the divisor is 1.8 squared, which is 3.24, so these weights give BMIs of about
		// 17.0, 21.6, 26.2, 29.3, 34.0 and 40.1, one for each class in the parallel array below.
		double[] weights = { 55, 70, 85, 95, 110, 130 };
		String[] classes = { "Ondergewicht", "Gezond", "Neiging tot overgewicht", "Licht overgewicht",
				"Ongezond overgewicht", "Zeer ongezond overgewicht" };
		for (int i = 0; i < weights.length; i++) {
			BMITest test = new BMITest();
			test.setWeightInKg(weights[i]);
			test.setLengthInCm(180.0);
			CalculatorLogic.calculateBMI(test);
			assertEquals(weights[i] / 3.24, test.getScore(), 0.001);
			assertEquals(classes[i], test.getExplanation().substring(0, classes[i].length()));
			// The ideal weight at the end of every explanation stays the same while the weight
			// varies, so it follows from the length alone.
			assertEquals(" 72 kg", test.getExplanation().substring(test.getExplanation().length() - 6));
		}
		// Without a length no score is set, so the score stays null.
		BMITest incomplete = new BMITest();
		incomplete.setWeightInKg(70.0);
		CalculatorLogic.calculateBMI(incomplete);
		assertNull(incomplete.getScore());
	}

	@Test
	public void bmrDependsOnGender() {
		BMRTest test = new BMRTest();
		test.setWeightInKg(80.0);
		test.setLengthInCm(180.0);
		test.setAgeInYears(30);
		test.setGender(Gender.male);
		CalculatorLogic.calculateBMR(test);
		assertEquals(1853.632, test.getScore(), 0.001);
		test.setGender(Gender.female);
		CalculatorLogic.calculateBMR(test);
		// With these inputs the female formula gives 739.76 + 557.64 − 129.9 + 447.593 = 1615.093,
		// against 1853.632 for a man.
		assertEquals(9.247 * 80 + 3.098 * 180 - 4.330 * 30 + 447.593, test.getScore(), 0.001);
	}

	@Test
	public void alcoholDependsOnGenderAndExplainsTheLevel() {
		AlcoholTest test = new AlcoholTest();
		test.setNumberOfGlasses(4.0);
		test.setWeightInKg(80.0);
		test.setHoursSinceFirstGlass(1.5);
		test.setGender(Gender.male);
		CalculatorLogic.calculateAlcohol(test);
		// This is about 0.554 promille for a man, while a woman with the same glasses, weight and
		// hours gets 0.84.
		assertEquals(40 / 56.0 - 0.16, test.getAlcoholInBloodInPromille(), 0.0001);
		assertEquals("verminderde coördinatie, negatieve invloed rijgedrag", test.getExplanation());
		test.setGender(Gender.female);
		CalculatorLogic.calculateAlcohol(test);
		assertEquals(0.84, test.getAlcoholInBloodInPromille(), 0.0001);
		assertEquals("opvallend verminderde coördinatie, waggelend lopen", test.getExplanation());
		test.setNumberOfGlasses(1.0);
		test.setHoursSinceFirstGlass(10.0);
		CalculatorLogic.calculateAlcohol(test);
		// One glass drunk ten hours ago gives exactly zero, not a negative level.
		assertEquals(0.0, test.getAlcoholInBloodInPromille(), 0.0);
	}

	@Test
	public void activityEnergyIsFactorTimesWeightTimesHours() {
		PhysicalActivity cycling = new PhysicalActivity();
		cycling.setEnergyKCalHour(6.8);
		PhysicalActivityTest test = new PhysicalActivityTest();
		test.setPhysicalActivity(cycling);
		test.setWeight(70.0);
		test.setDurationInMinutes(30.0);
		CalculatorLogic.calculatePhysicalActivity(test);
		// 6.8 × 70 kg × 0.5 hour = 238 kcal.
		assertEquals(238.0, test.getEnergyUsed(), 0.001);
	}
}
