/*
 * Fills the view fields of an ActivityResourceViewHolder from its item view and clears them on
 * release. The constructor runs when the holder calls ButterKnife.bind, and unbind undoes that
 * work once.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ActivityResourceViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is null after unbind, which marks the bindings as cleared.
     */
    private ActivityResourceViewHolder target;

    /**
     * Each typed lookup throws, naming the quoted field, if the id is missing under source or the
     * view has another class. The layout and the holder must therefore agree on every id listed
     * here.
     */
    @UiThread
    public ActivityResourceViewHolder_ViewBinding(ActivityResourceViewHolder target, View source) {
        this.target = target;

        target.cvResourceWeb = Utils.findRequiredViewAsType(source, R.id.cvResourceWeb, "field 'cvResourceWeb'", CardView.class);
        target.tvResourceWebTitle = Utils.findRequiredViewAsType(source, R.id.tvResourceWebTitle, "field 'tvResourceWebTitle'", TextView.class);
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", FrameLayout.class);
        target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'imgThumbnail'", ImageView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
        // blurView and llWatched are declared as plain View, so they use the untyped lookup with
        // no class check, and any view type in the layout is accepted.
        target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
        target.llWatched = Utils.findRequiredView(source, R.id.llWatched, "field 'llWatched'");
        target.imgPlaceholder = Utils.findRequiredViewAsType(source, R.id.imgPlaceholder, "field 'imgPlaceholder'", ImageView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
        // imgIconPlatform is looked up by its own id, imgIconPlatform.
        target.imgIconPlatform = Utils.findRequiredViewAsType(source, R.id.imgIconPlatform, "field 'imgIconPlatform'", ImageView.class);
        target.btnConnectCoachRas = Utils.findRequiredViewAsType(source, R.id.btnConnectCoachRas, "field 'btnConnectCoachRas'", Button.class);
        target.imgWebIcon = Utils.findRequiredViewAsType(source, R.id.imgWebIcon, "field 'imgWebIcon'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.imgResourceType = Utils.findRequiredViewAsType(source, R.id.imgResourceType, "field 'imgResourceType'", ImageView.class);
    }

    /**
     * Throws on a second call. It clears target before the fields, so each field set in the
     * constructor is released exactly once.
     */
    @Override
    public void unbind() {
        ActivityResourceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvResourceWeb = null;
        target.tvResourceWebTitle = null;
        target.mainView = null;
        target.imgThumbnail = null;
        target.tvVideoTitle = null;
        target.blurView = null;
        target.llWatched = null;
        target.imgPlaceholder = null;
        target.tvMark = null;
        target.imgIconPlatform = null;
        target.btnConnectCoachRas = null;
        target.imgWebIcon = null;
        target.tvTime = null;
        target.imgResourceType = null;
    }
}
