/*
 * Describes one section of a data detail list: its Section kind, an optional yyyy-MM-dd date, and
 * either a single record or a list of records, depending on which constructor is used. The date
 * helpers parse that date and step it by one day for navigation.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail

import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.utils.DateUtil

import java.util.Calendar

class MyDataDetailModel {
        enum class Section {
            HEADER, DEVICE_CONECTION, DATE_NAVIGATOR, MEASUREMENTS, BLOOD_PRESSURE_STAGE, TREND_TITLE, TREND_CHART, NEW_ENTRY, HISTORY_TITLE, HISTORY_ITEM, VIEW_MORE
        }

        private var title: String? = null
        private var type: Section? = null
        private var date: String? = null
        private var data: MyDataBase? = null
        constructor(type: Section, date: String?) {
            this.type = type
            this.date = date
        }

        constructor(type: Section, date: String?, data: MyDataBase?) : this(type, date) {
            this.data = data
        }

        /**
         * Stays empty unless the list constructor is used.
         */
        private var dataList: List<MyDataBase> = ArrayList()

        constructor(type: Section, date: String?, dataList: List<MyDataBase>) : this(type, date) {
            this.dataList = dataList
        }

        fun getDateCalendar() = date?.let { DateUtil.parseCalendar(it, "yyyy-MM-dd") }

        fun getData() = data

        fun getDataList() = dataList

        fun getType() = type

        /**
         * Calendar rolls the month and year over, so "2024-02-29" gives "2024-03-01".
         */
        fun getNextDate(): String? {
            val calendar = getDateCalendar()
            calendar?.add(Calendar.DAY_OF_MONTH, 1)
            return DateUtil.formatCalendar(calendar, "yyyy-MM-dd")
        }

        /**
         * Steps back one day the same way, so "2024-01-01" gives "2023-12-31".
         */
        fun getPreviousDate(): String? {
            val calendar = getDateCalendar()
            calendar?.add(Calendar.DAY_OF_MONTH, -1)
            return DateUtil.formatCalendar(calendar, "yyyy-MM-dd")
        }
}
