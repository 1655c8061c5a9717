/*
 * Wraps the inbox item layout in typed references so callers reach its views without their own
 * lookups. Both inflate overloads inflate the layout unattached, optionally add it to a parent,
 * and pass the inflated root to bind. bind looks up ten views by id in a fixed order and builds
 * the binding only when all ten exist; otherwise it throws a NullPointerException naming the first
 * absent id. getRoot then hands back the LinearLayout root.
 */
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
 * Instances are created only through bind, because the constructor is private; getRoot meets the
 * ViewBinding contract with the narrower LinearLayout type.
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

    /**
     * There is no lookup for this field: bind passes it the same root object it passes as
     * rootView_, so both fields refer to one view.
     */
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
     * Stores the references without checks; bind calls it only after every lookup has returned
     * non-null.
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
        // id always holds the id being looked up, so when a lookup returns null the exception below
        // names that id. Lookups run in a fixed order and stop at the first missing view.
        int id = R.id.checkbox;
        // findViewById searches rootView and all its descendants and returns the first match. The
        // generic result is cast by assignment, so a view of another class under this id throws
        // ClassCastException instead of the missing-view message.
        CheckBox checkbox = rootView.findViewById(R.id.checkbox);
        if (checkbox != null) {
            id = R.id.imgDelete;
            RelativeLayout imgDelete = rootView.findViewById(R.id.imgDelete);
            if (imgDelete != null) {
                id = R.id.imgView;
                RelativeLayout imgView = rootView.findViewById(R.id.imgView);
                if (imgView != null) {
                    id = R.id.llCheckbox;
                    LinearLayout llCheckbox = rootView.findViewById(R.id.llCheckbox);
                    if (llCheckbox != null) {
                        id = R.id.mainView;
                        LinearLayout mainView = rootView.findViewById(R.id.mainView);
                        if (mainView != null) {
                            id = R.id.relativeLayout;
                            RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
                            if (relativeLayout != null) {
                                // This cast runs only after the first six lookups succeed, so when
                                // one of those views is missing, the missing-view exception comes
                                // before any ClassCastException for a root that is not a
                                // LinearLayout.
                                LinearLayout rootView_ = (LinearLayout) rootView;
                                id = R.id.swipe;
                                SwipeLayout swipe = rootView.findViewById(R.id.swipe);
                                if (swipe != null) {
                                    id = R.id.tvContent;
                                    TextView tvContent = rootView.findViewById(R.id.tvContent);
                                    if (tvContent != null) {
                                        id = R.id.tvNameTitle;
                                        ProgramTextView tvNameTitle = rootView.findViewById(R.id.tvNameTitle);
                                        if (tvNameTitle != null) {
                                            id = R.id.tvTime;
                                            TextView tvTime = rootView.findViewById(R.id.tvTime);
                                            if (tvTime != null) {
                                                // The root is cast once more for the first argument,
                                                // so getRoot and the public rootView field return
                                                // the same object.
                                                return new InboxItemLayoutBinding((LinearLayout) rootView, checkbox, imgDelete, imgView, llCheckbox, mainView, relativeLayout, rootView_, swipe, tvContent, tvNameTitle, tvTime);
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
        // Reached only when a lookup returned null. getResourceName turns id into a
        // "package:type/entry" string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static InboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams, and the view
        // is not added anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InboxItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies LayoutParams and attaching is
        // done separately. If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.inbox_item_layout, parent, false);
        // addView runs before bind, so if the layout lacks a required id the exception is thrown
        // with the view already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, because attachToRoot was false.
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, cast to LinearLayout.
        return this.rootView_;
    }
}
