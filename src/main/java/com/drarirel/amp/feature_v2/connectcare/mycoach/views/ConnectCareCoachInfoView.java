/*
 * A FrameLayout that shows a coach's avatar, name and profile text in two layouts, a concise one
 * and a full one, and setExpanded keeps exactly one of them visible. The constructors inflate the
 * layout and bind the view fields through ButterKnife, so every field is set before setCoach or
 * setExpanded is called. setCoach fills both layouts with the same data, so switching between them
 * never shows stale content. Taps on More and Less only go to the registered listener, and this
 * view does not change its own state on a tap.
 */
package com.drarirel.amp.feature_v2.connectcare.mycoach.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation;
import com.drarirel.amp.utils.ResourceUtils;

public class ConnectCareCoachInfoView extends FrameLayout {

    @BindView(R.id.rlConciseInfo)
    RelativeLayout rlConciseInfo;
    @BindView(R.id.rlFullInfo)
    RelativeLayout rlFullInfo;

    @BindView(R.id.ivConciseAvatar)
    ImageView ivConciseAvatar;
    @BindView(R.id.tvConciseName)
    TextView tvConciseName;
    @BindView(R.id.tvConciseDescription)
    TextView tvConciseDescription;

    @BindView(R.id.ivFullAvatar)
    ImageView ivFullAvatar;
    @BindView(R.id.tvFullName)
    TextView tvFullName;
    @BindView(R.id.tvFullDescription)
    TextView tvFullDescription;

    /**
     * Written only by setExpanded; true while the full layout is the visible one.
     */
    private boolean isExpanded;

    private ConnectCareCoachInfoViewListener listener;

    public ConnectCareCoachInfoView(final Context context) {
        this(context, null);
    }

    public ConnectCareCoachInfoView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so inflation and binding happen once per instance
     * whichever constructor is used.
     */
    public ConnectCareCoachInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateAndBind();
    }

    private void inflateAndBind() {
        // With a null parent, the inflated root keeps none of its layout_ attributes, and addView
        // then gives it this FrameLayout's default parameters.
        final View rootView = View.inflate(getContext(), R.layout.view_connect_care_coach_info, null);
        this.addView(rootView);
        // Binding searches rootView; until this runs, every @BindView field is null.
        ButterKnife.bind(this, rootView);
    }

    @OnClick({R.id.tvButtonLess, R.id.tvButtonMore})
    void onButtonClick(View view) {
        // Only the two button ids are bound to this handler, so the switch needs no default. With
        // no listener set, the tap is dropped, and expanding or collapsing is left to the
        // listener.
        switch (view.getId()) {
            case R.id.tvButtonMore:
                if (listener != null) {
                    listener.onMoreClick();
                }
                return;

            case R.id.tvButtonLess:
                if (listener != null) {
                    listener.onLessClick();
                }
                return;
        }
    }

    /**
     * Expects a non-null association with a non-null coach. The name is the coach prefix string, a
     * space and the first name: a prefix of "Coach" and a first name of "Ana" give "Coach Ana".
     */
    public void setCoach(ConnectCareCoachMemberAssociation coachMemberAssociation) {
        ConnectCareUtils.loadCoachImage(getContext(), ivConciseAvatar, coachMemberAssociation.getCoach());
        ConnectCareUtils.loadCoachImage(getContext(), ivFullAvatar, coachMemberAssociation.getCoach());
        String name = ResourceUtils.getString(R.string.connect_care_coach) + " " + coachMemberAssociation.getCoach().getFirstName();
        tvConciseName.setText(name);
        tvFullName.setText(name);
        String description = coachMemberAssociation.getCoach().getCoachProfile();
        tvConciseDescription.setText(description);
        tvFullDescription.setText(description);
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
        // GONE rather than INVISIBLE, so the hidden layout takes no space; true shows the full
        // layout and hides the concise one, and false does the reverse.
        rlFullInfo.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        rlConciseInfo.setVisibility(isExpanded == false ? View.VISIBLE : View.GONE);
    }

    public void setListener(ConnectCareCoachInfoViewListener listener) {
        this.listener = listener;
    }

    public interface ConnectCareCoachInfoViewListener {
        void onMoreClick();
        void onLessClick();
    }
}
