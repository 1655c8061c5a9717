/*
 * Builds the rows of the point-history screen from cached level data and fetched point history,
 * and drives the network calls behind the first load and each refresh. The constructor shows
 * cached level rows at once. fetchData then requests only the history, while reloadData chains
 * levels, then group color, then history, and each step starts only after the one before it
 * succeeds. createData assembles header, current level, required criteria, future and completed
 * sections and the ten newest history entries, in that order. When the server reports maintenance,
 * the shared items list is replaced by a single maintenance entry.
 */
package com.drarirel.amp.feature_v2.menu.history.point;

import android.content.Context;
import android.graphics.Color;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.HistoryItem;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.CurrentLevel;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.LevelItem;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.PointHeader;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.RequiredLevel;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.RequiredLevelItem;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.SectionTitle;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.Separator;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.PointsHistory;
import com.drarirel.amp.schema.limeade.LimeadeCriteria;
import com.drarirel.amp.schema.limeade.LimeadeLevel;
import com.drarirel.amp.schema.limeade.LimeadeLevelResponse;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.schema.limeade.LimeadeSetting;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class V2PointHistoryPresenter implements V2PointHistoryContract.Presenter {

    private Context context;

    private V2PointHistoryContract.View view;

    /**
     * Uses the device locale, so 1500 becomes "1,500" in US English and "1.500" in German.
     */
    private NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());

    // Store data of list, this data will be used for initializing the Recycler View
    private List<Object> items;

    /**
     * Null until the first history request succeeds, and until then createData leaves out the
     * history section. parseHistoryItemData sorts this list in place.
     */
    private List<PointsHistory> pointsHistoryList;

    /**
     * Evaluated when the presenter is created, before the constructor body runs, from the group
     * response cached in SharedDataManager. getUserColor may overwrite it later.
     */
    private int limeadeColor =
            SharedDataManager.getInstance().getLimeadeGroupResponse().getValue().getLimeadeColor();

    public V2PointHistoryPresenter(Context context, V2PointHistoryContract.View view) {
        this.context = context;
        this.view = view;

        // Runs before fetchData, so the view first shows cached level rows with no history
        // section, since pointsHistoryList is still null. This list is a fresh one, not the items
        // field.
        this.view.loadUI(createData(), this.limeadeColor);
    }

    @Override
    public void fetchData() {
        getPointsHistory();
    }

    /**
     * Shows loading, and on success stores the history and rebuilds every row. Token expiry and
     * failure only hide the loading and leave the rows as they were.
     */
    public void getPointsHistory() {
        view.showLoading();
        LimeadeHelper.getPointsHistory(context, new LimeadeHelper.OnGetPointsHistoryListener() {
            @Override
            public void onSuccess(List<PointsHistory> pointsHistories) {
                pointsHistoryList = pointsHistories;
                view.hideLoading();
                createDataAndLoadUI();
            }

            @Override
            public void onTokenExpired() {
                view.hideLoading();
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData limeadeMaintenanceData) {
                // The rows are replaced with the maintenance entry before loading is hidden.
                handleMaintenanceMode(limeadeMaintenanceData);
                view.hideLoading();
            }

            @Override
            public void onFail(String message) {
                view.hideLoading();
            }
        }, false);
    }

    // Get current level object
    private LimeadeLevel getCurrentLevel() {
        // Returns the first level whose status is CURRENT. It returns null when nothing is cached,
        // the level list is null or empty, or no level is current. createData reaches it three
        // times per build.
        LimeadeLevelResponse limeadeLevelResponse = SharedDataManager.getInstance().getLimeadeLevelResponse().getValue();
        if (limeadeLevelResponse != null) {
            if (limeadeLevelResponse.getLimeadeLevels() != null && limeadeLevelResponse.getLimeadeLevels().size() > 0) {
                List<LimeadeLevel> limeadeLevels = limeadeLevelResponse.getLimeadeLevels();
                for (LimeadeLevel item : limeadeLevels) {
                    if (item.getLevelStatus() == LimeadeLevel.LevelStatus.CURRENT) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    private void createDataAndLoadUI() {
        // After the first load, the same list instance is cleared and refilled, so every later
        // loadUI receives one object. handleMaintenanceMode follows the same rule.
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }
        items.addAll(createData());
        view.loadUI(items, limeadeColor);
    }

    /**
     * First step of the reload chain, and success moves on to getUserColor. The returned levels
     * are not used here, because row building later reads levels from SharedDataManager.
     */
    public void getLevels() {
        view.showLoading();
        LimeadeHelper.getLimeadeLevels(context, new LimeadeHelper.OnGetLimeadeLevelListener() {
            @Override
            public void onSuccess(List<LimeadeLevel> limeadeLevels) {
                getUserColor();
            }

            @Override
            public void onTokenExpired() {
                view.hideLoading();
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData limeadeMaintenanceData) {
                handleMaintenanceMode(limeadeMaintenanceData);
                view.hideLoading();
            }

            @Override
            public void onFail(String message) {
                view.hideLoading();

            }
        }, false);
    }

    public void getUserColor() {
        view.showLoading();
        LimeadeHelper.getLimeadeGroup(context, new LimeadeHelper.OnGetLimeadeGroupListener() {
            @Override
            public void onSuccess(LimeadeSetting limeadeSetting) {
                String link_and_accent_color = limeadeSetting.getBranding().getLink_and_accent_color();
                if (!StringUtil.isNullOrEmpty(link_and_accent_color)) {
                    try {
                        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and some color names,
                        // so "#1A73E8" gives an opaque color. Other text throws and leaves the
                        // previous color in place.
                        limeadeColor = Color.parseColor(link_and_accent_color);
                    } catch (IllegalArgumentException e) {
                        // Keep the current color when the format is not recognised.
                    }
                }
                // History is requested after the color is updated, so the history rows are built
                // with the new color.
                getPointsHistory();
            }

            @Override
            public void onTokenExpired() {
                // On token expiry the chain starts again from the levels request.
                getLevels();
                view.hideLoading();
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData limeadeMaintenanceData) {
                handleMaintenanceMode(limeadeMaintenanceData);
                view.hideLoading();
            }

            @Override
            public void onFail(String message) {
                view.hideLoading();
            }
        });
    }

    @Override
    public void reloadData() {
        // Re-Fetch all data from Limeade Server
        getLevels();
    }

    private void handleMaintenanceMode(LimeadeMaintenanceData maintenanceData) {
        // Drops every row, so the view then shows only the maintenance data.
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }
        items.add(maintenanceData);
        view.loadUI(items, limeadeColor);
    }

    private List<Object> createData() {
        List<Object> data = new ArrayList<>();
        // Add Header data
        PointHeader header = createHeaderData();
        if (header != null) data.add(header);

        // Add Current Level data
        CurrentLevel currentLevel = createCurrentLevelData();
        if (currentLevel != null) data.add(currentLevel);

        // Add Required Level data
        RequiredLevel requiredLevel = createRequiredLevelData();
        if (requiredLevel != null) data.add(requiredLevel);

        // Add Future Levels data
        String title = "";
        List<LevelItem> futureLevelItems = createLevelData(LimeadeLevel.LevelStatus.FUTURE);
        if (futureLevelItems != null && futureLevelItems.size() > 0) {
            title = context.getString(R.string.point_future_levels);
            // The section-title flag is false for the two level sections and true only for the
            // history title.
            data.add(new SectionTitle(title, false));
            data.addAll(futureLevelItems);
        }

        // Add Completed Levels data
        title = "";
        List<LevelItem> completedItems = createLevelData(LimeadeLevel.LevelStatus.COMPLETED);
        if (completedItems != null && completedItems.size() > 0) {
            title = context.getString(R.string.point_completed_levels);
            data.add(new SectionTitle(title, false));
            data.addAll(completedItems);
        }

        // Add Point History data
        title = "";
        List<HistoryItem> pointHistoryItems = parseHistoryItemData();
        if (pointHistoryItems != null && pointHistoryItems.size() > 0) {
            title = context.getString(R.string.point_history);
            data.add(new SectionTitle(title, true));
            data.addAll(pointHistoryItems);
            // The separator follows the history entries and is added only when that section is
            // non-empty.
            data.add(new Separator());
        }

        return data;
    }

    // Header data: Top part of View
    private PointHeader createHeaderData() {
        LimeadeLevel currentLevel = getCurrentLevel();
        if (currentLevel != null) {
            String fromPoint = numberFormat.format(currentLevel.getFrom_points());
            String toPoint = numberFormat.format(currentLevel.getTo_points());
            String progressPoint = numberFormat.format(currentLevel.getProgressPoint());
            String remainingPoint = numberFormat.format(currentLevel.getRemainingPoint());
            // The cast truncates, so 67.9 percent becomes 67.
            int percent_completed = (int) currentLevel.getPercent_completed();

            return new PointHeader(progressPoint, remainingPoint, fromPoint, toPoint, percent_completed);
        }
        return null;
    }

    // Current Level View
    private CurrentLevel createCurrentLevelData() {
        LimeadeLevel currentLevel = getCurrentLevel();
        if (currentLevel != null) {
            // For example, level order 3 gives the points_level text, a space and "3".
            String levelSubTitle = context.getString(R.string.points_level) + " " + currentLevel.getLevel_order();
            return new CurrentLevel(levelSubTitle, currentLevel.getName(), currentLevel.getReward_text());
        }
        return null;
    }

    // Required Level View
    private RequiredLevel createRequiredLevelData() {
        LimeadeLevel currentLevel = getCurrentLevel();
        if (currentLevel != null) {
            // Null or empty criteria give no required-level row. Null entries are skipped, so a
            // list of only nulls still yields a RequiredLevel with an empty item list.
            if (currentLevel.getCriteria() != null && currentLevel.getCriteria().size() > 0) {
                List<RequiredLevelItem> requiredLevelItems = new ArrayList<>();
                for (LimeadeCriteria item : currentLevel.getCriteria()) {
                    if (item != null) {
                        boolean completed = item.is_complete();
                        // For example, 250 points becomes "250", a space and the point_pts text.
                        String point = numberFormat.format(item.getPoints()) + " " + context.getString(R.string.point_pts);
                        requiredLevelItems.add(new RequiredLevelItem(completed, item.getName(), point));
                    }
                }

                return new RequiredLevel(requiredLevelItems);
            }
        }
        return null;
    }

    // Future and Completed Level View
    private List<LevelItem> createLevelData(LimeadeLevel.LevelStatus levelStatus) {
        LimeadeLevelResponse limeadeLevelResponse = SharedDataManager.getInstance().getLimeadeLevelResponse().getValue();
        if (limeadeLevelResponse != null) {
            if (limeadeLevelResponse.getLimeadeLevels() != null && limeadeLevelResponse.getLimeadeLevels().size() > 0) {
                // Created lazily, so the method returns null instead of an empty list when no
                // level has the status. Matches keep the order of the cached levels.
                List<LevelItem> levelItems = null;
                List<LimeadeLevel> limeadeLevels = limeadeLevelResponse.getLimeadeLevels();

                for (LimeadeLevel item : limeadeLevels) {
                    if (item.getLevelStatus() == levelStatus) {
                        String levelSubTitle = context.getString(R.string.points_level) + " " + item.getLevel_order();
                        String levelTitle = item.getName();
                        String levelDescription = item.getReward_text();
                        String caption = "";
                        String description = "";
                        switch (levelStatus) {
                            case FUTURE:
                                caption = context.getString(R.string.point_reach) + " ";
                                // For example, to_points 1500 under a US locale gives "1,500", a
                                // space and the point_points text.
                                description = numberFormat.format(item.getTo_points()) + " " + context.getString(R.string.point_points);
                                break;
                            case COMPLETED:
                                caption = context.getString(R.string.point_completed) + " ";
                                // The completion date is shown as received, and as an empty string
                                // when missing.
                                description = item.getLevel_completion_date() != null ? item.getLevel_completion_date() : "";
                                break;
                            default:
                                // Any other status gives an empty caption and description.
                                caption = "";
                                description = "";
                                break;
                        }

                        if (levelItems == null) {
                            levelItems = new ArrayList<>();
                        }
                        levelItems.add(new LevelItem(levelSubTitle, levelTitle, levelDescription, caption, description));
                    }
                }

                return levelItems;
            }
        }

        return null;
    }

    @Override
    public ArrayList<HistoryItem> parseHistoryItemData() {
        if (pointsHistoryList != null && pointsHistoryList.size() > 0) {
            // Sorts the shared list in place, newest first: comparing calendar2 to calendar1
            // reverses the natural order. Both timestamps are parsed with the pattern
            // yyyy-MM-dd'T'HH:mm:ss.
            Collections.sort(pointsHistoryList, (pointsHistory1, pointsHistory2) -> {
                Calendar calendar1 = DateUtil.convertToCalendar(pointsHistory1.getTimestamp(),
                        "yyyy-MM-dd'T'HH:mm:ss");

                Calendar calendar2 = DateUtil.convertToCalendar(pointsHistory2.getTimestamp(),
                        "yyyy-MM-dd'T'HH:mm:ss");

                return calendar2.compareTo(calendar1);
            });

            ArrayList<HistoryItem> pointHistoryItems = new ArrayList<>();
            // Caps the rows at ten, so 25 entries give 10 rows and 3 entries give 3.
            int showingItemSize = Math.min(10, pointsHistoryList.size());
            for (int i = 0; i < showingItemSize; i++) {
                PointsHistory item = pointsHistoryList.get(i);
                // The points text must be an integer, or parseInt throws NumberFormatException. It
                // is then reformatted with the locale, so "1500" becomes "1,500".
                int points = Integer.parseInt(item.getPoints());
                String time = DateUtil.getPointTimeStr(item.getTimestamp(), context,
                        "yyyy-MM-dd'T'HH:mm:ss", true);

                pointHistoryItems.add(new HistoryItem(numberFormat.format(points), item.getEventname(), time, limeadeColor));
            }
            return pointHistoryItems;
        }

        // Null rather than an empty list when there is no history. createData checks for null, and
        // the activity passes the value on.
        return null;
    }
}
