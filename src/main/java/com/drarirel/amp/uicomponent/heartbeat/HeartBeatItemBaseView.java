/*
 * Base for each survey item view. The constructor inflates the subclass's layout, adds it as a
 * child and binds its annotated fields, so subclasses can use those fields in bindQuestion. The
 * callback stays null until it is set.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.drarirel.amp.schema.Question;

public abstract class HeartBeatItemBaseView extends FrameLayout {

  protected Question question;
  protected Context context;
  public HeartBeatViewCallback heartBeatViewCallback;

  public HeartBeatItemBaseView(Context context) {
    super(context);
    // getLayout runs here, before any subclass constructor body, so it must not read subclass
    // fields.
    inflateView(context);
  }

  public abstract void bindQuestion(Question question);
  public abstract int getLayout();

  public void inflateView(Context context) {
    View view = View.inflate(getContext(), getLayout(), null);
    addView(view);
    ButterKnife.bind(this, view);
    this.context = context;
  }

  public Question getQuestion() {
    return question;
  }

  public void setHeartBeatViewCallback(HeartBeatViewCallback heartBeatViewCallback) {
    this.heartBeatViewCallback = heartBeatViewCallback;
  }
}
