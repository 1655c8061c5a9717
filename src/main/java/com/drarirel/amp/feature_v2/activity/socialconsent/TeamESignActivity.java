/*
 * Shows the e-sign document for a team activity and submits the signature. onCreate reads the
 * activity from the intent, attaches TeamESignAdapter and fetches the document on an IO thread.
 * The title and content are handed to the adapter on the main thread. When the adapter reports
 * onSigned, the signature is submitted; on success the social authorization screen opens for the
 * same activity, and this screen returns RESULT_OK and finishes. onCancel finishes without setting
 * a result.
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
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.SocialConsentDocument;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamESignActivity extends BaseActivity
    implements TeamESignAdapter.TeamESignAdapterListener {

   private static final String EXTRA_ACTIVITY = "Activity";

  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  private Activity activity = new Activity();

  private TeamESignAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_team_esign);
    unbinder = ButterKnife.bind(this);
    // This must run before setupDocumentList, which passes the activity to the adapter for the
    // banner row.
    this.activity = (Activity) getIntent().getSerializableExtra(EXTRA_ACTIVITY);
    this.setupDocumentList();
  }

  /**
   * The sign and document pairs drive the same activity indicator.
   */
  private void showSignProgress() {
    this.showActivityIndicatorOnUiThread();
  }

  private void hideSignProgress() {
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
    // The adapter is attached before the request, so the banner row and its close button are shown
    // while the document loads.
    this.adapter = new TeamESignAdapter(this, activity);
    this.adapter.setListener(this);
    recyclerView.setAdapter(this.adapter);
    // The indicator is shown when the subscription starts and hidden when it ends.
    LegalDocumentService.getInstance().fetchESignDocument()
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

  public static void launchForResult(android.app.Activity context, Activity activity, int requestCode) {
    Intent intent = new Intent(context, TeamESignActivity.class);
    intent.putExtra(EXTRA_ACTIVITY, activity);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  public void onSigned() {
    LegalDocumentService.getInstance().submitESign()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(this::showSignProgress)
        .doOnUnsubscribe(this::hideSignProgress)
        .subscribe(new NetworkObserver<Void>(this) {
          @Override
          public void onNext(Void response) {
            // The next screen is started with a plain launch, so its outcome never reaches this
            // screen's caller, which only sees RESULT_OK for the signature.
            TeamSocialAuthActivity.launch(TeamESignActivity.this, TeamESignActivity.this.activity);
            setResult(RESULT_OK);
            finish();
          }
        });
  }

  @Override
  public void onCancel() {
    finish();
  }
}
