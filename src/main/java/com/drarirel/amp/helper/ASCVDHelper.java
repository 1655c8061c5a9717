/*
 * Turns a user's stored well-metric readings into an ASCVDData record, builds the question shown
 * for each ASCVD field, and computes a percentage risk from a filled record. buildAscvdData is the
 * main path: it checks age and numeric readings, picks systolic, cholesterol, HDL and gender for a
 * given date or from the first entries after sorting, rejects out-of-range or stale readings, then
 * prefills earlier answers from a matching ascvd entry. The same range constants bound both
 * validation and the numeric questions.
 */
package com.drarirel.amp.helper;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.ASCVDQuestion;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ASCVDHelper {
    public static final float ASCVD_RANK = 7.5f;
    /**
     * Nine fields in all, five of which (age, gender, systolic, cholesterol, HDL) buildAscvdData
     * always fills, so the answered count starts at five.
     */
    private static final int TOTAL_QUESTION = 9;
    private static final int TOTAL_WM_QUESTION = 5;
    /**
     * Each MIN/MAX pair is inclusive: a value equal to either limit passes buildAscvdData, and the
     * pair becomes a question's start and end rank.
     */
    private static final int AGE_MIN_RANK = 40;
    private static final int WM_VALID_TIME = 12;
    private static final int AGE_MAX_RANK = 79;
    private static final int CHOLESTEROL_MIN_RANK = 130;
    private static final int CHOLESTEROL_MAX_RANK = 320;
    private static final int HDL_MIN_RANK = 20;
    private static final int HDL_MAX_RANK = 100;
    private static final int SYSTOLIC_MIN_RANK = 90;
    private static final int SYSTOLIC_MAX_RANK = 200;

    /**
     * Needs race, gender, treatment, smoker and diabetic set, since unboxing or equalsIgnoreCase
     * on null throws, and positive age, cholesterol, HDL and systolic so every logarithm is
     * finite.
     */
    public static float calculateAscvdRisk(ASCVDData ascvdData) {
        double lnAge = Math.log(ascvdData.getAge());
        double lnTtc = Math.log(ascvdData.getCholesterol());
        double lnHdl = Math.log(ascvdData.getHdl());

        // Systolic enters through exactly one of these two terms depending on treatment; the other
        // stays 0, so its coefficients and age products drop out of every branch.
        double lnTrsbp = ascvdData.getTreatment() ? Math.log(ascvdData.getSystolic()) : 0.0;
        double lnUtrsbp = ascvdData.getTreatment() ? 0.0 : Math.log(ascvdData.getSystolic());

        double ageTtc = lnAge * lnTtc;
        double ageHdl = lnAge * lnHdl;
        double ageTrsbp = lnAge * lnTrsbp;
        double ageUtrsbp = lnAge * lnUtrsbp;

        // ln(age) for smokers and 0 otherwise; only the second and fourth branches use this
        // product.
        double ageSmoker;
        if (ascvdData.getSmoker()){
            ageSmoker = lnAge;
        }else {
            ageSmoker = 0.0;
        }

        double s0,ind,avg;
        // isRaceOther is true when race matches RaceType.AA's value case-insensitively; with
        // isMale it picks one of four coefficient sets, the last taking males whose race does not
        // match.
        boolean isRaceOther = ascvdData.getRace().equalsIgnoreCase(ASCVDData.RaceType.AA.getValue());
        boolean isMale = isMale(ascvdData.getGender());
        if (isRaceOther && !isMale) {
            ind = 17.1141 * lnAge + lnTtc * 0.9396 + lnHdl * -18.9196 + ageHdl * 4.4748
                    + lnTrsbp * 29.2907 + ageTrsbp * -6.4321 + lnUtrsbp * 27.8197 + ageUtrsbp * -6.0873
                    + booleanToInt(ascvdData.getSmoker()) * 0.6908 + booleanToInt(ascvdData.getDiabetic()) * 0.8738;
            s0 = 0.95334;
            avg = 86.6081;
        } else if (!isRaceOther && !isMale) {
            ind = -29.799 * lnAge + lnAge * lnAge * 4.884 + lnTtc * 13.54 + ageTtc * -3.114
                    + lnHdl * -13.578 + ageHdl * 3.149 + lnTrsbp * 2.019 + lnUtrsbp * 1.957
                    + booleanToInt(ascvdData.getSmoker()) * 7.574 + ageSmoker * -1.665
                    + booleanToInt(ascvdData.getDiabetic()) * 0.661;
            s0 = 0.96652;
            avg = -29.1817;
        } else if (isRaceOther && isMale) {
            ind = 2.469 * lnAge + lnTtc * 0.302 + lnHdl * -0.307 + lnTrsbp * 1.916 + lnUtrsbp * 1.809
                    + booleanToInt(ascvdData.getSmoker()) * 0.549 + booleanToInt(ascvdData.getDiabetic()) * 0.645;
            s0 = 0.89536;
            avg = 19.5425;
        } else {
            ind = 12.344 * lnAge + lnTtc * 11.853 + ageTtc * -2.664 + lnHdl * -7.99 + ageHdl * 1.769
                    + lnTrsbp * 1.797 + lnUtrsbp * 1.764 + booleanToInt(ascvdData.getSmoker()) * 7.837
                    + ageSmoker * -1.795 + booleanToInt(ascvdData.getDiabetic()) * 0.658;
            s0 = 0.91436;
            avg = 61.1816;
        }
        // Risk in percent is (1 - s0 to the power exp(ind - avg)) * 100. When ind equals avg the
        // exponent is 1, so the first branch gives (1 - 0.95334) * 100, about 4.67; a larger ind
        // raises the exponent and so the risk.
        return (float) ((1.0 - Math.pow(s0, Math.exp(ind - avg))) * 100.0);
    }


    /**
     * Any exception from parsing M/d/yy or formatting is logged and the method returns null.
     */
    public static String convertDateFormat(String date) {
        try {
            Calendar calendar = DateUtil.parseCalendar(date, "M/d/yy");
            return DateUtil.formatCalendar(calendar, "yyyy-MM-dd");
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return null;
    }

    /**
     * Returns null at the first failed check, so null means no record for this input, not an
     * error.
     */
    public static ASCVDData buildAscvdData(User user, WellMetricsResponse wellMetricsResponse, String wmDate) {
        if (user == null || wellMetricsResponse == null) return null;

        // bMigDialog holds the patient gender entries; without at least one, neither path can
        // choose a gender.
        WellMetrics bMigDialog = wellMetricsResponse.getPatientGender();
        if (bMigDialog == null || bMigDialog.getHistorical() == null || bMigDialog.getHistorical().isEmpty()) {
            return null;
        }

        UserProfile userProfile = user.getProfile();
        if (userProfile == null) return null;

        //check age
        int age = DateUtil.calculateAge(userProfile.getBirthday());
        // Age outside 40 to 79 inclusive stops the build, the same range the DOB question offers.
        if (age < AGE_MIN_RANK || age > AGE_MAX_RANK) return null;

        //check wellMetrics
        if (!hasValidMetrics(wellMetricsResponse)) return null;

        String newWMDate = null, sys = null, cholesterol = null, hdl = null, gender = null;

        // Converted because dates are matched below as exact strings and the chosen date is later
        // parsed as yyyy-MM-dd.
        wmDate = convertDateFormat(wmDate);
        if (StringUtil.isEmpty(wmDate)) {
            // After date sorting, index 0 of each list supplies its value, while the record's date
            // comes from the cholesterol entry alone.
            saveMetricsLists(wellMetricsResponse);
            sys = wellMetricsResponse.getSystolic().getHistorical().get(0).getValue();
            cholesterol = wellMetricsResponse.getCholesterol().getHistorical().get(0).getValue();
            hdl = wellMetricsResponse.getHDL().getHistorical().get(0).getValue();
            gender = bMigDialog.getHistorical().get(0).getValue();
            newWMDate = wellMetricsResponse.getCholesterol().getHistorical().get(0).getDate();
        } else {
            sys = findValueByDate(wellMetricsResponse.getSystolic(), wmDate);
            cholesterol = findValueByDate(wellMetricsResponse.getCholesterol(), wmDate);
            hdl = findValueByDate(wellMetricsResponse.getHDL(), wmDate);
            gender = findValueByDate(bMigDialog, wmDate);
            // Only gender falls back to its first entry after sorting when no entry has this exact
            // date; the three readings have no fallback.
            if (gender == null) {
                WellMetricsManager.sortMetricsByDate(bMigDialog);
                gender = bMigDialog.getHistorical().get(0).getValue();
            }
            newWMDate = wmDate;
        }
        // If any of the three readings for this date, or the gender, is missing, the build ends with null.
        if (sys == null || cholesterol == null || hdl == null || newWMDate == null || gender == null) {
            return null;
        }

        // isDateExpired is true while the reading is within WM_VALID_TIME months, so an older
        // reading or an unparsable date ends the build.
        if (!isDateExpired(newWMDate)) {
            return null;
        }
        // Parsing relies on the earlier allValuesNumeric checks; a systolic of exactly 90 or 200
        // passes, 89.5 does not.
        float sysFloat = Float.valueOf(sys);
        if (sysFloat < SYSTOLIC_MIN_RANK || sysFloat > SYSTOLIC_MAX_RANK) {
            return null;
        }
        float choFloat = Float.valueOf(cholesterol);
        if (choFloat < CHOLESTEROL_MIN_RANK || choFloat > CHOLESTEROL_MAX_RANK) {
            return null;
        }
        float hdlFloat = Float.valueOf(hdl);
        if (hdlFloat < HDL_MIN_RANK || hdlFloat > HDL_MAX_RANK) {
            return null;
        }
        ASCVDData.ASCVDDataBuilder builder = ASCVDData.newBuilder();
        // Earlier answers are read only when every ascvd entry is numeric; otherwise this method
        // sets no race, diabetic, smoker or treatment.
        if (WellMetricsManager.allValuesNumeric(wellMetricsResponse.getAscvd())) {
            WellMetricsManager.sortMetricsByKey(wellMetricsResponse.getAscvd());
            WellMetrics ascvdMetrics = null;
            // Only a converted wmDate can match, so on the first-entry path ascvdMetrics stays
            // null and nothing is prefilled.
            if (!StringUtil.isEmpty(wmDate)) {
                ascvdMetrics = findMetricsByDate(wellMetricsResponse.getAscvd(), wmDate);
            }
            if (ascvdMetrics != null && ascvdMetrics.getAscvdStatus() != null) {
                switch (ascvdMetrics.getAscvdStatus()) {
                    // An in-progress entry lends its id to the record built here.
                    case IN_PROGRESS:
                        builder.setId(ascvdMetrics.getId());
                        break;
                    // A completed entry dated the same day as the reading or later stops the
                    // build, since compareTo below 1 covers zero and negatives; unparsable dates
                    // are logged and the build goes on.
                    case COMPLETED:
                        String ascvdDate = ascvdMetrics.getDate();
                        try {
                            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            Date ascvdDateFormat = formatter.parse(newWMDate);
                            Date accountDateFormat = formatter.parse(ascvdDate);
                            if (ascvdDateFormat.compareTo(accountDateFormat) < 1) {
                                return null;
                            }

                        } catch (Exception e) {
                            AppLogger.logException(e);
                        }
                        break;
                    default:
                        break;
                }
            }
            //setting initial data
            if (ascvdMetrics != null) {
                // Whatever the entry holds is copied, and countAnsweredFields later counts only
                // the non-null values.
                builder.setTreatment(ascvdMetrics.getOnHypertensionTreatment())
                        .setSmoker(ascvdMetrics.getSmoker())
                        .setRace(ascvdMetrics.getRace())
                        .setDiabetic(ascvdMetrics.getHistoryOfDiabetes());
            }
        }
        builder.setAge(age).setBirthday(userProfile.getBirthday()).setCholesterol(choFloat).setHdl(hdlFloat)
                .setSystolic(sysFloat).setDate(newWMDate).setGender(gender).setTotalQuestion(TOTAL_QUESTION);
        ASCVDData ascvdData = builder.build();
        // Counted after build because the count reads the finished record's own optional answers.
        ascvdData.setAnsweredCount(countAnsweredFields(ascvdData));
        return ascvdData;
    }

    /**
     * Starts as a numeric question with the cholesterol unit and zero bounds: the two cholesterol
     * types keep that unit, choice types and DOB clear it, and an unlisted type gets zero title,
     * kind and unit.
     */
    public static ASCVDQuestion buildAscvdQuestion(ASCVDQuestion.QuestionType type, ASCVDData ascvdData) {
        List<Answer> answers = new ArrayList<>();
        int questionRes = 0, questionTypeRes = R.string.ascvd_number_question_type, minValue = 0, maxValue = 0, unitRes = R.string.cholesterol_unit, infoRes = 0;
        switch (type) {
            case GENDER:
                // Needs a non-null gender; any value other than Male, in any case, selects Female.
                answers.add(Answer.builder().isSelected(isMale(ascvdData.getGender())).answerText("Male").build());
                answers.add(Answer.builder().isSelected(!isMale(ascvdData.getGender())).answerText("Female").build());
                questionRes = R.string.ascvd_gender_question;
                questionTypeRes = R.string.ascvd_choose_one_question_type;
                unitRes = 0;
                break;
            case DOB:
                unitRes = 0;
                questionRes = R.string.ascvd_dob_question;
                minValue = AGE_MIN_RANK;
                maxValue = AGE_MAX_RANK;
                break;
            case RACE:
                // Null-safe: with no race set, none of the three answers is selected, as with null
                // diabetic, treatment or smoker.
                answers.add(Answer.builder().isSelected(ascvdData.getRace() != null && ascvdData.getRace().equalsIgnoreCase(ASCVDData.RaceType.WHITE.getValue())).answerText(ASCVDData.RaceType.WHITE.getValue()).build());
                answers.add(Answer.builder().isSelected(ascvdData.getRace() != null && ascvdData.getRace().equalsIgnoreCase(ASCVDData.RaceType.AA.getValue())).answerText(ASCVDData.RaceType.AA.getValue()).build());
                answers.add(Answer.builder().isSelected(ascvdData.getRace() != null && ascvdData.getRace().equalsIgnoreCase(ASCVDData.RaceType.OTHER.getValue())).answerText(ASCVDData.RaceType.OTHER.getValue()).build());
                questionRes = R.string.ascvd_race_question;
                questionTypeRes = R.string.ascvd_choose_one_question_type;
                unitRes = 0;
                break;
            case DIABETIC:
                answers.add(Answer.builder().isSelected(ascvdData.getDiabetic() != null && ascvdData.getDiabetic()).answerText("Yes").build());
                answers.add(Answer.builder().isSelected(ascvdData.getDiabetic() != null && !ascvdData.getDiabetic()).answerText("No").build());
                questionRes = R.string.ascvd_diabetic_question;
                questionTypeRes = R.string.ascvd_choose_one_question_type;
                unitRes = 0;
                break;
            case SYSTOLIC:
                minValue = SYSTOLIC_MIN_RANK;
                maxValue = SYSTOLIC_MAX_RANK;
                questionRes = R.string.ascvd_systolic_blood_pressure_question;
                unitRes = R.string.systolic_unit;
                break;
            case TREATMENT:
                answers.add(Answer.builder().isSelected(ascvdData.getTreatment() != null && ascvdData.getTreatment()).answerText("Yes").build());
                answers.add(Answer.builder().isSelected(ascvdData.getTreatment() != null && !ascvdData.getTreatment()).answerText("No").build());
                questionRes = R.string.ascvd_hypertension_question;
                questionTypeRes = R.string.ascvd_choose_one_question_type;
                unitRes = 0;
                infoRes = R.string.ascvd_treatment_info;
                break;
            case SMOKER:
                answers.add(Answer.builder().answerText("Yes").isSelected(ascvdData.getSmoker() != null && ascvdData.getSmoker()).build());
                answers.add(Answer.builder().isSelected(ascvdData.getSmoker() != null && !ascvdData.getSmoker()).answerText("No").build());
                questionRes = R.string.ascvd_smocker_question;
                questionTypeRes = R.string.ascvd_choose_one_question_type;
                unitRes = 0;
                infoRes = R.string.ascvd_smoker_info;
                break;
            case TOTAL_CHOLESTEROL:
                minValue = CHOLESTEROL_MIN_RANK;
                maxValue = CHOLESTEROL_MAX_RANK;
                questionRes = R.string.ascvd_total_cholesterol_question;
                break;
            case HDL_CHOLESTEROL:
                minValue = HDL_MIN_RANK;
                maxValue = HDL_MAX_RANK;
                questionRes = R.string.ascvd_hdl_cholesterol_question;
                break;
            default:
                questionTypeRes = 0;
                unitRes = 0;
                break;
        }
        return ASCVDQuestion.builder().title(questionRes).typeResponse(questionTypeRes).questionType(type)
                .startRank(minValue).endRank(maxValue).unit(unitRes).info(infoRes).answers(answers).build();
    }

    /**
     * Adds one to five for each optional answer set, so the result runs from 5 to 9; with race and
     * smoker set it is 7.
     */
    public static int countAnsweredFields(ASCVDData ascvdData) {
        int count = TOTAL_WM_QUESTION;
        if (ascvdData.getRace() != null) {
            count++;
        }
        if (ascvdData.getDiabetic() != null) {
            count++;
        }
        if (ascvdData.getSmoker() != null) {
            count++;
        }
        if (ascvdData.getTreatment() != null) {
            count++;
        }
        return count;
    }

    /**
     * Falls back to an empty string when the stored user, its account or its user info is absent;
     * getCurrentUserToken follows the same chain.
     */
    public static String getCurrentUserCode() {
        User user = AMPShareprefer.getUser();
        return user != null && user.getAccount() != null && user.getAccount().getUserInfo() != null ? user.getAccount().getUserInfo().getCode() : "";
    }

    /**
     * Case-insensitive match on Male; a null gender throws NullPointerException.
     */
    public static boolean isMale(String gender) {
        return gender.equalsIgnoreCase("Male");
    }

    public static int booleanToInt(boolean b) {
        return b ? 1 : 0;
    }

    public static String getCurrentUserToken() {
        User user = AMPShareprefer.getUser();
        return user != null && user.getAccount() != null && user.getAccount().getUserInfo() != null ? user.getAccount().getUserInfo().getToken() : "";
    }

    /**
     * Returns the first historical entry whose date equals date exactly, skipping entries without
     * a date; null when the list is missing or nothing matches. findValueByDate returns that
     * entry's value instead.
     */
    public static WellMetrics findMetricsByDate(WellMetrics wellMetrics, String date) {
        if (wellMetrics != null && wellMetrics.getHistorical() != null) {
            for (WellMetrics metrics : wellMetrics.getHistorical()) {
                if (metrics.getDate() != null && metrics.getDate().equals(date)) {
                    return metrics;
                }
            }
        }
        return null;
    }

    public static String findValueByDate(WellMetrics wellMetrics, String date) {
        if (wellMetrics != null && wellMetrics.getHistorical() != null) {
            for (WellMetrics metrics : wellMetrics.getHistorical()) {
                if (metrics.getDate() != null && metrics.getDate().equals(date)) {
                    return metrics.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Sorts the systolic, cholesterol, HDL and gender lists when present, so buildAscvdData's
     * reads of index 0 follow sortMetricsByDate's order; the ascvd list is left alone.
     */
    public static void saveMetricsLists(WellMetricsResponse wellMetricsResponse) {
        if (wellMetricsResponse != null) {
            if (wellMetricsResponse.getSystolic() != null) {
                WellMetricsManager.sortMetricsByDate(wellMetricsResponse.getSystolic());
            }
            if (wellMetricsResponse.getCholesterol() != null) {
                WellMetricsManager.sortMetricsByDate(wellMetricsResponse.getCholesterol());
            }
            if (wellMetricsResponse.getHDL() != null) {
                WellMetricsManager.sortMetricsByDate(wellMetricsResponse.getHDL());
            }
            if (wellMetricsResponse.getPatientGender() != null) {
                WellMetricsManager.sortMetricsByDate(wellMetricsResponse.getPatientGender());
            }
        }
    }

    /**
     * True only when allValuesNumeric holds for all three lists.
     */
    public static boolean hasValidMetrics(WellMetricsResponse wellMetricsResponse) {
        // Dereferences wellMetricsResponse, so buildAscvdData checks it for null first.
        return WellMetricsManager.allValuesNumeric(wellMetricsResponse.getSystolic())
                && WellMetricsManager.allValuesNumeric(wellMetricsResponse.getCholesterol())
                && WellMetricsManager.allValuesNumeric(wellMetricsResponse.getHDL());
    }

    /**
     * True when date plus WM_VALID_TIME months is not before now: a reading 11 months old gives
     * true, one 13 months old false. A ParseException is logged and gives false.
     */
    public static boolean isDateExpired(String date) {
        try {
            Calendar calendar = DateUtil.parseCalendar(date, "yyyy-MM-dd");
            calendar.add(Calendar.MONTH, WM_VALID_TIME);
            return !calendar.before(Calendar.getInstance());
        } catch (ParseException e) {
            AppLogger.logException(e);
        }
        return false;
    }
}
