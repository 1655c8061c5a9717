/*
 * Runs the home screen's network requests and hands each result to the attached view. Each
 * APIManager request is built the same way: it is subscribed on a new thread, observed on the main
 * thread, and given an AMPObserver subclass that maps success, and sometimes failure, to a view
 * method. attachView must be called before any request method, since the callbacks use homeView
 * and the constructor only stores the context. Survey work goes through SurveyHelper instead of
 * APIManager.
 */
package com.drarirel.amp.features.home;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.FeaturedRecommendations;
import com.drarirel.amp.schema.HomeArrange;
import com.drarirel.amp.schema.Summaries;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.AppLogger;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter implements HomeContract.Presenter {
   private Context context;
   /**
    * Set only by attachView and null until then.
    */
   private HomeContract.View homeView;

   public HomePresenter(Context context) {
      this.context = context;
   }

   @Override
   public void attachView(BaseView view) {
      // The cast throws ClassCastException if the given view is not a HomeContract.View.
      homeView = (HomeContract.View)view;
   }

   @Override
   public void loadSummaries() {
      APIManager.getInstance().getUserService().getSummaries()
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AMPObserver<Summaries>(context, false, true) {
         @Override
         public void onSuccess(Summaries summaries) {
            homeView.showPeriodSummaries(summaries);
         }

         @Override
         public void onError(Throwable e) {
            // AMPObserver's own error handling runs first, then any progress dialog is dismissed
            // so it does not remain after a failed summaries fetch.
            super.onError(e);
            AMPProgressDialog.dismissProgressDialog();
         }
      });
   }

   @Override
   public void onItemClicked(int position) {
      // The clicked list position is passed to SurveyHelper unchanged.
      SurveyHelper.resetSurvey(context, position);
   }

   @Override
   public void onResume() {
      // Each call fetches featured recommendations again, and only the list inside the response
      // reaches the view.
      APIManager.getInstance().getDiscoveryService().getFeaturedRecommendations()
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AMPObserver<FeaturedRecommendations>(context, false, true) {
         @Override
         public void onSuccess(FeaturedRecommendations featuredRecommendationList) {
            homeView.showRecommendations(featuredRecommendationList.getRecommendations());
         }

         @Override
         public void onError(Throwable e) {
            super.onError(e);
            AMPProgressDialog.dismissProgressDialog();
         }
      });
   }

   @Override
   public void onTabChanged(int type) {
      // A failed lookup shows nothing; only a loaded link reaches the view.
      SurveyHelper.fetchSurveyLink(context, type, new SurveyHelper.OnGetSurveyLinkCallback() {
         @Override
         public void onSurveyLinkLoaded(SurveyLink surveyLink) {
            homeView.showSurvey(surveyLink);
         }

         @Override
         public void onError() {
            // no survey page is shown on error
         }
      });
   }

   @Override
   public void onRefresh() {
      APIManager.getInstance().getConnectWellService().getWellMetrics().subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<WellMetricsResponse>(context, false, true) {
         @Override
         public void onSuccess(WellMetricsResponse wellMetricsResponse) {
            homeView.showWellMetrics(wellMetricsResponse);
         }

         @Override
         public void onError(Throwable e) {
            // Unlike the other failures, a failed metrics fetch still updates the view by passing
            // null, so showWellMetrics has to accept null.
            AppLogger.logDebug(e.getMessage());
            super.onError(e);
            homeView.showWellMetrics(null);
         }
      });
   }

   @Override
   public void onSurveyRequested() {
      // Same request as loadSummaries, but the result goes to showSummaries instead of
      // showPeriodSummaries, and the observer uses AMPObserver's one-argument constructor.
      APIManager.getInstance().getUserService().getSummaries()
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AMPObserver<Summaries>(context) {
         @Override
         public void onSuccess(Summaries summaries) {
            homeView.showSummaries(summaries);
         }
      });
   }

   @Override
   public void onHomeArrangeRequested() {
      APIManager.getInstance().getUserService().getHomeArrange()
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AMPObserver<HomeArrange>(context) {
         @Override
         public void onSuccess(HomeArrange homeArrange) {
            // A null body becomes an empty HomeArrange, so showHomeArrangement never receives
            // null.
            if(homeArrange == null){
               homeArrange = new HomeArrange();
            }
            homeView.showHomeArrangement(homeArrange);
         }
      });
   }


   @Override
   public void onRecommendationsChanged(List list) {
      // The raw list goes to the service as it is. The result is ignored, so only AMPObserver's
      // own error handling applies.
      APIManager.getInstance().getUserService().deleteUserMessages(list)
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AMPObserver<Void>(context, false, false) {
         @Override
         public void onSuccess(Void aVoid) {
            // do nothing
         }
      });
   }

   @Override
   public void onFeaturedLoaded(List featuredHabitList) {
      APIManager.getInstance().getHabitService().addHabits(featuredHabitList)
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new AMPObserver<Void>(context) {
         @Override
         public void onSuccess(Void aVoid) {
            // Loading is set to true on success and to false on failure.
            homeView.setLoading(true);
         }

         @Override
         public void onError(Throwable e) {
            super.onError(e);
            homeView.setLoading(false);
         }
      });
   }
}
