/*
 * Wraps the fragment_chat_rooms_list layout, whose root is a LinearLayout holding a toolbar with
 * logo, menu and notification images, a search field and a chat room RecyclerView. inflate builds
 * the view tree and passes its root to bind. bind looks up all nine children by id in order and
 * only then calls the private constructor. If any is missing it throws, naming the first one not
 * found, so no binding exists with a null field.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentChatRoomsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlMenuIcon;

  @NonNull
  public final RecyclerView rvChatRooms;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; the view under this id
   * must be the appcompat class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentChatRoomsListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgLogo, @NonNull ImageView imgMenu, @NonNull ImageView imgNotification,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlMenuIcon,
      @NonNull RecyclerView rvChatRooms, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.llSearch = llSearch;
    this.rlMenuIcon = rlMenuIcon;
    this.rvChatRooms = rvChatRooms;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no LayoutParams to resolve against and
    // are dropped; pass the container through the three-argument overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; when attachToParent is true, addView attaches it
    // instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_rooms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomsListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Because checks run in the
    // order written, a layout missing both etSearch and tvTitle reports only etSearch.
    missingId: {
      id = R.id.etSearch;
      // findViewById searches the root and its descendants; the generic result is cast at
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlMenuIcon;
      RelativeLayout rlMenuIcon = rootView.findViewById(id);
      if (rlMenuIcon == null) {
        break missingId;
      }

      id = R.id.rvChatRooms;
      RecyclerView rvChatRooms = rootView.findViewById(id);
      if (rvChatRooms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The two LinearLayout and three
      // ImageView parameters share types, so their order here must match the constructor's or
      // fields would silently point at the wrong views.
      return new FragmentChatRoomsListBinding((LinearLayout) rootView, etSearch, imgLogo, imgMenu,
          imgNotification, llSearch, rlMenuIcon, rvChatRooms, toolbar, tvTitle);
    }
    // id holds the last id assigned before the break, so its resource name, of the form
    // package:id/imgMenu, tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
