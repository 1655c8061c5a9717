/*
 * Gives typed access to the inbox list item layout's views. Both inflate overloads inflate the
 * layout without attaching, add it to parent when asked, and pass the new root to bind. bind runs
 * eleven id lookups in a fixed order over the root's subtree and returns a binding only when every
 * one finds a view; the first miss ends the search with a NullPointerException naming its id. The
 * root is also stored in the public rootView field, so getRoot and that field return the same
 * view.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind creates instances, since the constructor is private; getRoot narrows the ViewBinding
 * return type to LinearLayout.
 */
public final class InboxListItemLayoutBinding implements ViewBinding {
    // Layout root; the public rootView field is the view with id "rootView".
    @NonNull
    private LinearLayout rootView_;

    @NonNull
    public CheckBox checkbox;

    @NonNull
    public FrameLayout flAvatar;

    @NonNull
    public ImageView imgArrow;

    /**
     * Typed as CircleImageView from the circleimageview library; a view of any other class under
     * this id fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public CircleImageView imgProfile;

    @NonNull
    public LinearLayout mainView;

    /**
     * Filled by bind with the root itself rather than a looked-up view, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public LinearLayout rootView;

    @NonNull
    public SwipeLayout swipe;

    @NonNull
    public TextView tvContent;

    @NonNull
    public TextView tvDelete;

    @NonNull
    public TextView tvDesc;

    @NonNull
    public TextView tvTime;

    @NonNull
    public TextView tvUsername;

    /**
     * Copies each reference as given; bind reaches this only after all eleven lookups have found a
     * view.
     */
    private InboxListItemLayoutBinding(@NonNull LinearLayout rootView_, @NonNull CheckBox checkbox,
                                       @NonNull FrameLayout flAvatar, @NonNull ImageView imgArrow,
                                       @NonNull CircleImageView imgProfile, @NonNull LinearLayout mainView,
                                       @NonNull LinearLayout rootView, @NonNull SwipeLayout swipe,
                                       @NonNull TextView tvContent, @NonNull TextView tvDelete,
                                       @NonNull TextView tvDesc, @NonNull TextView tvTime,
                                       @NonNull TextView tvUsername) {
        this.rootView_ = rootView_;
        this.checkbox = checkbox;
        this.flAvatar = flAvatar;
        this.imgArrow = imgArrow;
        this.imgProfile = imgProfile;
        this.mainView = mainView;
        this.rootView = rootView;
        this.swipe = swipe;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static InboxListItemLayoutBinding bind(@NonNull View rootView) {
        // id tracks the id currently being looked up, so a failure reports the first missing view.
        // Later ids are not checked once one lookup fails.
        int id = R.id.checkbox;
        // findViewById checks rootView and then its descendants, returning the first view with the
        // id. The generic return type is inferred from the local, so a mismatched view class
        // throws ClassCastException at this assignment.
        CheckBox checkbox = rootView.findViewById(R.id.checkbox);
        if (checkbox != null) {
            id = R.id.flAvatar;
            FrameLayout flAvatar = rootView.findViewById(R.id.flAvatar);
            if (flAvatar != null) {
                id = R.id.imgArrow;
                ImageView imgArrow = rootView.findViewById(R.id.imgArrow);
                if (imgArrow != null) {
                    id = R.id.imgProfile;
                    CircleImageView imgProfile = rootView.findViewById(R.id.imgProfile);
                    if (imgProfile != null) {
                        id = R.id.mainView;
                        LinearLayout mainView = rootView.findViewById(R.id.mainView);
                        if (mainView != null) {
                            // The root cast comes only after five lookups succeed, so a missing
                            // earlier view is reported before a non-LinearLayout root could cause
                            // a ClassCastException.
                            LinearLayout rootView_ = (LinearLayout) rootView;
                            id = R.id.swipe;
                            SwipeLayout swipe = rootView.findViewById(R.id.swipe);
                            if (swipe != null) {
                                id = R.id.tvContent;
                                TextView tvContent = rootView.findViewById(R.id.tvContent);
                                if (tvContent != null) {
                                    id = R.id.tvDelete;
                                    TextView tvDelete = rootView.findViewById(R.id.tvDelete);
                                    if (tvDelete != null) {
                                        id = R.id.tvDesc;
                                        TextView tvDesc = rootView.findViewById(R.id.tvDesc);
                                        if (tvDesc != null) {
                                            id = R.id.tvTime;
                                            TextView tvTime = rootView.findViewById(R.id.tvTime);
                                            if (tvTime != null) {
                                                id = R.id.tvUsername;
                                                TextView tvUsername = rootView.findViewById(R.id.tvUsername);
                                                if (tvUsername != null) {
                                                    // The first argument casts the root again; it and
                                                    // rootView_ are the same object, feeding getRoot and
                                                    // the public rootView field.
                                                    return new InboxListItemLayoutBinding((LinearLayout) rootView, checkbox, flAvatar, imgArrow, imgProfile, mainView, rootView_, swipe, tvContent, tvDelete, tvDesc, tvTime, tvUsername);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after a lookup returned null. id still holds that lookup's id, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static InboxListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root's layout_ attributes yield no
        // LayoutParams and nothing is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InboxListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so bind runs on the inflated root
        // and not on the parent.
        View root = inflater.inflate(R.layout.inbox_list_item_layout, parent, false);
        // addView happens before bind, so a layout missing a required id leaves the view added to
        // parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind cast to LinearLayout.
        return this.rootView_;
    }
}
