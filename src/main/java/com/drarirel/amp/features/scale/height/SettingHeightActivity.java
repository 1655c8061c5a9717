/*
 * Lets the user pick a height on one of two pager pages, metric or imperial, and either returns it
 * to the caller or saves it and moves on to scale syncing. onCreate reads the launch extras,
 * builds both pages with the starting height and selects the page for the given unit. Switching
 * pages copies the current pick from the page being left into the page being shown. In update mode
 * the continue button hands the value back as the result; otherwise the presenter saves it,
 * showSaveHeightResult opens the sync screen, and onActivityResult passes that screen's OK result
 * back up.
 */
package com.drarirel.amp.features.scale.height;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.scale.sync.ScaleSyncActivity;
import com.drarirel.amp.manager.scale.ScaleNavigationManager;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class SettingHeightActivity extends BaseActivity implements SettingHeightContract.View {

    /**
     * Extra keys used by both launch methods; HEIGHT_DATA is also the key of the result intent
     * returned in update mode.
     */
    public static final String MEASUREMENT_SETTING = "MEASUREMENT_SETTING";
    public static final String HEIGHT_DATA = "HEIGHT_DATA";

    @BindView(R.id.tvMetric)
    TextView tvMetric;
    @BindView(R.id.tvImperial)
    TextView tvImperial;
    @BindView(R.id.llUnit)
    LinearLayout llUnit;
    @BindView(R.id.vpSetting)
    CustomViewPager vpSetting;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    /**
     * Kept so the page listener and submitHeightData can read and push values directly, without
     * going through the pager adapter.
     */
    SettingHeightFragment metricFragment;
    SettingHeightFragment imperialFragment;

    private SettingHeightContract.Presenter presenter;
    /**
     * True when launched for editing: the button reads Save and the picked value is returned as
     * the result instead of being saved by the presenter.
     */
    private boolean isUpdate;
    /**
     * Starting height from the launch intent, 0 when the extra is absent; handed to both pages
     * when they are built.
     */
    private float currentHeight;

    /**
     * Launch from a fragment, with IS_FROM_PROFILE false so the unit switch stays visible; the
     * result comes back to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment,
                             boolean isUpdate,
                             float height,
                             SettingValue streamSetting,
                             int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SettingHeightActivity.class);
        intent.putExtra("IS_UPDATE", isUpdate);
        intent.putExtra("IS_FROM_PROFILE", false);
        intent.putExtra(MEASUREMENT_SETTING, streamSetting);
        intent.putExtra(HEIGHT_DATA, height);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Launch from the profile; the context must be an Activity, since it is cast to one to start
     * for a result, and IS_FROM_PROFILE true hides the unit switch.
     */
    public static void start(Context context,
                             boolean isUpdate,
                             float height,
                             SettingValue streamSetting,
                             int requestCode) {
        Intent intent = new Intent(context, SettingHeightActivity.class);
        intent.putExtra("IS_UPDATE", isUpdate);
        intent.putExtra("IS_FROM_PROFILE", true);
        intent.putExtra(MEASUREMENT_SETTING, streamSetting);
        intent.putExtra(HEIGHT_DATA, height);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_height);
        unbinder = ButterKnife.bind(this);

        isUpdate = getIntent().getBooleanExtra("IS_UPDATE", false);
        boolean isFromProfile = getIntent().getBooleanExtra("IS_FROM_PROFILE", false);

        SettingValue measurementSetting = (SettingValue) getIntent().getSerializableExtra(MEASUREMENT_SETTING);
        currentHeight = getIntent().getFloatExtra(HEIGHT_DATA, 0);

        presenter = new SettingHeightPresenter(this, this);
        // The pages must exist before setCurrentItem, since the pager has no adapter until
        // setUpFragment runs.
        setUpFragment();
        // With no unit extra the pager stays on its first page and this code does not recolor the
        // unit labels.
        if (measurementSetting != null) switch (measurementSetting) {
            case METRIC:
                vpSetting.setCurrentItem(0);
                updateMeasurementUnit();
                break;
            case IMPERIAL:
                vpSetting.setCurrentItem(1);
                updateMeasurementUnit();
                break;
        }

        if (isUpdate) {
            btnContinue.setText(R.string.common_save);
        }

        if(isFromProfile) {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            llUnit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the two pages in fixed order, metric at index 0 and imperial at 1; onViewClicked,
     * submitHeightData and updateMeasurementUnit all rely on this order.
     */
    private void setUpFragment() {
        metricFragment = SettingHeightMetricFragment.newInstance(SettingValue.METRIC, currentHeight);
        imperialFragment = SettingHeightImperialFragment.newInstance(SettingValue.IMPERIAL, currentHeight);
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(metricFragment);
        mFragmentList.add(imperialFragment);
        HeightSettingPageAdapter adapter = new HeightSettingPageAdapter(getSupportFragmentManager(), mFragmentList);
        // A limit of 2 keeps both pages alive off screen, so the page being left can still report
        // its value when the other is selected.
        vpSetting.setOffscreenPageLimit(mFragmentList.size());
        vpSetting.setAdapter(adapter);
        vpSetting.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        if (metricFragment != null && imperialFragment != null) {
                            float selectedValue = imperialFragment.getSelectedValue();
                            metricFragment.updateSelectedValue(selectedValue);
                        }
                        break;
                    case 1:
                        if (metricFragment != null && imperialFragment != null) {
                            float selectedValue = metricFragment.getSelectedValue();
                            imperialFragment.updateSelectedValue(selectedValue);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tvMetric, R.id.btnContinue, R.id.tvImperial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMetric:
                if (vpSetting.getCurrentItem() == 0) {
                    return;
                }
                vpSetting.setCurrentItem(0, false);
                updateMeasurementUnit();
                break;
            case R.id.tvImperial:
                if (vpSetting.getCurrentItem() == 1) {
                    return;
                }
                vpSetting.setCurrentItem(1, false);
                updateMeasurementUnit();
                break;
            case R.id.btnContinue:
                submitHeightData();
                break;
        }
    }

    /**
     * Reads the value from whichever page is showing; 0, the fragments' value before any pick,
     * means nothing is sent and the screen stays open.
     */
    private void submitHeightData() {
        int selectedValue = 0;
        switch (vpSetting.getCurrentItem()) {
            case 0:
                if (metricFragment != null) {
                    selectedValue = metricFragment.getSelectedValue();
                }
                break;
            case 1:
                if (imperialFragment != null) {
                    selectedValue = imperialFragment.getSelectedValue();
                }
                break;
        }

        if (selectedValue > 0) {
            if (isUpdate) {
                Intent intent = new Intent();
                // Put as an int extra, so the caller must read HEIGHT_DATA with getIntExtra even
                // though it was launched with a float.
                intent.putExtra(HEIGHT_DATA, selectedValue);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // The progress dialog is shown before the presenter call; the presenter reports
                // back through showSaveHeightResult.
                AMPProgressDialog.show(SettingHeightActivity.this);
                presenter.saveHeight(selectedValue);
            }
        }
    }

    /**
     * Colors the label of the current page black and the other with the inactive color; any other
     * index leaves both unchanged.
     */
    private void updateMeasurementUnit() {
        switch (vpSetting.getCurrentItem()) {
            case 0:
                tvMetric.setTextColor(getResources().getColor(R.color.black));
                tvImperial.setTextColor(getResources().getColor(R.color.setting_height_measurement_type_inactive));
                break;
            case 1:
                tvMetric.setTextColor(getResources().getColor(R.color.setting_height_measurement_type_inactive));
                tvImperial.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

    @Override
    public void showSaveHeightResult(int height) {
        ScaleNavigationManager.getInstance().setHeight(height);
        ScaleSyncActivity.start(this, 1000);
    }

    /**
     * Serves the fragments built in setUpFragment by index; getItem returns those same instances
     * rather than creating new ones.
     */
    public class HeightSettingPageAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;

        public HeightSettingPageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragmentList = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1000) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
