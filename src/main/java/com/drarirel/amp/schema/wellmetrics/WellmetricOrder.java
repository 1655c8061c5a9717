/*
 * Maps an order name to a display category label. getCategory lowercases the name and checks it
 * against five fixed lists of known names, in this order: screening, lab data, form upload, home
 * test kit, appeal. It returns the label of the first list that contains it. A null name gives an
 * empty string, and a name found in no list comes back unchanged.
 */
package com.drarirel.amp.schema.wellmetrics;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class WellmetricOrder implements Serializable {

    private static final String FORM_UPLOAD = "Form Upload";
    private static final String APPEAL = "Appeal";
    private static final String HOME_TEST_KIT = "Home Test Kit";
    private final static String WELLMETRICS_SCREENING = "Wellmetrics Screening";
    private final static String LAB_DATA = "Lab Data";

    /**
     * Every entry is lowercase because getCategory compares against name.toLowerCase(), so an
     * entry written with capitals here could never match.
     */
    private final static String[] wellmetricsScreening = {"finger-stick",
            "venipuncture - blood panel", "venipuncture early results"};
    private final static String[] thirdPartyLab = { "lab test",
            "preventative screening", "external data" };
    private final static String[] formUpload = { "hpsfphysician form",
            "physical form", "physician form", "hpsfphysician form upload" };
    private final static String[] homeTestKit = { "htk" };
    private final static String[] appealArray = { "healthy standard appeals" };

    private String name;

    public String getCategory() {
        List<String> screeningList = Arrays.asList(wellmetricsScreening);
        List<String> thirdPartyLabList = Arrays.asList(thirdPartyLab);
        List<String> formUploadList = Arrays.asList(formUpload);
        List<String> homeKitList = Arrays.asList(homeTestKit);
        List<String> appealList = Arrays.asList(appealArray);
        // The null check has to come before the first toLowerCase call, which would otherwise
        // throw a NullPointerException.
        if (name == null) {
            return "";
        }

        if (screeningList.contains(name.toLowerCase())) {
            return WELLMETRICS_SCREENING;
        }

        if (thirdPartyLabList.contains(name.toLowerCase())) {
            return LAB_DATA;
        }

        if (formUploadList.contains(name.toLowerCase())) {
            return FORM_UPLOAD;
        }

        if (homeKitList.contains(name.toLowerCase())) {
            return HOME_TEST_KIT;
        }

        if (appealList.contains(name.toLowerCase())) {
            return APPEAL;
        }

        // Unmatched names keep their original casing, e.g. "Blood Draw" comes back as "Blood
        // Draw", while "HTK" lowercases to "htk" and becomes "Home Test Kit".
        return name;
    }
}
