/*
 * An AMPEditText that masks the EditText from getEditText() as MM/DD/YYYY with an anonymous
 * TextWatcher following the same rules as BirthDayTextWatcher. Digits are padded with MMDDYYYY
 * letters, and complete dates are clamped to month 1 to 12, year 1800 to the current year and a
 * day the month has. The cursor is placed past the slashes. Unlike that class, it reports to no
 * listener and writes back through this view's setText.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.Calendar;

public class BirthdayEditTextView extends AMPEditText {

    public BirthdayEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The watcher field is already set here because Java runs field initializers after super
        // returns and before the rest of the constructor body.
        addBirthdayWatcher();
    }

    TextWatcher birthdayTextWatcher = new TextWatcher() {
        // Text last written; the re-entrant change caused by setText matches it and is skipped.
        private String current = "";
        private String mmDdYyyy = "MMDDYYYY";
        private Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals(current)) {
                String clean = s.toString().replaceAll("[^\\d]", "");
                String cleanC = current.replaceAll("[^\\d]", "");

                int cl = clean.length();
                int sel = cl;
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                if (clean.length() < 8) {
                    clean = clean + mmDdYyyy.substring(clean.length());
                } else {
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    int mon = Integer.parseInt(clean.substring(0, 2));
                    int day = Integer.parseInt(clean.substring(2, 4));
                    int year = Integer.parseInt(clean.substring(4, 8));

                    Calendar now = Calendar.getInstance();

                    mon = (mon < 1) ? 1 : Math.min(mon, 12);
                    // Day goes to 1 first so the month change cannot overflow into the next month
                    // before the maximum is read.
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    cal.set(Calendar.MONTH, mon - 1);

                    year = (year < 1800) ? 1800 : Math.min(year, now.get(Calendar.YEAR));
                    cal.set(Calendar.YEAR, year);
                    day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : Math.max(day, 1);

                    clean = String.format("%02d%02d%02d", mon, day, year);
                }

                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                sel = sel < 0 ? 0 : sel;

                current = clean;

                BirthdayEditTextView.this.setText(clean);
                // Caps the cursor at the text length: eight digits give sel 10, which equals the
                // length of 'MM/DD/YYYY'.
                if (sel >= current.length()) {
                    sel = current.length();
                }
                BirthdayEditTextView.this.getEditText().setSelection(sel);
            }
        }
    };

    private void addBirthdayWatcher() {
        getEditText().addTextChangedListener(birthdayTextWatcher);
    }
}
