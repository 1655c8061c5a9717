/*
 * Lets the user change which topics of one category they follow. onCreate reads the category index
 * and id from the intent and loads all categories. onCategoriesLoaded then shows a
 * MetaTagInterestFragment for the category with the matching id. Save sends the enabled topics of
 * every other category plus the fragment's selection. A successful save returns RESULT_OK, so the
 * calling screen reloads.
 */
package com.drarirel.amp.features.menu.topicreference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.MetaTagInterestBaseActivity;
import com.drarirel.amp.features.registration.common.MetaTagInterestFragment;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.uicomponent.AMPProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class UpdateMetaTagInterestActivity extends MetaTagInterestBaseActivity implements UpdateMetaTagInterestContract.View {
    private static final String CATEGORY_INDEX = "CATEGORY_INDEX";
    private static final String CATEGORY_ID = "CATEGORY_ID";
    @BindView(R.id.btnSave)
    Button btnSave;
    private int categoryIndex;
    private int categoryId;
    private List<Category> categories;
    private UpdateMetaTagInterestContract.Presenter presenter;

    private MetaTagInterestFragment metaTagInterestFragment;

    /**
     * context must be an Activity, since it is cast to start this screen for a result. The last
     * argument is the request code.
     */
    public static void start(Context context, int categoryIndex, int categoryId, int requestCodeCameraGallery) {
        Intent intent = new Intent(context, UpdateMetaTagInterestActivity.class);
        intent.putExtra(CATEGORY_INDEX, categoryIndex);
        intent.putExtra(CATEGORY_ID, categoryId);
        ((Activity)context).startActivityForResult(intent, requestCodeCameraGallery);
    }

    @Override
    public void applyMetaTag(String colorHex, boolean enable) {
        // When disabled, the save button gets a gray background; when enabled, it uses the parsed
        // color, and Color.parseColor throws on a string it cannot read.
        btnSave.setEnabled(enable);
        if (enable) {
            btnSave.setBackgroundColor(Color.parseColor(colorHex));
        } else {
            btnSave.setBackgroundResource(R.color.gray_color_11);
        }
    }

    protected void loadCategories() {
        AMPProgressDialog.show(this);
        presenter.loadCategories();
    }

    @OnClick(R.id.btnSave)
    public void btnSaveClicked() {
        // The fragment is set only in onCategoriesLoaded, after categories is stored, so this
        // check also ensures categories is not null. If no category matched the id, saving does
        // nothing.
        if (metaTagInterestFragment != null) {
            ArrayList allTags = new ArrayList<>();
            for (Category category : categories) {
                // The edited category's old topics are skipped, so only the fragment's selection
                // stands for it.
                if (category.getId() == categoryId) {
                    continue;
                }
                allTags.addAll(category.getEnabledTopics());
            }
            allTags.addAll(metaTagInterestFragment.getSelectedTags());
            AMPProgressDialog.show(this);
            presenter.saveMetaTags(allTags);
        }
    }

    @Override
    public void onCategoriesLoaded(List categories) {
        // Stored for btnSaveClicked, which rebuilds the full tag list from it.
        this.categories = categories;
        for (Category category : (List<Category>) categories) {
            if (category.getId() == categoryId) {
                metaTagInterestFragment = MetaTagInterestFragment.newInstance(category,  categoryIndex);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, metaTagInterestFragment);
                transaction.commit();
                // Only the first category with the matching id is shown.
                break;
            }
        }
    }

    @Override
    public void onSaveFinished(boolean success) {
        // On success, the result lets TopicReferenceActivity reload its list; otherwise the screen
        // stays open.
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_meta_tag_interest);
        unbinder = ButterKnife.bind(this);
        presenter = new UpdateMetaTagInterestPresenter(this, this);
        // Both extras default to 0 when they are absent.
        categoryIndex = getIntent().getIntExtra(CATEGORY_INDEX, 0);
        categoryId = getIntent().getIntExtra(CATEGORY_ID, 0);
        loadCategories();
    }
}
