/*
 * Shows a user's profile: a header with name, avatar and a blurred copy of it, and a pager of tab
 * pages beneath. onViewCreated starts loadProfile, the presenter fetches the user and calls back
 * onUserLoaded, and bindUser fills the header and rebuilds the pages through setupTabs. Tapping
 * the avatar leads to onActivityResult, which loads the chosen photo and passes it through
 * ImageCache to ImageCropActivity. It then shows and uploads the cropped result. fragments,
 * tabEntities and tabsPosition are rebuilt together in the same order, which the tab listeners
 * rely on.
 */
package com.drarirel.amp.features.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.base.RefreshingFragment;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.profile.summary.ProfileSummaryFragment;
import com.drarirel.amp.features.profile.wellmetrics.ProfileWellMetricsFragment;
import com.drarirel.amp.helper.CameraHelper;
import com.drarirel.amp.manager.RefreshingManager;
import com.drarirel.amp.schema.TabEntity;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.CameraUtil;
import com.drarirel.amp.utils.ImageCache;
import com.drarirel.amp.utils.PhotoUtil;
import com.drarirel.amp.utils.UiUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileFragment extends BaseFragment
        implements ProfileContract.View, RefreshingFragment {


    @BindView(R.id.blurView)
    BlurView blurView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.imgBlur)
    ImageView imgBlur;
    @BindView(R.id.imgProfileImage)
    CircleImageView imgProfileImage;
    @BindView(R.id.rlProfileHeaderContent)
    View rlProfileHeaderContent;

    private ProfileContract.Presenter presenter;

    /**
     * Pager pages in display order. ProfilePageAdapter reads this same list, so index i is pager
     * position i.
     */
    private List<ProfileBaseFragment> fragments;

    /**
     * Tab ids index the title and icon arrays and key tabsPosition; they are not pager positions.
     */
    private static final int SUMMARY_TAB = 0;
    private static final int MEASUREMENTS_TAB = 1;
    private static final int WELLMETRICS_TAB = 2;

    /**
     * Maps a tab id to its pager position. With well-metrics enabled, WELLMETRICS_TAB (2) maps to
     * 1 because setupTabs adds no measurements page.
     */
    private Map<Integer, Integer> tabsPosition;
    /**
     * Each array holds one entry per tab id, in the order SUMMARY_TAB, MEASUREMENTS_TAB,
     * WELLMETRICS_TAB.
     */
    private int[] tabTitleStr = new int[]{R.string.profile_tab_summary, R.string.profile_tab_measurements, R.string.profile_tab_wellmetrics};
    private int[] tabIconActive = new int[]{R.drawable.ic_profile_tab_activity_active, R.drawable.ic_profile_tab_measurements_active, R.drawable.ic_profile_tab_wellmetrics_active};
    private int[] tabIconInActive = new int[]{R.drawable.ic_profile_tab_activity_inactive, R.drawable.ic_profile_tab_measurements_inactive, R.drawable.ic_profile_tab_wellmetrics_inactive};
    /**
     * Title and icons for each page, parallel to fragments. setupTabLayout and the tab listener
     * index it by tab position.
     */
    private List<TabEntity> tabEntities;

    /**
     * Holds the photo taken, picked or cropped, carried between the onActivityResult steps.
     */
    private Bitmap avatarPhoto;
    /**
     * Kept across setupTabs calls so the same well-metrics page is reused. The page listener also
     * reads it to show the no-data popup.
     */
    private ProfileWellMetricsFragment wmFragment;
    /**
     * Set once the no-data popup has been shown. Nothing in this class sets it back, so the popup
     * appears at most once per fragment instance.
     */
    private boolean isAlreadyShowedWmPopup;
    /**
     * When true, onResume rebinds from the user stored by AMPShareprefer and then clears the flag.
     */
    private boolean isNeedReloadUser = false;

    private ImageView getTabIconView(TabLayout.Tab tab) {
        // The custom view is null until setupTabLayout sets it, so callers must handle a null
        // result.
        if (tab.getCustomView() == null) {
            return null;
        }

        return (ImageView) tab.getCustomView().findViewById(R.id.imgIcon);
    }

    private TextView getTabTitleView(TabLayout.Tab tab) {
        if (tab.getCustomView() == null) {
            return null;
        }

        return (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
    }

    private void setupBlur() {
        UiUtil.applyBlurBackground(getContext(), blurView);
    }

    private void initPresenter() {
        // The presenter is created and attached once; later calls reuse it.
        if (presenter == null) {
            presenter = new ProfilePresenter(getContext());
            presenter.attachView(this);
        }
    }

    /**
     * ProfileBaseFragment also calls this on pull-to-refresh. The progress dialog shown here is
     * dismissed in onUserLoaded.
     */
    public void loadProfile() {
        initPresenter();

        showProgressDialog();
        presenter.loadUser();
    }

    private void onPageSelected(int position) {
    }

    private void bindUser(User user) {
        // Without a profile the header keeps its previous content, but setupTabs still runs with
        // the user.
        if (user != null && user.getProfile() != null) {
            tvUsername.setText(user.getUsername());

            String imageUrl = user.getProfile().getAvatarUrl();
            // The same avatar URL is loaded twice, once into the blurred background and once into
            // the round image, each with its own placeholder.
            Picasso.with(getContext()).load(imageUrl)
                    .placeholder(R.drawable.profile_default_background)
                    .into(imgBlur);

            Picasso.with(getContext()).load(imageUrl)
                    .placeholder(R.drawable.user_photo_placeholder)
                    .into(imgProfileImage, new Callback() {
                @Override
                public void onSuccess() {
                    // The border is removed once the real avatar has loaded; on error the image
                    // keeps the border it had.
                    imgProfileImage.setBorderWidth(0);
                }

                @Override
                public void onError() {

                }
            });
        }

        setupTabs(user);
    }

    /**
     * Returns the first child fragment of the given type, or null. This lets setupTabs reuse a
     * page the child FragmentManager already holds, for example after recreation, instead of
     * adding a second copy.
     */
    private <T extends Fragment> T findChildPage(Class<T> type) {
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private void setupTabs(User user) {
        // Without a user no pages are built, and the pager keeps whatever adapter it had.
        if (user == null) return;
        // All three collections are replaced on each call, so a reload rebuilds the tab set from
        // the new user.
        fragments = new ArrayList<>();
        tabEntities = new ArrayList<>();
        tabsPosition = new HashMap<>();

        ProfileSummaryFragment summaryFragment = findChildPage(ProfileSummaryFragment.class);
        // Summary is always page 0, which refresh relies on.
        fragments.add(summaryFragment != null ? summaryFragment : new ProfileSummaryFragment());
        tabEntities.add(TabEntity.builder().text(tabTitleStr[SUMMARY_TAB]).activeIcon(tabIconActive[SUMMARY_TAB]).inactiveIcon(tabIconInActive[SUMMARY_TAB]).build());
        tabsPosition.put(SUMMARY_TAB, 0);

        // The well-metrics page is appended only when the user's well-metrics object exists and is
        // enabled; otherwise there is a single page.
        if (user.getWellMetrics() != null && user.getWellMetrics().isEnabled()) {
            if (wmFragment == null) {
                wmFragment = findChildPage(ProfileWellMetricsFragment.class);
            }
            if (wmFragment == null) {
                wmFragment = ProfileWellMetricsFragment.newInstance();
            }
            fragments.add(wmFragment);
            tabEntities.add(TabEntity.builder().text(tabTitleStr[WELLMETRICS_TAB]).activeIcon(tabIconActive[WELLMETRICS_TAB]).inactiveIcon(tabIconInActive[WELLMETRICS_TAB]).build());
            // This is the position of the page just added: 1, since summary is the only page
            // before it.
            tabsPosition.put(WELLMETRICS_TAB, fragments.size() - 1);
        }

        ProfilePageAdapter pageAdapter = new ProfilePageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Shows the well-metrics no-data popup the first time its page is selected, and
                // only while that page reports isShowPopup.
                if (position == tabsPosition.get(WELLMETRICS_TAB) && wmFragment != null && wmFragment.isShowPopup) {
                    if (!isAlreadyShowedWmPopup) {
                        wmFragment.showNoDataPopup();
                        isAlreadyShowedWmPopup = true;
                    }
                }
                ProfileFragment.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
        // A limit equal to the page count keeps every page alive instead of recreating pages as
        // the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());

        // A single page needs no tab bar, so the bar is hidden and setupTabLayout is skipped.
        if (fragments.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            setupTabLayout();
        }
    }

    /**
     * Does nothing when the tab has no custom view yet; setTabTitle and setTabTextColor behave the
     * same way.
     */
    private void setTabIcon(TabLayout.Tab tab, @DrawableRes int drawableResId) {
        ImageView imageIconView = getTabIconView(tab);
        if (imageIconView != null) {
            imageIconView.setImageResource(drawableResId);
        }
    }

    private void setTabTitle(TabLayout.Tab tab, @StringRes int strResId) {
        TextView tabTitle = getTabTitleView(tab);
        if (tabTitle != null) {
            tabTitle.setText(strResId);
        }
    }

    @OnClick(R.id.imgProfileImage)
    public void changeProfile() {
        CameraHelper.pickProfileImageFromFragment(ProfileFragment.this);
    }

    public void saveUser(User user) {
        // The upload callback may pass a null user; that counts as a failure and shows the error
        // popup. Otherwise the returned user is persisted with AMPShareprefer.
        if (user == null) {
            InformPopup.show(getContext(), getString(R.string.update_avatar_error), getString(R.string.common_ok), null);
        } else {
            AMPShareprefer.setUser(user);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are dropped for every request code. This includes a crop cancelled in
        // ImageCropActivity, which finishes without RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // photo taken with the camera
            case 2001:
                // Source order: a URI returned in the intent wins, then the URI CameraUtil holds.
                // Only when both are missing is a Bitmap from the "data" extra used.
                Uri photoUri = CameraUtil.getCurrentPictureUri();
                if (data != null && data.getData() != null) {
                    photoUri = data.getData();
                } else {
                    if (photoUri == null) {
                        if (data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                            if (data.getExtras().get("data") instanceof Bitmap) {
                                // There is no URI to load from, so this bitmap is used as
                                // delivered, without PhotoUtil.loadScaledBitmap.
                                avatarPhoto = (Bitmap) data.getExtras().get("data");
                            }
                        }
                        photoUri = null;
                    }
                }
                try {
                    if (photoUri != null) {
                        // Any exception from loading the photo or starting the crop screen is
                        // logged, and the flow stops without a message to the user.
                        avatarPhoto = PhotoUtil.loadScaledBitmap(getContext(), photoUri);
                    }
                    if (avatarPhoto != null) {
                        Intent intent = new Intent(getContext(), ImageCropActivity.class);
                        // ImageCropActivity reads the bitmap under this key in onCreate, so it
                        // must be stored before that activity starts.
                        ImageCache.getInstance().put("amp_image_key", avatarPhoto);
                        // Request code 2002 brings the cropped result back to the case below.
                        startActivityForResult(intent, 2002);
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                break;
            // image picked from the gallery
            case 2000:
                try {
                    // The gallery path needs a URI in the result; without one nothing happens.
                    if (data != null && data.getData() != null) {
                        photoUri = data.getData();
                        avatarPhoto = PhotoUtil.loadScaledBitmap(getContext(), photoUri);
                        Intent intent = new Intent(getContext(), ImageCropActivity.class);
                        ImageCache.getInstance().put("amp_image_key", avatarPhoto);
                        startActivityForResult(intent , 2002);
                    }
                } catch (Exception e) {
                    AppLogger.logException(e);
                }
                break;
            // result of ImageCropActivity
            case 2002:
                // The crop screen leaves its result in ImageCache under CROPPED_IMG_KEY before
                // finishing with RESULT_OK.
                avatarPhoto = ImageCache.getInstance().get(ImageCropActivity.CROPPED_IMG_KEY);
                if (avatarPhoto != null) {
                    // The new avatar is shown right away, before the upload finishes, and stays
                    // shown even if the upload fails.
                    imgProfileImage.setImageBitmap(avatarPhoto);
                    imgBlur.setImageBitmap(avatarPhoto);

                    CameraHelper.uploadProfilePicture(avatarPhoto, getContext(), new CameraHelper.OnUploadProfileCallback() {
                        @Override
                        public void onProfileUploaded(User user) {
                            saveUser(user);
                        }

                        @Override
                        public void onError() {
                            InformPopup.show(getContext(), getString(R.string.update_avatar_error), getString(R.string.common_ok), null);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_profile, container, false);
        // The returned binding is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds from the locally stored user instead of fetching again.
        if (isNeedReloadUser) {
            bindUser(AMPShareprefer.getUser());
            isNeedReloadUser = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupBlur();
        adjustHeaderHeight();

        initPresenter();
        loadProfile();
    }

    private void adjustHeaderHeight() {
        // The cast requires the header to sit directly in a CollapsingToolbarLayout; any other
        // parent throws ClassCastException here.
        FrameLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) rlProfileHeaderContent.getLayoutParams();
        int width = UiUtil.getScreenWidth();
        params.width = width;
        // The height is 32% of the screen width. A 1080-pixel-wide screen gives (int) 345.6 = 345
        // pixels.
        params.height = (int) (width * 0.32);
    }

    private void setupTabLayout() {
        // setupWithViewPager creates one tab per adapter page, so tab i matches fragments i and
        // tabEntities i.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // getTabIconView and getTabTitleView look inside this custom view, so it must be
                // set before titles and icons.
                tab.setCustomView(R.layout.profile_tab_nav_layout);
                setTabTitle(tab, tabEntities.get(i).getText());
                setTabIcon(tab, tabEntities.get(i).getInactiveIcon());
            }
        }

        // A fresh adapter starts on page 0, so tab 0 gets the active style and the others stay
        // inactive until the listener below updates them.
        setTabIcon(tabLayout.getTabAt(0), tabEntities.get(0).getActiveIcon());
        setTabTextColor(tabLayout.getTabAt(0), R.color.brand_primary_founders_red);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTextColor(tab, R.color.brand_primary_founders_red);
                // The tab's position indexes tabEntities because both follow the page order built
                // in setupTabs.
                setTabIcon(tab, tabEntities.get(tab.getPosition()).getActiveIcon());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextColor(tab, R.color.gray_color_11);
                setTabIcon(tab, tabEntities.get(tab.getPosition()).getInactiveIcon());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // do nothing
            }
        });
    }

    private void setTabTextColor(TabLayout.Tab tab, @ColorRes int resId) {
        TextView tabTitle = getTabTitleView(tab);
        if (tabTitle != null) {
            tabTitle.setTextColor(getContext().getResources().getColor(resId));
        }
    }

    @Override
    public void refresh() {
        // There is nothing to refresh until setupTabs has built the pages.
        if (fragments == null || fragments.isEmpty() || fragments.get(0) == null) {
            return;
        }
        // Only the summary page, always at index 0, is reloaded; the well-metrics page is left
        // unchanged.
        fragments.get(0).loadData();
    }

    @Override
    public void onUserLoaded(User user) {
        // Dismisses the dialog shown by loadProfile.
        AMPProgressDialog.dismissProgressDialog();
        bindUser(user);
        // A pending RefreshingManager request for the well-metrics tab is applied after the pages
        // exist. The stored tab is then reset to SUMMARY_TAB so the jump happens only once per
        // request.
        if (RefreshingManager.getInstance().getProfileCurrentTab() == WELLMETRICS_TAB) {
            viewPager.setCurrentItem(RefreshingManager.getInstance().getProfileCurrentTab());
            RefreshingManager.getInstance().setProfileCurrentTab(SUMMARY_TAB);
        }
    }

    /**
     * Serves pages from the list passed to the constructor, which is the same list as the outer
     * fragments field. FragmentPagerAdapter calls getItem only for positions whose fragment it has
     * not already added. That is why setupTabs looks existing pages up with findChildPage.
     */
    private class ProfilePageAdapter extends FragmentPagerAdapter{
        private List<ProfileBaseFragment> fragments;

        ProfilePageAdapter(@NonNull FragmentManager fm, List fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from each tab's custom view, filled from tabEntities, so the adapter
            // supplies none.
            return null;
        }
    }
}
