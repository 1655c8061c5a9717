/*
 * Habit progress container. A ViewAnimator shows one progress style at a time, chosen by child
 * index, with constants naming indices 0 to 2; two labels show completed and incomplete text. The
 * constructor inflates and binds the layout, and the setters update the labels.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class AMPHabitProgressView extends RelativeLayout {
    private static final String BREAK_LINE = "\n";
    private static final String SPACE = " ";
    private static final int CHILD_HABIT_CIRCLE = 0;
    private static final int CHILD_HABIT_BAR = 1;
    private static final int CHILD_PATH_CIRCLE = 2;
    private static final int MIN_PROGRESS_VALUE = 12;

    @BindView(R.id.circle_progress)
    AMPCircleProgressView circleProgressBar;
    @BindView(R.id.bar_progress)
    AMPHabitSquareProgress barProgress;
    @BindView(R.id.tvCompletedText)
    TextView tvCompletedText;
    @BindView(R.id.tvInCompletedText)
    TextView tvInCompletedText;
    @BindView(R.id.viewanimator_container)
    ViewAnimator viewAnimatorContainer;

    private void setProgressStyle(int child) {
        // ViewAnimator displays only the child at this index, so the CHILD_* constants must match
        // the child order in viewanimator_container.
        viewAnimatorContainer.setDisplayedChild(child);
    }

    public void setCompletedText(String completedText) {
        // Each space becomes a line break, e.g. "Days Completed" shows on two lines; a null
        // argument throws a NullPointerException at replace.
        completedText = completedText.replace(SPACE, BREAK_LINE);
        tvCompletedText.setText(completedText);
    }

    public void setInCompletedText(String inCompletedText) {
        // The text is shown as given, with no line breaking.
        tvInCompletedText.setText(inCompletedText);
    }

    public AMPHabitProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout directly and returns this, which is then
        // the binding source.
        View rootView = View.inflate(context, R.layout.amp_habit_progress_view, this);
        ButterKnife.bind(this, rootView);
    }
}
