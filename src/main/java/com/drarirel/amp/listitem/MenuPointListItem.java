/*
 * Mutable row model for a points list: a view type picks one of five row kinds, and optional
 * payloads back each kind. The payloads are a level, a points-history record, a criteria record
 * and header text, and two display flags sit beside them. Only the view type is set at
 * construction. Callers fill the payload that matches the type through setters, and the other
 * payloads stay null. The flags start as false until their setters run.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.PointsHistory;
import com.drarirel.amp.schema.limeade.LimeadeCriteria;
import com.drarirel.amp.schema.limeade.LimeadeLevel;

public class MenuPointListItem {
    public enum ViewType {
        HEADER,
        LEVEL_ITEM,
        POINT_ITEM,
        CRITERIA_ITEM,
        MAINTENANCE_DATA
    }
    private ViewType viewType;
    private LimeadeLevel limeadeLevel;
    private PointsHistory pointsHistory;
    private LimeadeCriteria limeadeCriteria;
    private String header;

    /**
     * Accessors follow the JavaBeans boolean style: the field isShowTitle is read by isShowTitle()
     * and written by setShowTitle(), and isShowViewAll works the same way.
     */
    private boolean isShowTitle;
    private boolean isShowViewAll;

    /**
     * Every other field keeps its default, null for objects and false for the flags, until its
     * setter is called.
     */
    public MenuPointListItem(ViewType viewType) {
        this.viewType = viewType;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public LimeadeLevel getLimeadeLevel() {
        return limeadeLevel;
    }

    public void setLimeadeLevel(LimeadeLevel limeadeLevel) {
        this.limeadeLevel = limeadeLevel;
    }

    public PointsHistory getPointsHistory() {
        return pointsHistory;
    }

    public void setPointsHistory(PointsHistory pointsHistory) {
        this.pointsHistory = pointsHistory;
    }

    public LimeadeCriteria getLimeadeCriteria() {
        return limeadeCriteria;
    }

    public void setLimeadeCriteria(LimeadeCriteria limeadeCriteria) {
        this.limeadeCriteria = limeadeCriteria;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    /**
     * The parameter name differs from the field name, so the field is assigned without the this.
     * prefix.
     */
    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public boolean isShowViewAll() {
        return isShowViewAll;
    }

    public void setShowViewAll(boolean showViewAll) {
        isShowViewAll = showViewAll;
    }
}
