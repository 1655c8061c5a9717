/*
 * Formats a birthday field as MM/DD/YYYY while the user types. A TextWatcher on the inner edit
 * text strips everything but digits on each change. With fewer than eight digits, it fills the
 * missing places from the letter template; with eight, it clamps them into a real date. It then
 * inserts the slashes, writes the text back and moves the cursor. The watcher keeps the last text
 * it wrote, so the change caused by its own setText is ignored.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.Calendar;

public class AccountBirthdayEditText extends AMPAccountEditText {

    public AccountBirthdayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        attachWatcher();
    }

    private void attachWatcher() {
        this.getEditText().addTextChangedListener(birthdayTextWatcher);
    }

    /**
     * Field initializers run after super() returns and before the rest of the constructor, so
     * attachWatcher always sees this watcher non-null.
     */
    TextWatcher birthdayTextWatcher = new TextWatcher() {
        private String current = "";
        private String mmDdYyyy = "MMDDYYYY";
        // Reused across edits and needed only to find the number of days in the chosen month.
        private Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // setText below fires this method again; the equal text stops that from recursing.
            if (!s.toString().equals(current)) {
                String clean = s.toString().replaceAll("[^\\d]", "");
                String cleanC = current.replaceAll("[^\\d]", "");

                int cl = clean.length();
                // sel becomes the cursor position in the formatted text: the digit count plus one
                // for each slash passed. For "0315", cl is 4, the loop adds 2, and the cursor
                // lands at 6, after "03/15/". The loop ends before 6, so no more than two slashes
                // are counted.
                int sel = cl;

                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                // Padding keeps the text eight characters long: "031" plus the template from index
                // 3 gives "031DYYYY", shown as "03/1D/YYYY". With more than eight digits, only the
                // first eight are read.
                if (clean.length() < 8) {
                    clean = clean + mmDdYyyy.substring(clean.length());
                } else {
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    int mon = Integer.parseInt(clean.substring(0, 2));
                    int day = Integer.parseInt(clean.substring(2, 4));
                    int year = Integer.parseInt(clean.substring(4, 8));

                    Calendar currentCalendar = Calendar.getInstance();

                    // Months are clamped to 1 to 12. Years are clamped to the range 1800 to the
                    // current year.
                    if (mon > 12) mon = 12;
                    if (mon < 1) mon = 1;
                    // The day is set to 1 before the month so that a leftover day like 31 can't
                    // roll a short month forward into the next one.
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    cal.set(Calendar.MONTH, mon - 1);
                    if (year < 1800)
                        year = 1800;
                    else if(year > currentCalendar.get(Calendar.YEAR)) {
                        year = currentCalendar.get(Calendar.YEAR);
                    }
                    cal.set(Calendar.YEAR, year);
                    // ^ first set year for the line below to work correctly
                    //with leap years - otherwise, date e.g. 29/02/2012
                    //would be automatically corrected to 28/02/2012
                    if (day > cal.getActualMaximum(Calendar.DATE)) {
                        day = cal.getActualMaximum(Calendar.DATE);
                    }
                    // A day of 00 becomes 1. Months 13 and 00 have already become 12 and 1, and
                    // day 40 in a 31-day month became 31.
                    if (day < 1) day = 1;
                    // The clamped year is always four digits, so the result stays eight characters
                    // for the substrings below.
                    clean = String.format("%02d%02d%02d", mon, day, year);
                }

                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                // sel drops to -1 only when there are no digits and the digits didn't change.
                sel = sel < 0 ? 0 : sel;
                current = clean;
                AccountBirthdayEditText.this.setText(current);
                // The cursor is capped at the text length, which is 10 after formatting.
                AccountBirthdayEditText.this.getEditText().setSelection(sel < current.length() ? sel : current.length());
            }
        }
    };

}
