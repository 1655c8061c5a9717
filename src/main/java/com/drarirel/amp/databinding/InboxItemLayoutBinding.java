package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.daimajia.swipe.SwipeLayout;

/**
 * Typed references to the views of R.layout.inbox_item_layout. Every field is resolved once in
 * bind and is non-null after construction.
 */
public final class InboxItemLayoutBinding implements ViewBinding {
    // Layout root; the public rootView field is the view with id "rootView".
    @NonNull
    private LinearLayout rootView_;

    @NonNull
    public CheckBox checkbox;

    @NonNull
    public RelativeLayout imgDelete;

    @NonNull
    public RelativeLayout imgView;

    @NonNull
    public LinearLayout llCheckbox;

    @NonNull
    public LinearLayout mainView;

    @NonNull
    public RelativeLayout relativeLayout;

    @NonNull
    public LinearLayout rootView;

    @NonNull
    public SwipeLayout swipe;

    @NonNull
    public TextView tvContent;

    @NonNull
    public ProgramTextView tvNameTitle;

    @NonNull
    public TextView tvTime;

    /**
     * Private, so instances come only from bind or inflate, which pass a view for every argument.
     */
    private InboxItemLayoutBinding(@NonNull LinearLayout rootView_, @NonNull CheckBox checkbox,
                                   @NonNull RelativeLayout imgDelete, @NonNull RelativeLayout imgView,
                                   @NonNull LinearLayout llCheckbox, @NonNull LinearLayout mainView,
                                   @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout rootView,
                                   @NonNull SwipeLayout swipe, @NonNull TextView tvContent,
                                   @NonNull ProgramTextView tvNameTitle, @NonNull TextView tvTime) {
        this.rootView_ = rootView_;
        this.checkbox = checkbox;
        this.imgDelete = imgDelete;
        this.imgView = imgView;
        this.llCheckbox = llCheckbox;
        this.mainView = mainView;
        this.relativeLayout = relativeLayout;
        this.rootView = rootView;
        this.swipe = swipe;
        this.tvContent = tvContent;
        this.tvNameTitle = tvNameTitle;
        this.tvTime = tvTime;
    }

    @NonNull
    public static InboxItemLayoutBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that id. Lookups run in a fixed order and stop at the first missing view.
        int i = R.id.checkbox;
        CheckBox checkBox = rootView.findViewById(R.id.checkbox);
        if (checkBox != null) {
            i = R.id.imgDelete;
            RelativeLayout relativeLayout = rootView.findViewById(R.id.imgDelete);
            if (relativeLayout != null) {
                i = R.id.imgView;
                RelativeLayout relativeLayout2 = rootView.findViewById(R.id.imgView);
                if (relativeLayout2 != null) {
                    i = R.id.llCheckbox;
                    LinearLayout linearLayout = rootView.findViewById(R.id.llCheckbox);
                    if (linearLayout != null) {
                        i = R.id.mainView;
                        LinearLayout linearLayout2 = rootView.findViewById(R.id.mainView);
                        if (linearLayout2 != null) {
                            i = R.id.relativeLayout;
                            RelativeLayout relativeLayout3 = rootView.findViewById(R.id.relativeLayout);
                            if (relativeLayout3 != null) {
                                // There is no lookup here. The root passed in is cast and stored
                                // as the rootView field, so rootView and getRoot() hold the same
                                // object. A root that is not a LinearLayout fails here with
                                // ClassCastException, not with the exception below.
                                LinearLayout linearLayout3 = (LinearLayout) rootView;
                                i = R.id.swipe;
                                SwipeLayout swipeLayout = rootView.findViewById(R.id.swipe);
                                if (swipeLayout != null) {
                                    i = R.id.tvContent;
                                    TextView textView = rootView.findViewById(R.id.tvContent);
                                    if (textView != null) {
                                        i = R.id.tvNameTitle;
                                        ProgramTextView programTextView = rootView.findViewById(R.id.tvNameTitle);
                                        if (programTextView != null) {
                                            i = R.id.tvTime;
                                            TextView textView2 = rootView.findViewById(R.id.tvTime);
                                            if (textView2 != null) {
                                                return new InboxItemLayoutBinding((LinearLayout) rootView, checkBox, relativeLayout, relativeLayout2, linearLayout, linearLayout2, relativeLayout3, linearLayout3, swipeLayout, textView, programTextView, textView2);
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
        // Reached only when a lookup returned null. getResourceName turns i into a
        // "package:type/entry" string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static InboxItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout_* attributes on the root element produce no LayoutParams. The
        // caller must supply them when adding the view.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InboxItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                 boolean z) {
        // attachToRoot is always false, so the parent only supplies LayoutParams and attaching is
        // done separately. If z is true, viewGroup must be non-null or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.inbox_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Throws if the inflated layout lacks any required id.
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView_;
    }
}
