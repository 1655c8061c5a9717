/*
 * Masks an EditText as a MM/DD/YYYY date while the user types. Each edit strips non-digits and
 * pads missing places with the letters of MMDDYYYY. Once eight digits exist, it clamps month, day
 * and year into a real date. The result is written back, the cursor is moved and the listener gets
 * the formatted string.
 */
package com.drarirel.amp.uicomponent;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;

public class BirthDayTextWatcher implements TextWatcher {
    private EditText editText;
    /**
     * Last text written back. The setText below re-enters this watcher, and matching this value
     * makes that call return at once.
     */
    private String current = "";
    private String mmDdYyyy = "MMDDYYYY";
    private Calendar cal = Calendar.getInstance();

    /**
     * Receives the formatted text, placeholders included, after each reformat; it may be left
     * null.
     */
    public BirthDayTextWatcherListener listener;

    public BirthDayTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!s.toString().equals(current)) {
            String clean = s.toString().replaceAll("[^\\d]", "");
            String cleanC = current.replaceAll("[^\\d.]", "");

            int cl = clean.length();
            // The cursor goes after the typed digits plus one per slash passed: for '123', sel is
            // 4, just after '3' in '12/3D/YYYY'.
            int sel = cl;
            for (int i = 2; i <= cl && i < 6; i += 2) {
                sel++;
            }
            //Fix for pressing delete next to a forward slash
            if (clean.equals(cleanC)) sel--;

            // Fewer than eight digits are padded, so '1' becomes '1MDDYYYY'. Digits past the
            // eighth are dropped by the substrings.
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
                // Day is set to 1 before month and year so an earlier day such as 31 cannot roll
                // the month over. getActualMaximum then gives that month's length, so '02301750'
                // ends as '02/28/1800'.
                cal.set(Calendar.DATE, 1);
                cal.set(Calendar.MONTH, mon - 1);

                year = (year < 1800) ? 1800 : Math.min(year, now.get(Calendar.YEAR));
                cal.set(Calendar.YEAR, year);
                day = (day < 1) ? 1 : (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;

                // Year is at least 1800, so this is always eight digits and the substrings below
                // fit.
                clean = String.format("%02d%02d%02d", mon, day, year);
            }

            clean = String.format("%s/%s/%s", clean.substring(0, 2),
                    clean.substring(2, 4),
                    clean.substring(4, 8));

            sel = sel < 0 ? 0 : sel;

            // Must be stored before setText so the re-entrant call sees equal text and stops.
            current = clean;
            editText.setText(current);
            editText.setSelection(sel < current.length() ? sel : current.length());

            if (this.listener != null) {
                this.listener.onDateChanged(current);
            }
        }
    }

    public interface BirthDayTextWatcherListener {
        void onDateChanged(String date);
    }
}
