/*
 * Lets the user rank categories in a PillarView and submit that ranking. The PillarView's ranking
 * listener enables or disables Continue. A click on Continue shows a progress dialog and passes
 * the view's current category list to the presenter. When the presenter reports a successful save,
 * the activity opens WelcomeActivity set up to lead into the learn-more walkthrough, then finishes
 * itself. Reset returns every category in the PillarView.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.landingpage.WelcomeActivity;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.pillar.PillarView;

import java.util.List;

public class PillarCategoriesActivity extends BaseActivity implements PillarCategoriesContract.View {

    @BindString(R.string.program_start_selection)
    String popupTitle;

    @BindString(R.string.common_get_started)
    String btnContent;

    @BindView(R.id.rankingView)
    PillarView pillarView;

    @BindView(R.id.btnContinue)
    AMPButton btnContinue;

    @BindView(R.id.activity_ranking_categories)
    ViewGroup activity_ranking_categories;

    private PillarCategoriesContract.Presenter presenter;

    /**
     * NEW_TASK plus CLEAR_TASK start this screen in a fresh task with all earlier activities
     * removed, and also let a non-activity context launch it.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, PillarCategoriesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_categories);
        ButterKnife.bind(this);

        // The PillarView reports whether its current ranking allows continuing, and that flag
        // enables or disables the Continue button.
        pillarView.setOnRankingListener(this::setContinueEnabled);

        // The presenter keeps this activity both as its view and as the context for its network
        // observer.
        presenter = new PillarCategoriesPresenter(this, this);
    }

    @OnClick(R.id.btnContinue)
    public void btnContinueClick(){

        AMPProgressDialog.showProgressDialog(this);

        List<Category> categories = pillarView.getCategories();
        presenter.saveCategories(categories);
    }

    @OnClick(R.id.btnReset)
    public void btnResetClick(){
        pillarView.returnAllCategories();
    }

    @Override
    public void onStopHook() {

    }

    /**
     * The local btnContent hides the bound field of the same name. Calling finish() after the
     * launch keeps this screen off the back stack.
     */
    @Override
    public void onCategoriesSaved(boolean isSuccessful) {
        if(isSuccessful){
            String title = getString(R.string.welcome_learn_more_title);
            String header = getString(R.string.welcome_learn_more_header);
            String btnContent = getString(R.string.welcome_learn_more_button);
            WelcomeActivity.startWithData(this, title, header, btnContent, WelcomeActivity.NextContext.LEAR_MORE);

            finish();
        }
    }

    private void setContinueEnabled(boolean enabled){
        btnContinue.setEnabled(enabled);
    }
}
