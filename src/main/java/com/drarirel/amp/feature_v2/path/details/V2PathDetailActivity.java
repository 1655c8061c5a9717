/*
 * Shows one path's details and enroll button, or sends an already enrolled user straight on to the
 * practice screen. onCreate and onNewIntent read the path id, the info flag and the tracking
 * section, then ask the presenter to load the path. The presenter answers through showPath and
 * showResources. Button clicks route to enroll or unenroll, whose results return via setLoading
 * and setEnrolled. Resource taps open a web view or a resource viewer depending on type. An agile
 * health form result reloads the path.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.features.detail.utils.ResourceViewerActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.listitem.PathDetailListItem;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2PathDetailActivity extends BaseActivity
        implements V2PathDetailContract.View, V2PathDetailAdapter.PathDetailsAdapterListenter {

    public static final String PATH_ID = "PATH_ID";
    public static final String PATH_INFO = "PATH_INFO";
    public static final String PATH_SECTION_TRACKING = "PATH_SECTION_TRACKING";
    /**
     * A result code the agile health web form returns to signal that the path should be reloaded.
     */
    public static final int VIEW_AGILE_HEALTH_RESULT_CODE = 1000;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, V2PathDetailActivity.class);
        intent.putExtra(PATH_ID, id);
        // If an instance already exists it is brought to the front instead of a new one being
        // created, so onCreate does not run again for that intent; onNewIntent loads its path.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.bt_enroll_path)
    Button btEnroll;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.container_view)
    LinearLayout containerView;

    private V2PathDetailAdapter adapter;

    /**
     * Defaults to 0 when the intent carries no PATH_ID extra.
     */
    private int pathId;
    /**
     * When true, an enrolled path still shows its details here instead of redirecting to practice.
     */
    private boolean showInfo = false;

    private V2PathDetailContract.Presenter presenter;
    private Path path;
    /**
     * Consumed by the first showPath and then emptied, so the click is tracked only once per
     * intent.
     */
    private String pathSectionTracking;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private ActivityResultLauncher<Intent> agileHealthFormResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAgileHealthResult);


    // The form reports a completed submission with this result code; reload the path then
    private void onAgileHealthResult(ActivityResult result) {
        if (result.getResultCode() == VIEW_AGILE_HEALTH_RESULT_CODE) {
            loadPath();
        }
    }


    /**
     * The path's enrolled flag decides the action, so the same button enrolls or unenrolls.
     */
    private void onEnrollButtonClick(Path path, View view) {
        if (!path.isEnrolled()) {
            enroll();
        } else {
            unenroll();
        }
    }

    private void openAgileHealthForm(String url) {
        Intent intent = new Intent(V2PathDetailActivity.this, WebViewActivityV2.class);
        intent.putExtra("TITLE", "");
        // The form opens with an empty title and a transparent header; the launcher routes its
        // result to onAgileHealthResult.
        intent.putExtra("URL", url);
        intent.putExtra("TRANSPARENT_HEADER", true);
        agileHealthFormResultLauncher.launch(intent);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Reads the path field, so it may only run after showPath has stored a path.
     */
    private void trackEnrollClick() {
        Map<String, String> params = new HashMap<>();
        params.put("Path Name", path.getName());
        params.put("Path Id", String.valueOf(path.getId()));
        EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.PATH,
                EventTrackerConstant.EventConstant.PATH_ENROLL_BUTTON_CLICKED, params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_path_details);
        unbinder = ButterKnife.bind(this);
        presenter = new V2PathDetailPresenter(this);
        pathId = getIntent().getIntExtra(PATH_ID, 0);
        showInfo = getIntent().getBooleanExtra(PATH_INFO, false);
        pathSectionTracking = getIntent().getStringExtra(PATH_SECTION_TRACKING);
        // The details stay hidden until bindPath shows them, so an enrolled user being redirected
        // never sees them flash.
        scrollView.setVisibility(View.GONE);
        setupRecyclerView();
        loadPath();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent rather than the one that
        // created the activity.
        setIntent(intent);
        pathId = intent.getIntExtra(PATH_ID, 0);
        showInfo = intent.getBooleanExtra(PATH_INFO, false);
        pathSectionTracking = intent.getStringExtra(PATH_SECTION_TRACKING);
        loadPath();
    }

    @Override
    public void setLoading(boolean isSuccess) {
        if (isSuccess) {
            path.setEnrolled(true);
            trackEnrollClick();
            V2PathDetailPracticeActivity.startWithDetail(this, path, true);
            finish();
        } else {
            InformPopup.show(this, getString(R.string.enroll_error), getString(R.string.erorr_popup_ok), null);
        }
    }

    @Override
    public void setEnrolled(boolean isSuccess) {
        if (isSuccess) {
            Intent intent = new Intent();
            intent.putExtra(PATH_ID, path.getId());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            InformPopup.show(this, getString(R.string.unenroll_error), getString(R.string.erorr_popup_ok), null);
        }
    }

    @Override
    public void showPath(Path path) {
        this.path = path;
        // For example, an enrolled path opened without PATH_INFO goes straight to practice, while
        // the same path with PATH_INFO true is shown here.
        if (path.isEnrolled() && !showInfo) {
            V2PathDetailPracticeActivity.start(this, path);
            finish();
        } else {
            bindPath(path);
        }
        // Tracking runs even when the screen has just finished itself for the redirect.
        if (StringUtil.isNotEmpty(pathSectionTracking)) {
            EventTrackerManager.trackPathClicked(path, pathSectionTracking);
            pathSectionTracking = "";
        }
    }

    @Override
    public void showResources(List<PathDetailListItem> list) {
        // The adapter is created on the first list and reused afterwards, so a reload only
        // replaces its data.
        if (adapter == null) {
            adapter = new V2PathDetailAdapter(list, this, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(list);
        }
    }

    @Override
    public void onBannerCloseClick() {
        finish();
    }

    public void enroll() {
        // Enrolling goes through the presenter's onTabSelected with the current pathId.
        presenter.onTabSelected(pathId);
    }

    public void loadPath() {
        // Every load, including reloads after the form result, asks the presenter for the path
        // with the current pathId.
        presenter.onItemClick(pathId);
    }

    public void bindPath(Path path) {
        scrollView.setVisibility(View.VISIBLE);
        // The enroll button is hidden whenever the path has a non-empty enroll restriction.
        if (StringUtil.isEmpty(path.getEnrollRestriction())) {
            btEnroll.setVisibility(View.VISIBLE);
        } else {
            btEnroll.setVisibility(View.GONE);
        }
        // Enrolled paths get a bordered unenroll button in program colors; others get a filled
        // enroll button with white text.
        if (path.isEnrolled()) {
            btEnroll.setBackground(ResourceUtils.getDrawable(R.drawable.background_gray_border));
            ResourceUtils.setButtonStrokeColor(btEnroll, ProgramManager.getInstance().getBorderColor());
            btEnroll.setText(ResourceUtils.getString(R.string.program_detail_button_unenroll));
            btEnroll.setTextColor(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
        } else {
            btEnroll.setBackground(ResourceUtils.getDrawable(R.drawable.background_red));
            ResourceUtils.applyProgramColor(btEnroll, ProgramManager.getInstance().getBackgroundColor());
            btEnroll.setText(ResourceUtils.getString(R.string.common_enroll));
            btEnroll.setTextColor(ResourceUtils.getColor(R.color.white));
        }

        // The listener captures the path passed in, so a later bindPath replaces it with one for
        // the fresh path.
        btEnroll.setOnClickListener(view -> onEnrollButtonClick(path, view));
    }

    public void unenroll() {
        presenter.onRemoveClick(pathId);
    }

    @Override
    public void onResourceSelected(Resource resource) {

        // The resource type picks the screen: scheduler types open a web view with a fixed title,
        // documents and plain web links open a web view, video types open a tracked resource
        // viewer, and everything else opens the plain viewer.
        switch (resource.getType()) {
            case TYPE_WELLMETRICS_SCHEDULER:
                WebViewActivity.openWebView(this, getResources().getString(R.string.wellmetrics_scheduler),
                        resource.getSchedulerUrl());
                break;
            case TYPE_COACHING_SCHEDULER:
                WebViewActivity.openWebView(this, getResources().getString(R.string.coaching_scheduler),
                        resource.getSchedulerUrl());
                break;
            case DOCUMENT:
                WebViewActivity.openWebView(this, resource.getTitle(), resource.getUrl());
                break;
            case WEB:
                if (resource.isAgileHealthForm()) {
                    // Only agile health forms go through the result launcher, which lets a
                    // completed form reload this path.
                    openAgileHealthForm(resource.getUrl());
                    // The path may not have loaded yet, so tracking falls back to an empty path
                    // name.
                    String pathName = path != null ? path.getName() : "";
                    EventTrackerManager.trackWebLinkClicked(resource, EventTrackerConstant.EventCategory.PATH.getValue(),
                            pathName);
                } else {
                    WebViewActivity.openWebView(this, resource.getTitle(), resource.getUrl());
                }
                break;
            case YOUTUBE:
            case VIMEO:
            case LES_MILLS:
                String pathName = path != null ? path.getName() : "";
                ResourceViewerActivity.startWithTracking(this, resource,
                        EventTrackerConstant.EventCategory.PATH.getValue(), pathName);
                break;
            default:
                // Any other type opens the resource viewer without tracking.
                ResourceViewerActivity.start(this, resource);
                break;
        }
    }
}
