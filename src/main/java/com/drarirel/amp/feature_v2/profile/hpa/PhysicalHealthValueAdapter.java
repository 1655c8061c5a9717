/*
 * Shows a list of Score entries as rows, each with a title, a coloured score and, for higher-risk
 * scores that carry risk text, a warning icon. Every bind wires taps to the listener: a row tap
 * passes the Score, while an icon tap passes the tapped view and the risk text.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

public class PhysicalHealthValueAdapter
    extends RecyclerView.Adapter<PhysicalHealthValueAdapter.PhysicalHealthValueViewHolder> {

  public interface PhysicalHealthValueAdapterListener {
    void onScoreClick(Score item);
    void onWarningClick(View view, String text);
  }

  private Context context;
  /**
   * Stored as given, not copied; may be null, which getItemCount treats as zero rows.
   */
  private List<Score> scores;
  private PhysicalHealthValueAdapterListener listener;

  public PhysicalHealthValueAdapter(Context context, List<Score> scores,
      PhysicalHealthValueAdapterListener listener) {
    this.context = context;
    this.scores = scores;
    this.listener = listener;
  }

  @NonNull @Override public PhysicalHealthValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    // attachToRoot is false because RecyclerView attaches the row view itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.v2_physical_health_value_item, parent, false);
    return new PhysicalHealthValueViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull PhysicalHealthValueViewHolder holder, int position) {
    Score item = scores.get(position);

    // The cast assumes viewParent is the root of the row layout, since only the item view carries
    // RecyclerView.LayoutParams. Forcing MATCH_PARENT makes each row span the list's full width
    // whatever the layout file says.
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.viewParent.getLayoutParams();
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    holder.viewParent.setLayoutParams(layoutParams);

    TextView tvDesc = holder.tvDesc;
    tvDesc.setText(item.getTitle());

    TextView tvYourScore = holder.tvYourScore;
    tvYourScore.setText(item.getDisplayScore());
    tvYourScore.setTextColor(item.getColor());

    ImageView imgWarning = holder.imgWarning;
    // Both checks must pass, so a higher-risk score with empty risk text shows no icon. The else
    // branch matters because holders are recycled: an icon left visible from an earlier row would
    // otherwise stay on screen.
    if (item.isHigherRisk() && StringUtil.isNotEmpty(item.getRiskText())) {
      imgWarning.setColorFilter(ResourceUtils.getColor(R.color.hpa_high_risk_color));
      imgWarning.setVisibility(View.VISIBLE);
      imgWarning.setOnClickListener(v -> handleWarningClick(item, v));
    } else {
      imgWarning.setVisibility(View.GONE);
    }
    // Set on every bind so the lambda captures the score now at this position, not one from an
    // earlier use of the holder.
    holder.itemView.setOnClickListener(v -> handleItemClick(item, v));
  }

  private void handleWarningClick(Score item, View v) {
    listener.onWarningClick(v, item.getRiskText());
  }

  private void handleItemClick(Score item, View v) {
    listener.onScoreClick(item);
  }

  @Override public int getItemCount() {
    if (scores != null) {
      return scores.size();
    } else {
      return 0;
    }
  }

  class PhysicalHealthValueViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvYourScore) protected TextView tvYourScore;
    @BindView(R.id.tvDesc) protected TextView tvDesc;
    @BindView(R.id.viewParent) protected ConstraintLayout viewParent;
    @BindView(R.id.imgWarning) protected ImageView imgWarning;

    public PhysicalHealthValueViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
