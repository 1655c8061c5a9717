/*
 * Fetches and saves the user's profile and shipping address through APIManager's user service, and
 * checks a typed birthday before it is sent. Each network method builds an RxJava call that runs
 * on a new thread and delivers on the Android main thread. The result goes to the
 * ProfileInformationContract.View in the view field. The constructor sets that field and
 * attachView can replace it, so a callback reaches whichever view is attached when the response
 * arrives. validateBirthday runs synchronously and reports problems through view.showError.
 */
package com.drarirel.amp.features.menu.profile;

import com.drarirel.amp.base.BaseView;
import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.text.ParseException;
import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileInformationPresenter implements ProfileInformationContract.Presenter {
    private Context context;
    private ProfileInformationContract.View view;

    public ProfileInformationPresenter(Context context, ProfileInformationContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if a BaseView of another kind is passed, so only a
        // ProfileInformationContract.View may be attached.
        this.view = (ProfileInformationContract.View) view;
    }

    @Override
    public void loadProfile() {
        APIManager.getInstance().getUserService()
                .getProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<User>(context) {
                    @Override
                    public void onSuccess(User user) {
                        view.showProfile(user);
                    }
                });
    }

    @Override
    public void updateProfile(UserProfile profile) {
        // Wraps the edited profile in the ProfileUpdate payload that the user service's
        // updateProfile takes.
        final ProfileUpdate profileUpdate = new ProfileUpdate(profile);
        APIManager.getInstance().getUserService()
                .updateProfile(profileUpdate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<User>(context, false, true) {
                    @Override
                    public void onSuccess(User user) {
                        // Saves the user returned by the server in AMPShareprefer before the view
                        // is told, so the stored copy already matches the response when
                        // onProfileUpdated runs.
                        AMPShareprefer.setUser(user);
                        view.onProfileUpdated(user);
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Runs the base observer's error handling first, then closes the progress
                        // dialog, because on failure onProfileUpdated is never reached.
                        super.onError(th);
                        AMPProgressDialog.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void updateShippingAddress(ShippingAddress shippingAddress) {
        APIManager.getInstance().getUserService()
                .updateShippingAddress(shippingAddress)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ShippingAddress>(context) {
                    @Override
                    public void onSuccess(ShippingAddress shippingAddress) {
                        view.onShippingAddressSaved(shippingAddress);
                    }
                });
    }

    @Override
    public void loadShippingAddress() {
        APIManager.getInstance().getUserService()
                .getShippingAddress()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ShippingAddress>(context) {
                    @Override
                    public void onSuccess(ShippingAddress shippingAddress) {
                        view.showShippingAddress(shippingAddress);
                    }
                });
    }

    @Override
    public boolean validateBirthday(String birthdayTxt) {
        // Text that StringUtil.isEmpty reports as empty skips every check and falls through to
        // return true, so leaving the birthday blank counts as valid.
        if (StringUtil.isEmpty(birthdayTxt) == false) {
            try {
                Calendar birthday = DateUtil.parseUtcCalendar(birthdayTxt, "MM/dd/yyyy");
                int year = birthday.get(Calendar.YEAR);
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);

                // The year must lie between 1800 and the current year inclusive; for example
                // "05/10/1750" parses to year 1750 and fails with the dob_valid message.
                if (year < 1800 || year > currentYear) {
                    view.showError(context.getString(R.string.dob_valid));
                    return false;
                }

                // Runs only after the year range passes; an age below 13 from
                // DateUtil.calculateAge gives its own message instead of dob_valid.
                if (DateUtil.calculateAge(birthdayTxt) < 13) {
                    view.showError(context.getString(R.string.must_over_13_years_old_valid));
                    return false;
                }
            } catch (ParseException e) {
                // Text that does not match MM/dd/yyyy is logged and reported with the same
                // dob_valid message as an out-of-range year.
                AppLogger.logException(e);
                view.showError(context.getString(R.string.dob_valid));
                return false;
            }
        }

        return true;
    }
}
