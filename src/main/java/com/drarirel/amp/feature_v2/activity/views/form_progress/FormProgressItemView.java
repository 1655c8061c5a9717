/*
 * One step of a progress indicator, made of a dot, a connector line, a title and a description.
 * The step index, title, description and last-step flag come from XML attributes at construction.
 * updateState compares a shared current step with this item's index to choose a tick, a cross or a
 * greyed dot, the line colour and how strong the text is. setContent stores the normal description
 * so updateState can bring it back after an issue message has replaced it.
 */
package com.drarirel.amp.feature_v2.activity.views.form_progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Unbinder;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class FormProgressItemView extends LinearLayout {

    TextView tvTitle;
    TextView tvDesc;
    ImageView dotView;
    View lineView;

    private boolean lastStep;

    protected Unbinder unbinder;

    private int stepIndex;

    private String descText;

    public FormProgressItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.form_progress_item_view, this);
        tvTitle = findViewById(R.id.tv_progress_title);
        tvDesc = findViewById(R.id.tv_progress_desc);
        // The description stays hidden until updateState finds that this item is the current step.
        tvDesc.setVisibility(GONE);//hide desc
        dotView = findViewById(R.id.view_dot);
        lineView = findViewById(R.id.view_line);

        if (attrs != null) {
            TypedArray arr = getContext().obtainStyledAttributes(attrs,
                    R.styleable.FormProgressItemView);
            // Indices into R.styleable.FormProgressItemView
            String title = arr.getString(3);

            String desc = arr.getString(0);

            // Without the attribute the index defaults to 0, so this item counts as the first
            // step.
            stepIndex = arr.getInt(1, 0);
            lastStep = arr.getBoolean(2, false);
            arr.recycle();

            // markLastStep runs before setContent, which only touches the text views.
            if (lastStep)
                markLastStep();

            setContent(title, desc);

        }
    }

    public void updateState(int currentStep, String issueMessage){
        // Clears any grey tint left from an earlier future-step state, so a later tick or cross
        // shows in its own colours.
        dotView.clearColorFilter();
        // A step that is already passed gets a green tick and a success-coloured line. For
        // example, stepIndex 0 with currentStep 2 takes this branch.
        if (currentStep > stepIndex) {
            dotView.setImageResource(R.drawable.check_green_tick);
            lineView.setBackgroundColor(ResourceUtils.getColor(R.color.status_success));
        } else if (currentStep == stepIndex) {
            // On the current step, a non-empty issue message swaps the tick for a red cross.
            if (issueMessage != null && !issueMessage.isEmpty()) {
                dotView.setImageResource(R.drawable.check_red_cross);
            } else {
                dotView.setImageResource(R.drawable.check_green_tick);
            }
            lineView.setBackgroundColor(ResourceUtils.getColor(R.color.gray_color_30));
        } else {
            lineView.setBackgroundColor(ResourceUtils.getColor(R.color.gray_color_30));
            dotView.setColorFilter(ResourceUtils.getColor(R.color.gray_color_30));
        }

        // Only the current step shows its description in dark text. Every other step is greyed and
        // its description hidden.
        if (currentStep == stepIndex) {
            tvTitle.setTextColor(getResources().getColor(R.color.neutral_grayscale_900));
            tvDesc.setTextColor(getResources().getColor(R.color.neutral_grayscale_900));
            tvDesc.setVisibility(VISIBLE);
            if(issueMessage != null && !issueMessage.isEmpty()){
                // The literal "[Error]" in the template is replaced by the issue message with
                // plain text replacement.
                tvDesc.setText(getResources().getString(R.string.form_progress_error_msg).replace("[Error]", issueMessage));
            } else {
                // Restores the stored normal description instead of whatever text was last shown.
                tvDesc.setText(descText);
            }
        } else {
            tvTitle.setTextColor(getResources().getColor(R.color.gray_color_30));
            tvDesc.setTextColor(getResources().getColor(R.color.gray_color_30));
            tvDesc.setVisibility(GONE);
        }
    }

    /**
     * Hides the connector line after the last step. Nothing in this class makes it visible again.
     */
    public void markLastStep() {
        lastStep = true;
        lineView.setVisibility(GONE);
    }

    public void setContent(String title, String desc) {
        tvTitle.setText(title);
        tvDesc.setTypeface(FontUtils.getDMSansRegular());
        descText = desc;
        tvDesc.setText(desc);
    }
}
