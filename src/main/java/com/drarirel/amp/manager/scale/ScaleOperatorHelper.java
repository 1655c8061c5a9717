/*
 * Converts between scale packets and app values. It decodes weight and body fat from received
 * bytes, builds a 15-byte setup packet, and supplies the unit conversions, height formatting and
 * the BMI, BMR and lean-mass formulas. Profile values are read from the stored user, with fixed
 * fallbacks when there is no user or profile. All methods are static, and the class holds no
 * state.
 */
package com.drarirel.amp.manager.scale;

import android.util.Log;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;
import java.util.Calendar;

public class ScaleOperatorHelper {

    public static ScaleSyncData getDataFromScale(byte[] data) {
        ScaleSyncData scaleSyncData = new ScaleSyncData();
        // Only 17-byte and 8-byte packets are decoded, and any other length returns an empty
        // ScaleSyncData. A weight is a big-endian unsigned 16-bit value in hundredths: bytes 0x1A
        // and 0x2C give 0x1A2C = 6700, or 67.00.
        if (data.length == 17) {
            int weight = (byteToInt(data[11]) << 8) + (byteToInt(data[12]));
            // In a 17-byte packet, weight, body fat and the stable flag are set only when byte 1
            // equals 130; any other value leaves the object empty.
            if (byteToInt(data[1]) == 130) {
                scaleSyncData.setUserWeight(weight / 100f);
                int fat = (byteToInt(data[15]) << 8) + (byteToInt(data[16]));
                scaleSyncData.setBodyFat(fat / 100f);
                scaleSyncData.setStable(true);
            }
        } else if (data.length == 8) {
            // An 8-byte packet carries only a weight, in bytes 6 and 7, and stable is not set.
            int weight = (byteToInt(data[6]) << 8) + (byteToInt(data[7]));
            scaleSyncData.setUserWeight(weight / 100f);
        }
        return scaleSyncData;
    }


    public static byte[] createDataSetupScale(int timeStamps, float height, int sex, float age, float hip, float waist, float weight, boolean isMetric) {
        Log.d("ReviveScale", "Height : " + height + "Sex : " + sex + "Age : " + age + " Unit: " + isMetric);
        int weightScaleFactor = 100;
        byte[] result = new byte[0x0F];
        // Byte 0 holds the same value as the array length.
        result[0] = 0x0F;
        result[1] = -0x70;
        result[2] = 0x03;
        // The timestamp is written big-endian over bytes 3 to 6. Each left shift followed by an
        // arithmetic right shift of 24 isolates one byte, so 0x01020304 gives 01 02 03 04.
        result[3] = (byte) (timeStamps >> 24);
        result[4] = (byte) ((timeStamps << 8) >> 24);
        result[5] = (byte) ((timeStamps << 16) >> 24);
        result[6] = (byte) ((timeStamps << 24) >> 24);
        // Height, sex, age, hip and waist are each narrowed to one byte: fractions are dropped and
        // only the low 8 bits are kept, so 180 cm is sent as 0xB4.
        result[7] = (byte) height;
        result[8] = (byte) sex;
        result[9] = (byte) age;
        result[10] = (byte) hip;
        result[11] = (byte) waist;
        // Weight is sent in hundredths as two bytes, high then low, keeping only the low 16 bits.
        // For example, 67.5 gives 6750 = 0x1A5E, so bytes 12 and 13 are 0x1A and 0x5E.
        int scaledWeight = (int) (weight * weightScaleFactor);
        result[12] = (byte) (scaledWeight << 16 >> 24);
        result[13] = (byte) (scaledWeight << 24 >> 24);
        // 1 marks metric, and 2 marks any other unit.
        result[14] = (byte) (isMetric ? 0x01 : 0x02);
        return result;
    }

    public static int convertFtToCm(int ft, int inch) {
        // Rounds the total in centimetres: 5 ft 10 in gives 152.4 + 25.4 = 177.8, returned as 178.
        double totalCM = ft * 30.48 + inch * 2.54;
        return (int) Math.round(totalCM);
    }

    public static String getHeightFormat(float height, SettingValue measurementSetting) {
        // Metric truncates to whole centimetres; imperial splits the rounded inch total, so 178 cm
        // prints as 5'10". Any other setting gives an empty string.
        switch (measurementSetting) {
            case METRIC:
                return String.format("%dcm", (int) height);
            case IMPERIAL:
                int ft = getFeetFromCm(height);
                int inch = getInFromCm(height);
                return String.format("%d'%d\"", ft, inch);
            default:
                return "";
        }
    }

    public static int getInFromCm(float height) {
        // Inches left after whole feet, from the same rounded total as getFeetFromCm, so the two
        // always agree.
        int realHeight = (int) (Math.round(height / 2.54) % 12);
        return realHeight;
    }

    public static long getAge() {
        User user = AMPShareprefer.getUser();
        if (user == null || user.getProfile() == null || user.getProfile().getBirthday() == null) {
            return 0;
        }
        // Dashes are replaced with slashes before parsing as month/day/year. The age is the
        // difference of calendar years only, ignoring month and day, and a parse failure gives 0.
        String strBirthday = user.getProfile().getBirthday().replace("-", "/");
        try {
            Calendar cal = DateUtil.getDateFromStr(strBirthday, "MM/dd/yyyy");
            //get age
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int userYear = cal.get(Calendar.YEAR);
            return currentYear - userYear;

        } catch (ParseException e) {
            AppLogger.logDebug(e);
        }
        return 0;
    }

    public static boolean getSex() {
        User user = AMPShareprefer.getUser();
        if (user == null || user.getProfile() == null) {
            // Gives true when there is no user or profile, but false for a profile whose gender is
            // missing or not exactly "Male".
            return true;
        }
        String gender = user.getProfile().getGender();
        return gender != null && gender.equals("Male");
    }

    public static float getHeightFromProfile() {
        User user = AMPShareprefer.getUser();
        if (user == null || user.getProfile() == null) {
            return 0;
        }
        return user.getProfile().getHeight();
    }

    public static SettingValue getMeasurementSetting() {
        User user = AMPShareprefer.getUser();
        if (user == null || user.getProfile() == null) {
            // METRIC is the fallback only when there is no user or profile; otherwise the
            // profile's own value is returned, even if null.
            return SettingValue.METRIC;
        }
        return user.getProfile().getMeasurement();
    }

    public static String getFormatValue(float value) {
        // One decimal place, formatted in the default locale.
        return String.format("%.01f", value);
    }

    private static int byteToInt(byte b) {
        return b & 0xFF;
    }

    public static float calculateBMIValue(float weight, float height, boolean isMetric) {
        // Height is taken in centimetres: 70 kg at 175 cm gives 70 / 1.75² ≈ 22.9.
        float meterHeight = height / 100;
        return weight / (meterHeight * meterHeight);
    }

    public static float calculateBMRValue(float weight, float height, long age, boolean sex) {
        // Weight in kg, height in cm, age in years; true adds 5 and false subtracts 161. Inputs of
        // 70, 175, 30 and true give 700 + 1093.75 - 150 + 5 = 1648.75.
        float bmr = 10 * weight + 6.25f * height - 5 * age;
        if (sex) {
            bmr += 5;
        } else {
            bmr -= 161;
        }
        return bmr;
    }

    public static float calculateLBMValue(float weight, float bodyFat) {
        // bodyFat is a percentage: 80 kg at 25 gives 80 - 20 = 60.
        return weight - (bodyFat / 100) * weight;
    }

    /**
     * Rounds to whole inches, then truncates to whole feet: 178 cm gives 70 in, which becomes 5.
     */
    public static int getFeetFromCm(float height) {
        return (int) (Math.round(height / 2.54) / 12);
    }

    public static float convertKgToLb(float weight) {
        return weight * 2.20462f;
    }

    public static float convertLbToKg(float weight) {
        return weight * 0.453592f;
    }

    public static int getWeight() {
        // Returns a fixed 60 with no profile lookup; getHips and getWaistline also return
        // constants.
        return 60;
    }

    public static int getHips() {
        return 60;
    }

    public static int getWaistline() {
        return 90;
    }

}
