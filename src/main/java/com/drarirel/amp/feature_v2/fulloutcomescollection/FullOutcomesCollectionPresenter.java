/*
 * Fetches a program collection from the network and turns it into the flat list of rows the screen
 * shows. loadCollection subscribes to ProgramService with the shared schedulers. It shows the
 * view's activity indicator on subscribe and hides it on unsubscribe. On success it passes the
 * result through buildSections to view.showCollectionItems, and errors go to NetworkObserver's
 * default handling. buildSections always emits a header row and a completion row, then one titled
 * row for each non-empty group of in-progress, available and completed content, in that order.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.fulloutcomes.ProgramCollection;
import com.drarirel.amp.schema.fulloutcomes.ProgramCollectionContent;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FullOutcomesCollectionPresenter implements FullOutcomesCollectionContract.Presenter {

    private FullOutcomesCollectionContract.View view;
    private ProgramService programService;

    public FullOutcomesCollectionPresenter(FullOutcomesCollectionContract.View view) {
        this.view = view;
        // The service is fetched once per presenter, and every loadCollection call reuses it.
        programService = APIManager.getInstance().getProgramService();
    }

    @Override
    public void loadCollection(int id) {

        // Each call starts a new request with its own subscription.
        programService.getProgramCollection(id)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoading())
                .doOnUnsubscribe(() -> hideLoading())
                .subscribe(new NetworkObserver<ProgramCollection>(view.getCurrentActivity()) {

                    @Override
                    public void onNext(ProgramCollection programCollection) {
                        // The whole row list is rebuilt for each response and handed over in one
                        // call, replacing what the screen showed.
                        view.showCollectionItems(buildSections(programCollection));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Example: for contents A (joined, not completed), B (neither time set) and C (both set), the
     * result is header, completion, In progress [A], Available [B], Completed [C]. With only B, it
     * is header, completion, Available [B].
     */
    private List<FullOutcomesCollectionItem> buildSections(ProgramCollection programCollection) {

        List<FullOutcomesCollectionItem> collectionItems = new ArrayList<>();

        // create header section
        FullOutcomesCollectionItem headerItem = new FullOutcomesCollectionItem(FullOutcomesCollectionItem.ViewType.HEADER);
        headerItem.setHeaderTitle(programCollection.getDisplayName());
        collectionItems.add(headerItem);

        // create completion desc section
        FullOutcomesCollectionItem completionDescItem =
                new FullOutcomesCollectionItem(FullOutcomesCollectionItem.ViewType.COMPLETION_DESC);
        completionDescItem.setNumberOfCompletion(programCollection.getNumberOfCompletion());
        collectionItems.add(completionDescItem);

        // create in progress section.
        List<ProgramCollectionContent> contentList = filterInProgress(programCollection.getProgramCollectionContents());
        // An empty group adds no row, so the list always holds between two and five rows.
        if (!contentList.isEmpty())
            collectionItems.add(createContentItem(contentList, ResourceUtils.getString(R.string.path_in_progress_header)));

        // create available section
        contentList = filterAvailable(programCollection.getProgramCollectionContents());
        if (!contentList.isEmpty())
            collectionItems.add(createContentItem(contentList, ResourceUtils.getString(R.string.available_title)));

        // create completed section
        contentList = filterCompleted(programCollection.getProgramCollectionContents());
        if (!contentList.isEmpty())
            collectionItems.add(createContentItem(contentList, ResourceUtils.getString(R.string.completed)));

        return collectionItems;
    }

    private FullOutcomesCollectionItem createContentItem(List<ProgramCollectionContent> contentList, String title) {
        FullOutcomesCollectionItem collectionItem =
                new FullOutcomesCollectionItem(FullOutcomesCollectionItem.ViewType.COLLECTION_CONTENT_LIST);
        collectionItem.setContentList(contentList);
        collectionItem.setSectionTitle(title);
        return collectionItem;
    }

    /**
     * Keeps entries whose completion time is empty and whose join time is not; the result is a new
     * list, in the source order.
     */
    private List<ProgramCollectionContent> filterInProgress(List<ProgramCollectionContent> programCollectionContents) {
        List<ProgramCollectionContent> filterContentList = new ArrayList<>();
        for (ProgramCollectionContent programCollectionContent : programCollectionContents) {
            if (StringUtil.isEmpty(programCollectionContent.getCompletedAt())
                    && StringUtil.isNotEmpty(programCollectionContent.getJoinedAt())) {   // not completed and has started.
                filterContentList.add(programCollectionContent);
            }
        }
        return filterContentList;
    }

    private List<ProgramCollectionContent> filterAvailable(List<ProgramCollectionContent> programCollectionContents) {
        List<ProgramCollectionContent> filterContentList = new ArrayList<>();
        for (ProgramCollectionContent programCollectionContent : programCollectionContents) {
            if (StringUtil.isEmpty(programCollectionContent.getCompletedAt())
                    && StringUtil.isEmpty(programCollectionContent.getJoinedAt())) {   // not completed and has not started.
                filterContentList.add(programCollectionContent);
            }
        }
        return filterContentList;
    }

    /**
     * Requires both times to be set. An entry with a completion time but no join time matches none
     * of the three filters, so it is not shown.
     */
    private List<ProgramCollectionContent> filterCompleted(List<ProgramCollectionContent> programCollectionContents) {
        List<ProgramCollectionContent> filterContentList = new ArrayList<>();
        for (ProgramCollectionContent programCollectionContent : programCollectionContents) {
            if (StringUtil.isNotEmpty(programCollectionContent.getCompletedAt())
                    && StringUtil.isNotEmpty(programCollectionContent.getJoinedAt())) {   // completed activities.
                filterContentList.add(programCollectionContent);
            }
        }
        return filterContentList;
    }
}
