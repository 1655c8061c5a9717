/*
 * Holds typed references to a CardView-rooted layout whose views include a CircleImageView and a
 * custom AMPWebView; tvBody is typed as an AMPWebView rather than a TextView, so body content goes
 * through that web view.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InboxDetailHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ImageView imgBackground;

  @NonNull
  public CircleImageView imgSenderAvatar;

  @NonNull
  public AMPWebView tvBody;

  @NonNull
  public TextView tvSenderName;

  @NonNull
  public TextView tvSubject;

  @NonNull
  public TextView tvTime;

  @NonNull
  public TextView tvUpdateApp;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
