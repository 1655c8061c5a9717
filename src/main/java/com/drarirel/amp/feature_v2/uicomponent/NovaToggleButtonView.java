/*
 * Wraps a ToggleButton with an on/off label and keeps the label's text and color in step with the
 * checked state, passing changes to an optional listener. initView inflates and binds the layout,
 * wires both callbacks, paints the label once, then gives the toggle a background that shows a
 * themed "on" drawable when checked and an "off" drawable otherwise. A user tap and a setChecked
 * call that changes the state both pass through onToggle, so the label updates and onToggled fires
 * either way; a tap also fires onClicked.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.ResourceUtils;

public class NovaToggleButtonView extends FrameLayout {

    private NovaToggleButtonViewListener listener;

    @BindView(R.id.tvOnOff)
    TextView tvOnOff;

    @BindView(R.id.tgOnOff)
    ToggleButton tgOnOff;

    public NovaToggleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * The label is refreshed before the listener runs, so a listener that reads the view already
     * sees the new state.
     */
    private void onToggle(CompoundButton buttonView, boolean isChecked) {
        updateState();

        if (listener != null) {
            listener.onToggled(isChecked);
        }
    }

    private void onButtonClick(View view) {
        if (listener != null) {
            listener.onClicked();
        }
    }

    private void updateState() {
        // Checked shows the toggle_on string in accessible blue as resolved by ProgramManager;
        // unchecked shows toggle_off in the dark neutral color.
        this.tvOnOff.setText(getResources().getString(tgOnOff.isChecked() ? R.string.toggle_on : R.string.toggle_off));
        this.tvOnOff.setTextColor(
                tgOnOff.isChecked() ? ProgramManager.getInstance().resolveColor(ResourceUtils.getColor(R.color.accessible_blue)) : ResourceUtils.getColor(R.color.neutral_grayscale_900)
        );
    }

    public void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.toggle_button_nova_view, null);
        addView(view);

        ButterKnife.bind(this, view);
        this.tgOnOff.setOnCheckedChangeListener(this::onToggle);
        this.tgOnOff.setOnClickListener(this::onButtonClick);
        // The check-change listener fires only on later changes, so this call sets the label for
        // the initial state.
        updateState();

        // Update color for toggle button on state
        ProgramManager programManager = ProgramManager.getInstance();
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable activeBase = ResourceUtils.getDrawable(R.drawable.toggle_switch_on);
        // SRC_IN keeps the drawable's shape and fills it with the themed background color.
        activeBase.setColorFilter(programManager.getThemedBackgroundColor(), PorterDuff.Mode.SRC_IN);
        Drawable inactiveBase = ResourceUtils.getDrawable(R.drawable.nova_toggle_switch_off);

        // A StateListDrawable uses the first state set that matches, and WILD_CARD matches every
        // state, so the checked entry must be added before it or it would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, activeBase);
        stateListDrawable.addState(StateSet.WILD_CARD, inactiveBase);
        this.tgOnOff.setBackground(stateListDrawable);
        // Label and toggle text both use 13 dip.
        this.tvOnOff.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        this.tgOnOff.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
    }

    public boolean isOn() {
        return this.tgOnOff.isChecked();
    }

    public NovaToggleButtonViewListener getListener() {
        return this.listener;
    }

    public void setChecked(boolean value) {
        this.tgOnOff.setChecked(value);
    }

    public void setListener(NovaToggleButtonViewListener listener) {
        this.listener = listener;
    }

    public interface NovaToggleButtonViewListener {
        void onToggled(boolean isChecked);
        void onClicked();
    }
}
