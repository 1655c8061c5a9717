/*
 * Gives the graph one reading to plot: its time sets x, its value sets y, its state sets the
 * color, and the source reading feeds the tooltip.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph;

import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.VitalReading;

import java.util.Calendar;

public interface Graphable {
    Calendar getDate();

    float getValue();

    BGMBloodGlucose.PercentState getState();

    VitalReading getReading();
}
