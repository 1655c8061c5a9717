/*
 * Pairs the point-history screen with its presenter. The presenter pushes list rows and the accent
 * color to the view and toggles its loading state, and the view asks it to fetch, reload or hand
 * over history items.
 */
package com.drarirel.amp.feature_v2.menu.history.point;

import com.drarirel.amp.feature_v2.menu.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class V2PointHistoryContract {

    public interface View {

        void loadUI(List<Object> data, int limeadeColor);

        void showLoading();

        void hideLoading();

    }

    public interface Presenter {

        void fetchData();

        void reloadData();

        ArrayList<HistoryItem> parseHistoryItemData();

    }
}
