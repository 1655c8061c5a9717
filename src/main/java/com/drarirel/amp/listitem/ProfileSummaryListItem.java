/*
 * Describes one row of the profile summary screen: a Type constant alongside title, coaching link,
 * pie and bar chart data, timeline rows and a user id. The builder calls the constructor below.
 * Two methods that take a plain List copy it into the ArrayList-typed fields.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.uicomponent.barchart.BarChartData;
import com.drarirel.amp.uicomponent.piechart.PieChartData;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
public class ProfileSummaryListItem {
    private String title;
    /**
     * Only coachingUrl, pathEnrolledSummaryData and userId have setters; every other field is fixed once
     * built.
     */
    @Setter
    private String coachingUrl;
    private Type type;
    @Setter
    private ArrayList<PieChartData> pathEnrolledSummaryData;
    private ArrayList<BarChartData> habitSummaryData;
    private List<TimeLineListItem> timeLineData;
    @Setter
    private String userId;

    public ProfileSummaryListItem(String title, String coachingUrl, Type type, ArrayList<PieChartData> pathEnrolledSummaryData, ArrayList<BarChartData> habitSummaryData, List<TimeLineListItem> timeLineData, String userId) {
        this.title = title;
        this.coachingUrl = coachingUrl;
        this.type = type;
        this.pathEnrolledSummaryData = pathEnrolledSummaryData;
        this.habitSummaryData = habitSummaryData;
        this.timeLineData = timeLineData;
        this.userId = userId;
    }

    public void setPieChartData(List<PieChartData> pieChartData) {
        // Copying into a new ArrayList lets any List fit the ArrayList field and keeps later
        // changes to the caller's list out of this item. Null stays null.
        this.pathEnrolledSummaryData = pieChartData == null ? null : new ArrayList<>(pieChartData);
    }

    /** Builder name the summary screen uses for the habit chart. */
    public static class ProfileSummaryListItemBuilder {

        /**
         * Copies the list the same way as setPieChartData, then stores it through the generated
         * habitSummaryData builder method.
         */
        public ProfileSummaryListItemBuilder barChartData(List<BarChartData> barChartData) {
            return habitSummaryData(barChartData == null ? null : new ArrayList<>(barChartData));
        }
    }

    public enum Type {
        HEADER,
        PATH_SUMMARY,
        COACHING_BUTTON,
        HABIT_SUMMARY,
        TIME_LINE
    }
}
