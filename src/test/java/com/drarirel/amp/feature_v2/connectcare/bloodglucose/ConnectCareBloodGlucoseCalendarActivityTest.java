/*
 * Starts the blood glucose calendar activity for a signed-in care member and scrolls it to
 * December of last year. It checks the three month labels: the previous and current labels use
 * that year, and the next label ends with the following year. The next-month label is waited on
 * first, because it changes only once the scroll has been handled; the other two labels are read
 * after that.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;
import android.content.Intent;
import android.widget.TextView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.TestSession;
import com.kizitonwose.calendarview.CalendarView;

import java.time.YearMonth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blood glucose calendar names the months beside a December with their own years. */
@RunWith(RobolectricTestRunner.class)
public class ConnectCareBloodGlucoseCalendarActivityTest {
    /**
     * JUnit applies the rule around each test.
     */
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInCare();
    }

    @Test
    public void neighbouringMonthsOfDecemberShowTheirYears() {
        ConnectCareBloodGlucoseCalendarActivity calendar = Robolectric.buildActivity(ConnectCareBloodGlucoseCalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConnectCareBloodGlucoseCalendarActivity.class)).setup().get();
        // If the current year is Y, the calendar scrolls to December of Y-1 and the next label
        // must end in Y. This keeps the target month in the past and makes it cross a year
        // boundary.
        int year = YearMonth.now().getYear() - 1;
        CalendarView months = calendar.findViewById(R.id.calendarView);
        months.scrollToMonth(YearMonth.of(year, 12));
        TextView next = calendar.findViewById(R.id.tvNextMonth);
        MainScreen.await(() -> next.getText().toString().endsWith(String.valueOf(year + 1)));
        // The expected literals assume English three-letter month abbreviations, followed by a
        // space and the year.
        assertEquals("Dec " + year, ((TextView) calendar.findViewById(R.id.tvCurrentMonth)).getText().toString());
        assertEquals("Nov " + year, ((TextView) calendar.findViewById(R.id.tvLastMonth)).getText().toString());
    }
}
