/*
 * Fills the nine view fields of a card holder from its inflated item layout and nulls them again
 * on unbind. The constructor must finish before bindCategory runs, since bindCategory reads every
 * one of these fields. Each lookup names its field, so a layout missing an id fails at bind time
 * with a clear message. unbind works only once: it clears target first, so a second call throws.
 */
package com.drarirel.amp.features.menu.topicreference;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.TopicSummaryView;

public class TopicReferenceAdapter$TopicReferenceViewHolder_ViewBinding implements Unbinder {
  private TopicReferenceAdapter.TopicReferenceViewHolder target;

  @UiThread
  public TopicReferenceAdapter$TopicReferenceViewHolder_ViewBinding(TopicReferenceAdapter.TopicReferenceViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view has another type,
    // and its description string names the field in that error.
    target.imgTopicBackground = Utils.findRequiredViewAsType(source, R.id.imgTopicBackground, "field 'imgTopicBackground'", ImageView.class);
    target.imgCategoryIcon = Utils.findRequiredViewAsType(source, R.id.imgCategoryIcon, "field 'imgCategoryIcon'", ImageView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.imgDetail, "field 'imgDetail'", ImageView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
    target.llViewAll = Utils.findRequiredViewAsType(source, R.id.llViewAll, "field 'llViewAll'", LinearLayout.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TopicSummaryView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TopicReferenceAdapter.TopicReferenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the views.
    target.imgTopicBackground = null;
    target.imgCategoryIcon = null;
    target.imgDetail = null;
    target.tvCategoryName = null;
    target.tvViewAll = null;
    target.llViewAll = null;
    target.tagView = null;
    target.contentView = null;
    target.mainView = null;
  }
}
