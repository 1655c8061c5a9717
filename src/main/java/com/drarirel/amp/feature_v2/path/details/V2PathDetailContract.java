/*
 * Declares the two sides of the path detail screen: a View that receives the rows, the path, the
 * loading state and the enrollment flag, and a Presenter that takes remove, tab and item clicks by
 * id.
 */
package com.drarirel.amp.feature_v2.path.details;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.listitem.PathDetailListItem;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class V2PathDetailContract {

  public interface View extends BaseView {
    void showResources(List<PathDetailListItem> resources);

    void showPath(Path path);

    void setLoading(boolean isLoading);

    void setEnrolled(boolean isEnrolled);
  }

  public interface Presenter extends BasePresenter {
    void onRemoveClick(int pathId);

    void onTabSelected(int tabId);

    void onItemClick(int pathId);
  }
}
