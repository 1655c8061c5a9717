package com.drarirel.amp.schema;

/**
 * Groups the latest wellmetric date and values as package-private strings with no accessors.
 */
public class ASCVDWellmetricItem {
    String wellmetricLatestDate;
    String cholesterolWellmetric;
    String hdlWellmetric;
    String systolicWellmetric;
    String genderWellmetric;
}
