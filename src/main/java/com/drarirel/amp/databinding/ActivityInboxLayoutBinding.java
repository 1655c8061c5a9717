/*
 * Holds typed references to the views of an inbox screen: a RecyclerView in an
 * AppSwipeRefreshLayout, an empty-state LinearLayout, an action bar RelativeLayout and several
 * text controls. getRoot returns the LinearLayout root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public final class ActivityInboxLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView iconType;

  @NonNull
  public ImageView imgClose;

  @NonNull
  public LinearLayout llEmptyInbox;

  @NonNull
  public LinearLayout llInbox;

  @NonNull
  public RelativeLayout rlAction;

  @NonNull
  public RecyclerView rvInbox;

  @NonNull
  public AppSwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvCancel, tvEdit, tvMarkDelete and tvSelectAll are ProgramTextView, while tvContent,
   * tvMarkAsRead and tvTitleType are plain TextView, so their available methods differ.
   */
  @NonNull
  public ProgramTextView tvCancel;

  @NonNull
  public TextView tvContent;

  @NonNull
  public ProgramTextView tvEdit;

  @NonNull
  public TextView tvMarkAsRead;

  @NonNull
  public ProgramTextView tvMarkDelete;

  @NonNull
  public ProgramTextView tvSelectAll;

  @NonNull
  public TextView tvTitleType;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public View viewLine;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
