/*
 * Produces the learning screen's rows. getItems wraps loadPaths in an Observable, and loadPaths
 * reads comma-separated path ids from the stored realtime database configuration. It fetches each
 * path, enrolls it when needed and collects the results, then buildItems turns the list into a
 * title row and a paths row. A missing or empty id string still yields both rows, with no paths.
 */
package com.drarirel.amp.feature_v2.connectcare.learning;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.base_v2.BaseViewModel;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConnectCareLearningViewModel  extends BaseViewModel {

    public Context context;

    public ConnectCareLearningViewModel(Context context) {
        this.context = context;
    }

    private void emitResult(Subscriber<? super List<ConnectCareLearningModel>> subscriber, List paths){
        // Exactly one list is emitted before completion, so a subscriber sees a single update.
        List<ConnectCareLearningModel> models = buildItems(paths);
        subscriber.onNext(models);
        subscriber.onCompleted();
    }

    private void loadPaths(Subscriber<? super List<ConnectCareLearningModel>> subscriber) {

        if (AMPShareprefer.getRealtimeDbConfiguration()==null
                || AMPShareprefer.getRealtimeDbConfiguration().getCcfyPathIds()==null){
            // With no configuration or no ids, the title and an empty paths row are emitted
            // instead of an error.
            subscriber.onNext(buildItems(new ArrayList<>()));
            subscriber.onCompleted();
            return;
        }

        String content = AMPShareprefer.getRealtimeDbConfiguration().getCcfyPathIds();

        if (content==null || content.isEmpty()){
            subscriber.onNext(buildItems(new ArrayList<>()));
            subscriber.onCompleted();
            return;
        }

        // Tokens are trimmed and only pure digit runs are kept; for example, "12, 7,abc,3x" yields
        // ["12", "7"]. If none survive, the stream below collects an empty list.
        String[] ids = Arrays.stream(content.split(","))
                .map(String::trim)
                .filter(s -> s.matches("\\d+"))
                .toArray(String[]::new);

        ProgramService service = APIManager.getInstance().getProgramService();

        // Paths the user is not yet enrolled in are enrolled first; the path itself is emitted either way
        Observable.from(ids)
                .flatMap(id -> {
                    // A digit run too large for an int makes parseInt throw, which ends the whole
                    // stream through onError.
                    return service.getPath(Integer.parseInt(id))
                            .subscribeOn(Schedulers.io())
                            .flatMap(path2 -> {
                                if (path2.isEnrolled()) {
                                    return Observable.just(path2);
                                }

                                return service.enrollPath(path2.getId())
                                        .subscribeOn(Schedulers.io())
                                        .map(v -> path2)
                                        .defaultIfEmpty(path2);
                            });
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        collectedPaths -> emitResult(subscriber, collectedPaths),
                        subscriber::onError
                );
    }

    /**
     * There are always two rows, title first and then paths.
     */
    public List<ConnectCareLearningModel> buildItems(List paths){

        List<ConnectCareLearningModel> items = new ArrayList<>();

        ConnectCareLearningModel model = new ConnectCareLearningModel(ConnectCareLearningModel.Type.TITLE);
        model.setTitle(ResourceUtils.getString(R.string.paths_header));
        items.add(model);

        model = new ConnectCareLearningModel(ConnectCareLearningModel.Type.PATHS);
        model.setPaths(paths);
        items.add(model);

        return items;
    }

    public Observable<List<ConnectCareLearningModel>> getItems() {
        // Nothing runs until subscription, and each subscribe calls loadPaths again.
        return Observable.<List<ConnectCareLearningModel>>create(
                this::loadPaths);
    }
}
