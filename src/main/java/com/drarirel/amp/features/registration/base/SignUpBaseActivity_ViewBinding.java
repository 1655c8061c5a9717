/*
 * Binds the base sign-up screen's nine views onto fields of a SignUpBaseActivity when the
 * constructor runs, and clears them again in unbind. Every lookup is required, so the constructor
 * must run on the UI thread after a layout holding all nine ids is in place. The binding keeps the
 * target until unbind, which may run only once.
 */
package com.drarirel.amp.features.registration.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class SignUpBaseActivity_ViewBinding implements Unbinder {
    private SignUpBaseActivity target;

    @UiThread
    public SignUpBaseActivity_ViewBinding(SignUpBaseActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout. The quoted text names the field
        // in that error.
        target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
        // findRequiredViewAsType also checks the view's class, and throws if, for example, the
        // view with id cardView is not a CardView.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.imgHealth = Utils.findRequiredViewAsType(source, R.id.imgHealth, "field 'imgHealth'", ImageView.class);
        target.imgMoney = Utils.findRequiredViewAsType(source, R.id.imgMoney, "field 'imgMoney'", ImageView.class);
        target.imgGrowth = Utils.findRequiredViewAsType(source, R.id.imgGrowth, "field 'imgGrowth'", ImageView.class);
        target.imgContribution = Utils.findRequiredViewAsType(source, R.id.imgContribution, "field 'imgContribution'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvIssueSignUp = Utils.findRequiredViewAsType(source, R.id.tvIssueSignUp, "field 'tvIssueSignUp'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any view is nulled, so a
        // second unbind call fails with the exception below instead of running twice.
        SignUpBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainView = null;
        target.cardView = null;
        target.imgHealth = null;
        target.imgMoney = null;
        target.imgGrowth = null;
        target.imgContribution = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.tvIssueSignUp = null;
    }
}
