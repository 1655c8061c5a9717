/*
 * Opens one Resource passed in the launching Intent and shows it with a viewer chosen by its type.
 * Callers use start, or startWithTracking to also pass the category strings, and onCreate reads
 * those extras back. showResource then either puts a viewer fragment into the content frame, or
 * puts the player into a separate full-screen frame, or, for YOUTUBE, hands off to
 * YoutubePlayerActivity and closes. The fragment it shows is kept in currentFragment so finish can
 * release the SoundCloud or Vimeo web player before the activity fades out. Taps on the background
 * or the cancel or complete buttons close the viewer, except for the type shown in the separate
 * frame.
 */
package com.drarirel.amp.features.detail.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class ResourceViewerActivity extends BaseActivity {

    /**
     * These are the Intent extra keys. start and startWithTracking write them and onCreate reads
     * them, so the two sides must use the same keys.
     */
    private static final String RESOURCE_DATA = "RESOURCE_DATA";
    private static final String CATEGORY_TRACKING = "CATEGORY_TRACKING";
    private static final String FROM_CATEGORY = "FROM_CATEGORY";

    private Resource mResource;

    /**
     * Both stay null when the activity was opened with start, which turns off the video tracking
     * calls in showResource.
     */
    private String categoryTracking, categoryDetailName;

    @BindView(R.id.mainView)
    RelativeLayout mainView;

    @BindView(R.id.content)
    FrameLayout content;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    @BindView(R.id.flLesMills)
    FrameLayout flLesMills;

    /**
     * showResource sets this for every type that shows a fragment, and finish reads it to free
     * player resources.
     */
    Fragment currentFragment = null;

    /**
     * mResource must already be set. Types with no case here add no fragment.
     */
    private void showResource() {
        switch (mResource.getResourceType()) {
            case IMAGE:
                currentFragment = ImageViewerFragment.newInstance(mResource.getUrl());
                replaceFragment(currentFragment);
                break;

            // Tracking in the video cases runs only when both category strings are non-empty,
            // which can happen only through startWithTracking.
            case YOUTUBE:
                // Track the link video clicked.
                if (StringUtil.isNotEmpty(categoryTracking) && StringUtil.isNotEmpty(categoryDetailName)) {
                    EventTrackerManager.trackVideoLinkClicked(EventTrackerConstant.EventConstant.VIDEO_CLICKED,
                            mResource, categoryTracking, categoryDetailName,
                            null, null);
                }
                // StringUtil takes the video id from the URL, and this activity finishes at once,
                // so closing the player does not land on an empty viewer.
                YoutubePlayerActivity.start(this, StringUtil.getYoutubeVideoId(mResource.getUrl()));
                finish();
                break;

            case VIMEO:
                // Track the link video clicked.
                if (StringUtil.isNotEmpty(categoryTracking) && StringUtil.isNotEmpty(categoryDetailName)) {
                    EventTrackerManager.trackVideoLinkClicked(EventTrackerConstant.EventConstant.VIDEO_CLICKED,
                            mResource, categoryTracking, categoryDetailName,
                            null, null);
                }
                // The Vimeo and SoundCloud viewers get the external id as a string, not the URL.
                currentFragment = VimeoViewerFragment.newInstance(String.valueOf(mResource.getExternalId()));
                replaceFragment(currentFragment);
                break;
            case SOUND_CLOUD:
                currentFragment = SoundCloudPlayerFragment.newInstance(String.valueOf(mResource.getExternalId()));
                replaceFragment(currentFragment);
                break;
            case LES_MILLS:
                // Track the link video clicked.
                if (StringUtil.isNotEmpty(categoryTracking) && StringUtil.isNotEmpty(categoryDetailName)) {
                    EventTrackerManager.trackVideoLinkClicked(EventTrackerConstant.EventConstant.VIDEO_CLICKED,
                            mResource, categoryTracking, categoryDetailName,
                            null, null);
                }
                // This type changes the layout: a black background, the normal container hidden
                // and the separate full-screen frame shown.
                mainView.setBackgroundColor(ResourceUtils.getColor(R.color.black));
                llContainer.setVisibility(View.GONE);
                flLesMills.setVisibility(View.VISIBLE);
                // Unlike the other viewers, this player fragment also receives both category
                // strings.
                currentFragment = LesMillsPlayerFragment.newInstance(mResource, categoryTracking, categoryDetailName);
                // This transaction targets the separate frame instead of R.id.content, which is
                // why replaceFragment is not used.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.flLesMills, currentFragment);
                transaction.commit();
                break;
            case WEB:
                currentFragment = LinkWebViewerFragment.newInstance(mResource.getUrl());
                replaceFragment(currentFragment);
                break;
            case DOCUMENT:
                currentFragment = DocumentViewerFragment.newInstance(mResource);
                replaceFragment(currentFragment);
                break;
        }
    }

    /**
     * Each call replaces whatever is in R.id.content, so at most one viewer fragment sits there.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    public static void start(Context context, Resource resource) {
        Intent intent = new Intent(context, ResourceViewerActivity.class);
        // The Resource goes in as a Serializable extra, and onCreate casts it back with
        // getSerializableExtra.
        intent.putExtra(RESOURCE_DATA, resource);
        context.startActivity(intent);
    }

    public static void startWithTracking(Context context, Resource resource, String categoryTracking, String fromCategory) {
        Intent intent = new Intent(context, ResourceViewerActivity.class);
        intent.putExtra(RESOURCE_DATA, resource);
        intent.putExtra(CATEGORY_TRACKING, categoryTracking);
        intent.putExtra(FROM_CATEGORY, fromCategory);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_viewer);
        unbinder = ButterKnife.bind(this);
        setScreenOrientation(2);

        // The extra must be present, because showResource and onClick dereference mResource
        // without a null check.
        mResource = (Resource) getIntent().getSerializableExtra(RESOURCE_DATA);
        // Missing extras give null here.
        categoryTracking = getIntent().getStringExtra(CATEGORY_TRACKING);
        categoryDetailName = getIntent().getStringExtra(FROM_CATEGORY);

        // show resource
        showResource();
    }

    @Override
    public void onStopHook() {

    }

    /**
     * Overridden so that every close path goes through here, including the YOUTUBE hand-off and
     * the button taps, and the web player is released before the activity ends.
     */
    @Override
    public void finish() {
        if (currentFragment != null) {
            if (currentFragment instanceof SoundCloudPlayerFragment) {
                ((SoundCloudPlayerFragment) currentFragment).releasePlayer();
            } else if (currentFragment instanceof VimeoViewerFragment) {
                ((VimeoViewerFragment) currentFragment).releaseWebView();
            }
        }
        super.finish();
        // This call replaces the default exit animation with a fade; it must follow super.finish
        // to take effect.
        overridePendingTransition(R.anim.not_move, R.anim.fade_out);
    }

    @OnClick({R.id.mainView, R.id.btnCancel, R.id.btnComplete})
    public void onClick(View view) {
        // Taps are ignored for this type, so the viewer stays open.
        if (mResource.getResourceType() == Resource.ResourceType.LES_MILLS)
            return;

        finish();
    }
}
