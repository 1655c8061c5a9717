/*
 * Checks the ASCVD risk equations against fixed inputs and the rules that decide whether
 * buildAscvdData gives an assessment at all. The risk tests vary only race, gender and
 * blood-pressure treatment on one person. The data tests build a user aged an exact number of
 * years from today and WellMetrics readings dated on a chosen day. They then move age, reading
 * date and systolic value across their limits, one at a time.
 */
package com.drarirel.amp.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The ASCVD risk rules: the four pooled cohort equations, and when readings give no assessment. */
@RunWith(RobolectricTestRunner.class)
public class ASCVDHelperTest {

    /**
     * Everything except race, gender and treatment is fixed: age 55, total cholesterol 213, HDL
     * 50, systolic 120, non-smoker, not diabetic.
     */
    private static ASCVDData person(String race, String gender, boolean treated) {
        return ASCVDData.newBuilder().setAge(55).setCholesterol(213).setHdl(50).setSystolic(120)
                .setRace(race).setGender(gender).setTreatment(treated).setSmoker(false).setDiabetic(false).build();
    }

    /** The worked examples published with the equations (55 years, TC 213, HDL 50, SBP 120). */
    @Test
    public void riskFollowsThePublishedExamplesForEachRaceAndSex() {
        // Risks are in percent, and each must be within 0.1 of the expected figure.
        assertEquals(2.1, ASCVDHelper.calculateAscvdRisk(person("white", "Female", false)), 0.1);
        assertEquals(3.0, ASCVDHelper.calculateAscvdRisk(person("african_american", "Female", false)), 0.1);
        assertEquals(5.3, ASCVDHelper.calculateAscvdRisk(person("white", "Male", false)), 0.1);
        assertEquals(6.1, ASCVDHelper.calculateAscvdRisk(person("african_american", "Male", false)), 0.1);
        // other races use the white equations; treated pressure weighs more than untreated
        assertEquals(ASCVDHelper.calculateAscvdRisk(person("white", "Male", false)),
                ASCVDHelper.calculateAscvdRisk(person("other", "Male", false)), 0.0001);
        // With the same systolic of 120, the treated case must give a higher risk than the
        // untreated one.
        assertEquals(true, ASCVDHelper.calculateAscvdRisk(person("white", "Female", true))
                > ASCVDHelper.calculateAscvdRisk(person("white", "Female", false)));
    }

    private static WellMetricsResponse readings(LocalDate date, String systolic) {
        String d = date.toString();
        // The JSON has one historical entry each for gender, systolic, total cholesterol and HDL,
        // all on the same date. Gson maps it onto WellMetricsResponse.
        return new Gson().fromJson("{"
                + "\"PatientGender__c\": {\"historical\": [{\"date\": \"" + d + "\", \"value\": \"Male\"}]},"
                + "\"BP_Systolic__c\": {\"historical\": [{\"date\": \"" + d + "\", \"value\": \"" + systolic + "\"}]},"
                + "\"RCho__c\": {\"historical\": [{\"date\": \"" + d + "\", \"value\": \"213\"}]},"
                + "\"RHdl__c\": {\"historical\": [{\"date\": \"" + d + "\", \"value\": \"50\"}]}}", WellMetricsResponse.class);
    }

    private static User aged(int years) {
        UserProfile profile = new UserProfile();
        // The birthday is exactly the given number of years before today, in MM/dd/yyyy form, so
        // the computed age equals that number on any day the test runs.
        profile.setBirthday(LocalDate.now().minusYears(years).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        User user = new User();
        user.setProfile(profile);
        return user;
    }

    @Test
    public void assessmentNeedsAnAgeFrom40To79AndRecentReadingsInRange() {
        LocalDate today = LocalDate.now();
        // The third argument is passed as null in every case here.
        ASCVDData data = ASCVDHelper.buildAscvdData(aged(40), readings(today, "120"), null);
        assertNotNull(data);
        assertEquals(40, data.getAge());
        assertEquals("Male", data.getGender());
        // Five answers are counted from the age and the four readings supplied.
        assertEquals(5, data.getAnsweredCount());
        // The upper limits are still accepted: age 79, readings 11 months old, and systolic 200.
        assertNotNull(ASCVDHelper.buildAscvdData(aged(79), readings(today.minusMonths(11), "200"), null));

        // Each case below moves one input just past a limit and gets null. The cases are age 39,
        // age 80, readings 13 months old, and systolic 201.
        assertNull(ASCVDHelper.buildAscvdData(aged(39), readings(today, "120"), null));
        assertNull(ASCVDHelper.buildAscvdData(aged(80), readings(today, "120"), null));
        assertNull(ASCVDHelper.buildAscvdData(aged(55), readings(today.minusMonths(13), "120"), null));
        assertNull(ASCVDHelper.buildAscvdData(aged(55), readings(today, "201"), null));
    }
}
