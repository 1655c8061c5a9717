/*
 * Connects a mood-entry fragment's view fields to views found by id in the inflated layout, and
 * sends clicks from seven views to the fragment's single onViewClicked handler through
 * ButterKnife's debouncing listener. The constructor needs the fully inflated hierarchy as source,
 * because every lookup is required and fails if an id is absent or the view has another type.
 * unbind undoes the wiring: it nulls the fragment's view fields, removes every listener and drops
 * the held views, and it may run only once per binding.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.addnew;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramBorderLinear;
import com.drarirel.amp.uicomponent.InterceptableScrollView;
import com.rd.PageIndicatorView;

public class MoodAddNewFragment_ViewBinding implements Unbinder {
  /**
   * Target of all bindings; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private MoodAddNewFragment target;

  /**
   * Click views are kept only so unbind can remove their listeners; five of them (clear, save,
   * date, root, details text box) have no field in the fragment at all.
   */
  private View btClearView;

  private View btEditDetailsView;

  private View btAddDetailsView;

  private View btSaveView;

  private View containerDateView;

  private View containerDetailsTextBoxView;

  private View containerRootView;

  @UiThread
  public MoodAddNewFragment_ViewBinding(final MoodAddNewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id and casts it to the given class; the quoted text names the field in
    // the exception thrown when the view is missing or of the wrong type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", InterceptableScrollView.class);
    target.vpMoodStatus = Utils.findRequiredViewAsType(source, R.id.vp_mood_status, "field 'vpMoodStatus'", ViewPager2.class);
    target.containerMood = Utils.findRequiredViewAsType(source, R.id.container_mood, "field 'containerMood'", CardView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator_view, "field 'indicatorView'", PageIndicatorView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.containerAddEditButton = Utils.findRequiredViewAsType(source, R.id.container_add_edit_button, "field 'containerAddEditButton'", CardView.class);
    // This one view serves three purposes: it is cast into the fragment field, kept for unbind,
    // and given a click listener; the message names both the field and the method so a failed
    // lookup reports either.
    view = Utils.findRequiredView(source, R.id.bt_add_details, "field 'btAddDetails' and method 'onViewClicked'");
    // The add-details control is cast to ProgramBorderLinear, unlike the edit control on the next
    // lookup, which is a Button.
    target.btAddDetails = Utils.castView(view, R.id.bt_add_details, "field 'btAddDetails'", ProgramBorderLinear.class);
    btAddDetailsView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same fragment method with itself as argument, so the
        // fragment has to tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_edit_details, "field 'btEditDetails' and method 'onViewClicked'");
    target.btEditDetails = Utils.castView(view, R.id.bt_edit_details, "field 'btEditDetails'", Button.class);
    btEditDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.containerBottomButtons = Utils.findRequiredViewAsType(source, R.id.container_bottom_buttons, "field 'containerBottomButtons'", ViewGroup.class);
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'etDetails'", EditText.class);
    target.containerEnterDetails = Utils.findRequiredViewAsType(source, R.id.container_enter_details, "field 'containerEnterDetails'", ViewGroup.class);
    target.tvDetailsMood = Utils.findRequiredViewAsType(source, R.id.tv_details_mood, "field 'tvDetailsMood'", TextView.class);
    target.tvCharCount = Utils.findRequiredViewAsType(source, R.id.tv_char_count, "field 'tvCharCount'", TextView.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'containerEmpty'", ViewGroup.class);
    // From here on, only the listener is wired: the fragment keeps no reference to these views, so
    // the lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'onViewClicked'");
    btClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_date, "method 'onViewClicked'");
    containerDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The whole root container is clickable too, so a tap outside the other controls still reaches
    // onViewClicked with the root view.
    view = Utils.findRequiredView(source, R.id.container_root, "method 'onViewClicked'");
    containerRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_details_text_box, "method 'onViewClicked'");
    containerDetailsTextBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the member is cleared, so the fields below can still
    // be reached through it.
    MoodAddNewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so any later call hits the guard above instead of touching
    // released views.
    this.target = null;

    // Dropping the view references lets the view hierarchy be freed even while the fragment object
    // lives on.
    target.scrollView = null;
    target.vpMoodStatus = null;
    target.containerMood = null;
    target.indicatorView = null;
    target.tvDate = null;
    target.containerAddEditButton = null;
    target.btAddDetails = null;
    target.btEditDetails = null;
    target.containerBottomButtons = null;
    target.etDetails = null;
    target.containerEnterDetails = null;
    target.tvDetailsMood = null;
    target.tvCharCount = null;
    target.containerEmpty = null;

    // Each listener is removed before its view is dropped, because the listeners hold the fragment
    // as target.
    btAddDetailsView.setOnClickListener(null);
    btAddDetailsView = null;
    btEditDetailsView.setOnClickListener(null);
    btEditDetailsView = null;
    btClearView.setOnClickListener(null);
    btClearView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    containerDateView.setOnClickListener(null);
    containerDateView = null;
    containerRootView.setOnClickListener(null);
    containerRootView = null;
    containerDetailsTextBoxView.setOnClickListener(null);
    containerDetailsTextBoxView = null;
  }
}
