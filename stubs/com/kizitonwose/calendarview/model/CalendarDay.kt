// Stand-in for kizitonwose CalendarView: one day cell of a month.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
