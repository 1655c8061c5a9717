/*
 * Turns the chosen consent ids into one accept request each, using the stored user and the current
 * program info. It posts them all through AuthService in one call. The request runs on a new
 * thread, and results come back on the main thread. Success makes the view navigate to the main
 * screen, and errors go to NetworkObserver's own handling.
 */
package com.drarirel.amp.feature_v2.consent;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.consent.ConsentAcceptedRequest;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsentPresenter implements ConsentContract.Presenter {


    private ConsentContract.View view;
    private AuthService authService;

    public ConsentPresenter(ConsentContract.View view) {
        this.view = view;
        authService = APIManager.getInstance().getAuthService();
    }

    @Override
    public void acceptConsents(List data) {
        User user = AMPShareprefer.getUser();
        ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();

        // With no stored user, no program info or no ids, the method returns quietly and no
        // request is sent.
        if (user == null || programInfo == null || data.isEmpty()) {
            return;
        }

        List<ConsentAcceptedRequest> requestData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Each element is cast to Integer, so the list must hold Integer ids.
            Integer item = (Integer)data.get(i);
            // Ids [4, 7] give two requests with the same client, member, user and program ids and
            // differing only in consent id.
            ConsentAcceptedRequest request = new ConsentAcceptedRequest(user.getClientId(), user.getMemberId(), user.getId(), programInfo.getId(), item);
            requestData.add(request);
        }

        authService.postAcceptedConsents(requestData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Void aVoid) {
                        // The view navigates only when a result arrives. The error path goes
                        // straight to NetworkObserver's handling.
                        view.navigateToMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
