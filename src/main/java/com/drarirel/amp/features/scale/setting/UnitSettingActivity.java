/*
 * Lets the user choose imperial or metric units during scale setup. onCreate binds the views,
 * builds the presenter and paints both columns unselected; tapping a row sets settingValue and
 * repaints; Continue wraps the choice in a UserSetting, shows a progress dialog and asks the
 * presenter to save it. When the save succeeds, onSettingsSaved records the unit with
 * ScaleNavigationManager and opens the height step with ADD_SCALE_REQUEST_CODE, and an OK result
 * from that step is handed back to whoever started this screen, which then closes.
 */
package com.drarirel.amp.features.scale.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.scale.ScaleNavigationManager;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.TypefaceUtil;

import java.util.List;

public class UnitSettingActivity extends BaseActivity implements UnitSettingContract.View {
    /**
     * Request code for the height step, matched in onActivityResult.
     */
    private final static int ADD_SCALE_REQUEST_CODE = 1000;

    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvImperial)
    TextView tvImperial;
    @BindView(R.id.tvImperialWeight)
    TextView tvImperialWeight;
    @BindView(R.id.tvImperialWeightUnit)
    TextView tvImperialWeightUnit;
    @BindView(R.id.tvImperialHeight)
    TextView tvImperialHeight;
    @BindView(R.id.tvImperialHeightUnit)
    TextView tvImperialHeightUnit;
    @BindView(R.id.tvMetric)
    TextView tvMetric;
    @BindView(R.id.tvMetricWeight)
    TextView tvMetricWeight;
    @BindView(R.id.tvMetricWeightUnit)
    TextView tvMetricWeightUnit;
    @BindView(R.id.tvMetricHeight)
    TextView tvMetricHeight;
    @BindView(R.id.tvMetricHeightUnit)
    TextView tvMetricHeightUnit;
    @BindView(R.id.llMetric)
    LinearLayout llMetric;
    @BindView(R.id.btnContinue)
    Button btnContinue;

    /**
     * The selected title and unit colours come from the same resource, as do the two unselected
     * colours.
     */
    @BindColor(R.color.ember_sign_up_green)
    int greenSelectedColor;
    @BindColor(R.color.program_title)
    int titleSelectedColor;
    @BindColor(R.color.program_title)
    int unitSelectedColor;

    @BindColor(R.color.unit_setting_unselected_title)
    int titleUnSelectedColor;
    @BindColor(R.color.unit_setting_unselected_title)
    int unitUnSelectedColor;

    private UnitSettingContract.Presenter presenter;
    /**
     * Null until the user taps a row; updateUnitSelection and saveSetting both read it.
     */
    private SettingValue settingValue;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK from the height step closes this screen, passing its data Intent on
        // unchanged; a cancel leaves the user here to choose again.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_SCALE_REQUEST_CODE) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * The caller receives the outcome in its own onActivityResult under the requestCode it passed.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UnitSettingActivity.class), requestCode);
    }

    public static void start(Fragment fragment, int requestCode) {
        // The fragment's context builds the Intent and the result is delivered to the fragment.
        fragment.startActivityForResult(new Intent(fragment.getContext(), UnitSettingActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_setting);
        // Binding must follow setContentView so the ids exist; before this the view fields are
        // null.
        unbinder = ButterKnife.bind(this);
        presenter = new UnitSettingPresenter(this, this);
        // settingValue is still null here, so this takes the all-unselected branch.
        updateUnitSelection();
        // Html.fromHtml renders the markup held in the description string.
        tvDesc.setText(Html.fromHtml(getString(R.string.unit_setting_desc)));
    }

    @OnClick({R.id.llImperial, R.id.llMetric, R.id.btnContinue})
    public void onViewClicked(View view) {
        // The rows only change the choice and repaint; nothing is saved until Continue is pressed.
        switch (view.getId()) {
            case R.id.llImperial:
                settingValue = SettingValue.IMPERIAL;
                updateUnitSelection();
                break;
            case R.id.llMetric:
                settingValue = SettingValue.METRIC;
                updateUnitSelection();
                break;
            case R.id.btnContinue:
                saveSetting();
                break;
        }
    }

    private void saveSetting() {
        // The presenter adds the setting name, so only the value is set here.
        final UserSetting setting = UserSetting.builder()
                .settingValue(settingValue)
                .build();
        // The dialog is shown before the request so it covers the wait for the server.
        AMPProgressDialog.showProgressDialog(this);
        presenter.saveSetting(setting);
    }

    private void updateUnitSelection() {
        // This branch touches colours only, leaving typefaces and the Continue button as the
        // layout set them.
        if (settingValue == null) {
            tvMetric.setTextColor(titleUnSelectedColor);
            tvMetricWeight.setTextColor(titleUnSelectedColor);
            tvMetricWeightUnit.setTextColor(unitUnSelectedColor);
            tvMetricHeight.setTextColor(titleUnSelectedColor);
            tvMetricHeightUnit.setTextColor(unitUnSelectedColor);
            tvImperial.setTextColor(titleUnSelectedColor);
            tvImperialWeight.setTextColor(titleUnSelectedColor);
            tvImperialWeightUnit.setTextColor(unitUnSelectedColor);
            tvImperialHeight.setTextColor(titleUnSelectedColor);
            tvImperialHeightUnit.setTextColor(unitUnSelectedColor);
        } else {
            // Continue is enabled once a unit is chosen, and no line here disables it again.
            btnContinue.setEnabled(true);
            switch (settingValue) {
                case IMPERIAL:
                    // Both typefaces are set each time because the other column may still be bold
                    // from the previous choice; tapping Imperial then Metric makes the Metric
                    // branch reset tvImperial to Regular.
                    tvImperial.setTypeface(TypefaceUtil.loadTypeface(this, "fonts/DMSans-SemiBold.ttf"));
                    tvMetric.setTypeface(TypefaceUtil.loadTypeface(this, "fonts/DMSans-Regular.ttf"));

                    // Only the column header turns green; its weight and height lines take the
                    // normal selected colours.
                    tvImperial.setTextColor(greenSelectedColor);
                    tvImperialWeight.setTextColor(titleSelectedColor);
                    tvImperialWeightUnit.setTextColor(unitSelectedColor);
                    tvImperialHeight.setTextColor(titleSelectedColor);
                    tvImperialHeightUnit.setTextColor(unitSelectedColor);

                    tvMetric.setTextColor(titleUnSelectedColor);
                    tvMetricWeight.setTextColor(titleUnSelectedColor);
                    tvMetricWeightUnit.setTextColor(unitUnSelectedColor);
                    tvMetricHeight.setTextColor(titleUnSelectedColor);
                    tvMetricHeightUnit.setTextColor(unitUnSelectedColor);
                    break;
                case METRIC:
                    tvMetric.setTypeface(TypefaceUtil.loadTypeface(this, "fonts/DMSans-SemiBold.ttf"));
                    tvImperial.setTypeface(TypefaceUtil.loadTypeface(this, "fonts/DMSans-Regular.ttf"));

                    tvMetric.setTextColor(greenSelectedColor);
                    tvMetricWeight.setTextColor(titleSelectedColor);
                    tvMetricWeightUnit.setTextColor(unitSelectedColor);
                    tvMetricHeight.setTextColor(titleSelectedColor);
                    tvMetricHeightUnit.setTextColor(unitSelectedColor);

                    tvImperial.setTextColor(titleUnSelectedColor);
                    tvImperialWeight.setTextColor(titleUnSelectedColor);
                    tvImperialWeightUnit.setTextColor(unitUnSelectedColor);
                    tvImperialHeight.setTextColor(titleUnSelectedColor);
                    tvImperialHeightUnit.setTextColor(unitUnSelectedColor);
                    break;
            }
        }
    }

    /**
     * Called on the main thread through the presenter's observeOn; the returned list is not used,
     * and settingValue still holds the value that was sent.
     */
    @Override
    public void onSettingsSaved(List settings) {
        // The scale's setup goes on with the height, in the units chosen; its OK comes back here.
        ScaleNavigationManager.getInstance().setMeasurementSetting(settingValue);
        ScaleNavigationManager.getInstance().gotoSettingHeight(this, false, ADD_SCALE_REQUEST_CODE);
    }
}
