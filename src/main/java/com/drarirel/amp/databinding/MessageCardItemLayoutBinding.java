/*
 * Holds the views of a message card: a background ImageView, the sender's circular avatar and
 * name, the subject, and an open-message label. getRoot returns a CardViewEx, a card type from the
 * app's card stack package.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.cardstack.CardViewEx;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private CardViewEx rootView;

  @NonNull
  public ImageView imgBackground;

  @NonNull
  public CircleImageView imgSenderAvatar;

  @NonNull
  public TextView tvOpenMessage;

  @NonNull
  public TextView tvSenderName;

  @NonNull
  public TextView tvSubject;

  @Override
  @NonNull
  public CardViewEx getRoot() {
    return rootView;
  }
}
