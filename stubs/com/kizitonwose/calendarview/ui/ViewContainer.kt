// Stand-in for kizitonwose CalendarView: holds the views of one day cell.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
