/*
 * Adds vendor-code login and a resend of the verification mail to the inherited sign-up presenter.
 * checkVendorCode calls the auth service off the main thread and hands a successful LoginResponse
 * to the view on the main thread. registerUser forwards loading changes from LoginManager to the
 * view. The context and view are stored here as well as in the parent, because this class uses its
 * own copies.
 */
package com.drarirel.amp.features.registration.castlightsignup;

import android.content.Context;

import com.drarirel.amp.features.registration.limeadesignup.LimeadeSignUpPresenter;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.LoginResponse;
import com.drarirel.amp.schema.User;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CastlightSingUpPresenter extends LimeadeSignUpPresenter implements CastlightSingUpContract.Presenter {

    private Context context;
    private CastlightSingUpContract.View view;
    private AuthService authService;

    public CastlightSingUpPresenter(Context context, CastlightSingUpContract.View view) {
        super(context, view);
        this.context = context;
        this.view = view;
        // The auth service is fetched once per presenter from the APIManager singleton.
        this.authService = APIManager.getInstance().getAuthService();
    }

    @Override
    public void checkVendorCode(String code) {
        // The vendor code is sent in the request's email field.
        CheckingExistUserRequest request =
                CheckingExistUserRequest.builder()
                        .email(code)
                        .build();
        // The call runs on the io scheduler and its result is observed on the Android main thread,
        // so the view callback can touch UI. Only onSuccess is overridden here, and any other
        // outcome is left to AMPObserver.
        authService.loginWithCastlightCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<LoginResponse>(context) {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        view.onVendorCodeChecked(response);
                    }
                });
    }

    @Override
    public void registerUser(String email) {
        // Only the e-mail is set on this new User before it is passed to resendVerifyEmail.
        User user = new User();
        user.setEmail(email);
        LoginManager.getInstance().resendVerifyEmail(user, context, isLoading -> notifyLoading(isLoading));
    }

    private void notifyLoading(boolean isLoading) {
        view.onLoadingChanged(isLoading);
    }

}
