/*
 * Binds the coaching card on the home list. It tints the card with the program's themed color and
 * sends taps to the home listener's onVisionClicked. A points label is shown only when the list
 * item carries a coaching point value. ButterKnife fills both view fields in the constructor
 * before any bind.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.HomeListItem;
import com.drarirel.amp.feature_v2.home.HomeListener;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class CoachingViewHolder extends RecyclerView.ViewHolder {
    //---------- FIELDS ---------
    @BindView(R.id.cv_coaching)
    CardView coachingView;

    @BindView(R.id.tvPoint)
    TextView tvPoint;

    /**
     * Called without a null check, so the holder needs a non-null listener before any tap.
     */
    private HomeListener listener;


    public CoachingViewHolder(View itemView, HomeListener homeListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener =homeListener;
    }

    // ---------------  LISTENERS

    private void onCoachingClicked(View view) {
        listener.onVisionClicked();
    }


    public void bindCoaching(HomeListItem item) {
        coachingView.setCardBackgroundColor(ProgramManager.getInstance().getThemedBackgroundColor());
        // The click listener is reattached on each bind; it ignores the item.
        coachingView.setOnClickListener( v-> onCoachingClicked(v));
        // A null value hides the label; any value, including 0, shows it.
        if(item.getValuePointOfCoaching()!=null ){
            tvPoint.setVisibility(View.VISIBLE);
            String pointText;
            // Unboxes the Integer, which the null check above makes safe.
            int point = item.getValuePointOfCoaching();
            // One uses the singular string with Integer.toString. Any other value, 0 too, uses the
            // plural string formatted by NumberUtils.
            if(point != 1) {
                pointText =  String.format(ResourceUtils.getString(R.string.activity_point_title_plural), NumberUtils.formatInteger(point));
            }
            else{
                pointText =  String.format(ResourceUtils.getString(R.string.activity_point_title_singular), Integer.toString(point));
            }
            tvPoint.setText(pointText);

        }else{
            tvPoint.setVisibility(View.GONE);
        }
    }
}
