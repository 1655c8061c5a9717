/*
 * Holds one row of the history list, and its Type decides which fields are used. HEADER uses
 * title, STEP_GRAPH uses maxValueInChart and graphInfoList, SECTION_TITLE uses sectionTitle, INFO
 * uses info, and PROGRESS uses none. Rows are created with only a type and filled through setters.
 * IStepInformation gives one day's date, value, type and best-day flag.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import com.drarirel.amp.feature_v2.manager.HealthType;

import java.util.Calendar;
import java.util.List;

public class StepsGraphItem {

  private Type type;
  private String title;
  private int maxValueInChart;
  private List<IStepInformation> graphInfoList;
  private String sectionTitle;
  private IStepInformation info;

  public StepsGraphItem(Type type) {
    this.type = type;
  }

  public List getGraphInfoList() {
    return graphInfoList;
  }

  public IStepInformation getInfo() {
    return info;
  }

  public int getMaxValueInChart() {
    return maxValueInChart;
  }

  public String getSectionTitle() {
    return sectionTitle;
  }

  public String getTitle() {
    return title;
  }

  public Type getType() {
    return type;
  }

  /**
   * Takes a raw List; the presenter fills it with IStepInformation objects ordered oldest first.
   */
  public void setGraphInfoList(List graphInfoList) {
    this.graphInfoList = graphInfoList;
  }

  public void setInfo(IStepInformation info) {
    this.info = info;
  }

  public void setMaxValueInChart(int maxValueInChart) {
    this.maxValueInChart = maxValueInChart;
  }

  public void setSectionTitle(String sectionTitle) {
    this.sectionTitle = sectionTitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public interface IStepInformation {

    Calendar getDate();

    HealthType getItemType();

    boolean isBestDay();

    int getStep();
  }

  public enum Type {
    HEADER,
    STEP_GRAPH,
    SECTION_TITLE,
    INFO,
    PROGRESS
  }
}
