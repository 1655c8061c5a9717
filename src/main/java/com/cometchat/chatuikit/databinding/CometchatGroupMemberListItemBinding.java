/*
 * Turns the group member row layout into typed view references. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each required child by id in a fixed order and hands them all to the private constructor. The
 * first child that cannot be found ends the lookups with a NullPointerException naming that id, so
 * a returned binding never holds a missing view. The root must be a RelativeLayout, because bind
 * casts it for both the root reference and parentLayout.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;
import com.cometchat.chatuikit.shared.views.statusindicator.CometChatStatusIndicator;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every reference is set once in the constructor and the public fields are final, so a binding
 * keeps pointing at the tree it was bound to.
 */
public final class CometchatGroupMemberListItemBinding implements ViewBinding {
  /**
   * Root of the row, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView checkboxView;

  @NonNull
  public final ShapeableImageView ivCheckbox;

  @NonNull
  public final ConstraintLayout leadingView;

  @NonNull
  public final CometChatAvatar memberAvatar;

  @NonNull
  public final LinearLayout memberItemContainer;

  @NonNull
  public final LinearLayout memberLeadingView;

  @NonNull
  public final CometChatStatusIndicator memberStatusIndicator;

  /**
   * Not looked up by id: bind stores the root here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final MaterialCardView scopeCard;

  @NonNull
  public final LinearLayout subtitleView;

  @NonNull
  public final LinearLayout tailView;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvScope;

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is left unattached.
   */
  @NonNull
  public static CometchatGroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatGroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent; a
    // parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.cometchat_group_member_list_item, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it; adding
    // after inflation keeps bind working on the row root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatGroupMemberListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order; for example, if checkbox_view is found but iv_checkbox is not,
    // the block exits with id equal to R.id.iv_checkbox and no later view is searched.
    missingId: {
      id = R.id.checkbox_view;
      // findChildViewById is generic, so the result is cast at this assignment; a view with this
      // id but of another type fails with ClassCastException rather than breaking out.
      MaterialCardView checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ShapeableImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.leading_view;
      ConstraintLayout leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.member_avatar;
      CometChatAvatar memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.member_item_container;
      LinearLayout memberItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberItemContainer == null) {
        break missingId;
      }

      id = R.id.member_leading_view;
      LinearLayout memberLeadingView = ViewBindings.findChildViewById(rootView, id);
      if (memberLeadingView == null) {
        break missingId;
      }

      id = R.id.member_status_indicator;
      CometChatStatusIndicator memberStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (memberStatusIndicator == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before the lookups
      // after this point run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.scope_card;
      MaterialCardView scopeCard = ViewBindings.findChildViewById(rootView, id);
      if (scopeCard == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      LinearLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tail_view;
      LinearLayout tailView = ViewBindings.findChildViewById(rootView, id);
      if (tailView == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is passed twice, once as
      // rootView and once as parentLayout.
      return new CometchatGroupMemberListItemBinding((RelativeLayout) rootView, checkboxView,
          ivCheckbox, leadingView, memberAvatar, memberItemContainer, memberLeadingView,
          memberStatusIndicator, parentLayout, scopeCard, subtitleView, tailView, titleView,
          tvMemberTitle, tvScope);
    }
    // getResourceName gives the full name in package:id/entry form, such as one ending in
    // id/iv_checkbox, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private so that bind, which has checked every argument, is the only way to create an instance.
   */
  private CometchatGroupMemberListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView checkboxView, @NonNull ShapeableImageView ivCheckbox,
      @NonNull ConstraintLayout leadingView, @NonNull CometChatAvatar memberAvatar,
      @NonNull LinearLayout memberItemContainer, @NonNull LinearLayout memberLeadingView,
      @NonNull CometChatStatusIndicator memberStatusIndicator,
      @NonNull RelativeLayout parentLayout, @NonNull MaterialCardView scopeCard,
      @NonNull LinearLayout subtitleView, @NonNull LinearLayout tailView,
      @NonNull LinearLayout titleView, @NonNull TextView tvMemberTitle, @NonNull TextView tvScope) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.ivCheckbox = ivCheckbox;
    this.leadingView = leadingView;
    this.memberAvatar = memberAvatar;
    this.memberItemContainer = memberItemContainer;
    this.memberLeadingView = memberLeadingView;
    this.memberStatusIndicator = memberStatusIndicator;
    this.parentLayout = parentLayout;
    this.scopeCard = scopeCard;
    this.subtitleView = subtitleView;
    this.tailView = tailView;
    this.titleView = titleView;
    this.tvMemberTitle = tvMemberTitle;
    this.tvScope = tvScope;
  }
}
