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
 * Typed references to the views of R.layout.inbox_list_item_layout. Every field is non-null once
 * bind returns.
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

    @NonNull
    public CircleImageView imgProfile;

    @NonNull
    public LinearLayout mainView;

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
     * Arguments are positional: the first LinearLayout is the root, the second is mainView and the
     * third is rootView. bind passes the root twice, for the first and third.
     */
    private InboxListItemLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox,
                                       @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
                                       @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout2,
                                       @NonNull LinearLayout linearLayout3, @NonNull SwipeLayout swipeLayout,
                                       @NonNull TextView textView, @NonNull TextView textView2,
                                       @NonNull TextView textView3, @NonNull TextView textView4,
                                       @NonNull TextView textView5) {
        this.rootView_ = linearLayout;
        this.checkbox = checkBox;
        this.flAvatar = frameLayout;
        this.imgArrow = imageView;
        this.imgProfile = circleImageView;
        this.mainView = linearLayout2;
        this.rootView = linearLayout3;
        this.swipe = swipeLayout;
        this.tvContent = textView;
        this.tvDelete = textView2;
        this.tvDesc = textView3;
        this.tvTime = textView4;
        this.tvUsername = textView5;
    }

    @NonNull
    public static InboxListItemLayoutBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up, so a failure reports the first missing view.
        // Later ids are not checked once one lookup fails.
        int i = R.id.checkbox;
        CheckBox checkBox = view.findViewById(R.id.checkbox);
        if (checkBox != null) {
            i = R.id.flAvatar;
            FrameLayout frameLayout = view.findViewById(R.id.flAvatar);
            if (frameLayout != null) {
                i = R.id.imgArrow;
                ImageView imageView = view.findViewById(R.id.imgArrow);
                if (imageView != null) {
                    i = R.id.imgProfile;
                    CircleImageView circleImageView = view.findViewById(R.id.imgProfile);
                    if (circleImageView != null) {
                        i = R.id.mainView;
                        LinearLayout linearLayout = view.findViewById(R.id.mainView);
                        if (linearLayout != null) {
                            // Cast of the root itself, with no lookup and no null check. It fills
                            // the rootView field, so that field and getRoot() return the same
                            // view. A root of another type throws ClassCastException.
                            LinearLayout linearLayout2 = (LinearLayout) view;
                            i = R.id.swipe;
                            SwipeLayout swipeLayout = view.findViewById(R.id.swipe);
                            if (swipeLayout != null) {
                                i = R.id.tvContent;
                                TextView textView = view.findViewById(R.id.tvContent);
                                if (textView != null) {
                                    i = R.id.tvDelete;
                                    TextView textView2 = view.findViewById(R.id.tvDelete);
                                    if (textView2 != null) {
                                        i = R.id.tvDesc;
                                        TextView textView3 = view.findViewById(R.id.tvDesc);
                                        if (textView3 != null) {
                                            i = R.id.tvTime;
                                            TextView textView4 = view.findViewById(R.id.tvTime);
                                            if (textView4 != null) {
                                                i = R.id.tvUsername;
                                                TextView textView5 = view.findViewById(R.id.tvUsername);
                                                if (textView5 != null) {
                                                    return new InboxListItemLayoutBinding((LinearLayout) view, checkBox, frameLayout, imageView, circleImageView, linearLayout, linearLayout2, swipeLayout, textView, textView2, textView3, textView4, textView5);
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
        // Thrown only after a lookup returned null. i still holds that lookup's id, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InboxListItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent. LayoutParams from the root element's layout_* attributes are
        // not generated.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InboxListItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                     boolean z) {
        // attachToRoot is false even when z is true, so bind runs on the inflated root and not on
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.inbox_list_item_layout, viewGroup, false);
        if (z) {
            // A null viewGroup with z true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView_;
    }
}
