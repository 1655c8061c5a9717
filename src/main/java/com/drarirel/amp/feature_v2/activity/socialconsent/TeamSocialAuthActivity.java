/*
 * Hosts the social authorization step for a team activity, reusing the e-sign layout. onCreate
 * reads the activity from the intent, builds TeamSocialAuthAdapter and fetches the document on an
 * IO thread. The title and content are passed to the adapter on the main thread. The adapter calls
 * back on submit, support or cancel: onAuthorized submits and, on success, returns RESULT_OK and
 * finishes; onSupportRequested opens a web view; onCancel finishes.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.SocialConsentDocument;
import com.drarirel.amp.utils.ResourceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamSocialAuthActivity extends BaseActivity
    implements TeamSocialAuthAdapter.TeamSocialAuthAdapterListener {

  private static final String EXTRA_ACTIVITY = "Activity";

  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  private Activity activity = new Activity();

  private TeamSocialAuthAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The e-sign layout is reused because it supplies the recyclerView bound here.
    this.setContentView(R.layout.activity_team_esign);
    unbinder = ButterKnife.bind(this);
    // This must run before setupDocumentList, which hands the activity to the adapter for the
    // banner row.
    this.activity = (Activity) getIntent().getSerializableExtra(EXTRA_ACTIVITY);
    this.setupDocumentList();
  }

  /**
   * Both pairs drive the same activity indicator.
   */
  private void showAuthProgress() {
    this.showActivityIndicatorOnUiThread();
  }

  private void hideAuthProgress() {
    this.hideActivityIndicatorOnUiThread();
  }

  private void showDocumentProgress() {
    this.showActivityIndicatorOnUiThread();
  }

  private void hideDocumentProgress() {
    this.hideActivityIndicatorOnUiThread();
  }

  private void setupDocumentList() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.adapter = new TeamSocialAuthAdapter(this, activity);
    this.adapter.setListener(this);
    // The adapter is attached before the request, so the close button is usable while loading.
    recyclerView.setAdapter(this.adapter);
    // The indicator is shown on subscribe and hidden when the subscription ends.
    LegalDocumentService.getInstance().fetchSocialAuthDocument()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(this::showDocumentProgress)
        .doOnUnsubscribe(this::hideDocumentProgress)
        .subscribe(new NetworkObserver<SocialConsentDocument>(this) {

          @Override
          public void onNext(SocialConsentDocument response) {
            adapter.setDocument(response.getDocumentTitle(), response.getDocumentContent());
          }
        });
  }

  /**
   * TeamESignActivity uses this after signing; with a plain launch, no result comes back to the
   * screen that started it.
   */
  public static void launch(android.app.Activity context, Activity activity) {
    Intent intent = new Intent(context, TeamSocialAuthActivity.class);
    intent.putExtra(EXTRA_ACTIVITY, activity);
    context.startActivity(intent);
  }

  /**
   * The caller receives RESULT_OK once the authorization submits successfully.
   */
  public static void launchForResult(android.app.Activity context, Activity activity,
      int requestCode) {
    Intent intent = new Intent(context, TeamSocialAuthActivity.class);
    intent.putExtra(EXTRA_ACTIVITY, activity);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onSupportRequested() {
    // The title is the same team_drarirel_support string that the adapter looks for in the document
    // text to place the support link.
    WebViewActivity.openCoreFeatureWebView(this,
        ResourceUtils.getString(R.string.team_drarirel_support),
        "https://app.example/mobile/#support", true);
  }

  @Override
  public void onAuthorized() {
    LegalDocumentService.getInstance().submitSocialAuth()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(this::showAuthProgress)
        .doOnUnsubscribe(this::hideAuthProgress)
        .subscribe(new NetworkObserver<Void>() {
          @Override
          public void onNext(Void response) {
            // The result is set before finish so it reaches a caller that used launchForResult.
            setResult(RESULT_OK);
            finish();
          }
        });
  }

  @Override
  public void onCancel() {
    this.finish();
  }
}
