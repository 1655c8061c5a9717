/*
 * Hosts the vision feature as a two-page HumanPerformanceActivity, supplying an add-new page, a
 * history page and the title text and color. Both fragments are built in onCreate before
 * super.onCreate, so the base class's calls to createAddNewFragment and createHistoryFragment
 * return existing instances rather than null. When the survey screen returns RESULT_OK, the
 * history is reloaded. If the result is a newly created vision rather than an edit, the add-new
 * page also shows the points popup.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.HumanPerformanceActivity;
import com.drarirel.amp.feature_v2.humanperformance.vision.history.VisionHistoryFragment;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.utils.ResourceUtils;

public class VisionActivity extends HumanPerformanceActivity {

    /**
     * VisionAddNewFragment starts the survey with this same request code, so onActivityResult can
     * tell the survey result apart from other results.
     */
    public static final int REQUEST_CODE_VISION_SURVEY = 1;
    public static final String VISION_DATA = "VISION_DATA";
    public static final String IS_EDIT_VISION = "IS_EDIT_VISION";
    /**
     * Only startWithVisionId sets this extra, and only getInitialPosition reads it.
     */
    private static final String VISION_ID = "VISION_ID";
    private VisionHistoryFragment visionHistoryFragment;
    private VisionAddNewFragment visionAddNewFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, VisionActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    public static void startWithVisionId(Context context, int visionId) {
        Intent intent = new Intent(context, VisionActivity.class);
        intent.putExtra(VISION_ID, visionId);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public Fragment createAddNewFragment() {
        return visionAddNewFragment;
    }

    @Override
    public Fragment createHistoryFragment() {
        return visionHistoryFragment;
    }


    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public String getTitleText() {
        return ResourceUtils.getString(R.string.vision_title);
    }

    @Override
    public int getTitleTextColor() {
        return ResourceUtils.getColor(R.color.neutral_grayscale_900);
    }

    @Override
    public int getInitialPosition() {
        // A missing extra reads as 0, so start opens at position 0. Any nonzero id, for example
        // 42, opens at position 1.
        if (getIntent().getIntExtra(VISION_ID, 0) != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_VISION_SURVEY && resultCode == RESULT_OK) {
            //refresh vision history
            if (visionHistoryFragment != null)
                visionHistoryFragment.loadHistory();

            if (visionAddNewFragment != null && data != null) {
                Vision vision = (Vision) data.getSerializableExtra(VISION_DATA);
                boolean isEditVision = data.getBooleanExtra(IS_EDIT_VISION, false);
                // The survey marks edits with IS_EDIT_VISION set to true, so only new visions show
                // the incentive popup. A missing flag counts as a new vision.
                if (vision != null && !isEditVision)
                    visionAddNewFragment.showIncentive(vision);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        visionHistoryFragment = VisionHistoryFragment.newInstance();
        visionAddNewFragment = VisionAddNewFragment.newInstance();

        super.onCreate(savedInstanceState);
        setInfoVisible(true);

    }
}
