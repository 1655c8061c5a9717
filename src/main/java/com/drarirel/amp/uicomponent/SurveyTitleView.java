package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drarirel.amp.R;

public class SurveyTitleView extends LinearLayout {

    /**
     * Filled in by SurveyTitleView_ViewBinding and nulled again by its unbind().
     */
    @BindView(R.id.imgSurveyBackground)
    ImageView imgSurveyBackground;
    @BindView(R.id.tvSurveyName)
    TextView tvSurveyName;

    private Context context;

    protected SurveyTitleView() {
        super(null);
    }

}
