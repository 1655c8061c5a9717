/*
 * Survey header view that inflates its own layout into itself and binds the background image and
 * survey name fields through ButterKnife.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class SurveyTitleView extends LinearLayout {

    @BindView(R.id.imgSurveyBackground)
    ImageView imgSurveyBackground;
    @BindView(R.id.tvSurveyName)
    TextView tvSurveyName;

    private Context context;

    public SurveyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this as the root attaches the inflated layout directly to this view, so the bind
        // finds the ids inside it.
        View rootView = View.inflate(context, R.layout.survey_title_view, this);
        ButterKnife.bind(this, rootView);
    }

}
