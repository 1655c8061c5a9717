/*
 * Shows a dialog that asks the user to confirm a phone number and then turn on MFA, passing each
 * choice to a MFARequiredEnableListener. show() inflates the layout, looks up the views, fills the
 * phone field from the signed-in user's profile and wires the clicks, so it must run before
 * dismiss() or showPhoneFromInput(), which use those fields. The popup switches between an edit
 * row with a save action and a display row with an edit action, and the enable button works only
 * in display mode. Saving a changed number hands a '+'-prefixed digit string to the listener, and
 * showPhoneFromInput() is the public way back to display mode.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

/**
 * Acts as its own DescriptiveEditText listener, so each edit of the phone field runs validation
 * again.
 */
public class MFARequiredEnablePopup implements DescriptiveEditText.DescriptiveEditTextListener {

    private AlertDialog alertDialog;
    /**
     * Every callback is called on this without a null check, so setListener must be called before
     * show().
     */
    private MFARequiredEnableListener listener = null;

    private Button btEnable;
    private DescriptiveEditText detPhone;
    private TextView tvPhone;
    private TextView tvSave;
    private TextView tvEdit;
    private LinearLayout llPhoneEdit;
    private LinearLayout llPhoneSave;

    /**
     * on = true means editing: the save row is shown, the edit row is hidden and the enable button
     * is disabled, so MFA can't be turned on with an unconfirmed number. false reverses all three.
     */
    private void setPhoneEditMode(boolean on) {
        if (on) {
            llPhoneSave.setVisibility(View.VISIBLE);
            llPhoneEdit.setVisibility(View.GONE);
            btEnable.setEnabled(false);
        } else {
            llPhoneSave.setVisibility(View.GONE);
            llPhoneEdit.setVisibility(View.VISIBLE);
            btEnable.setEnabled(true);
        }
    }

    private void onSaveClicked(Context context, View v) {
        detPhone.hideKeyboard(context);
        // Keeps only the digits and adds a leading '+', so '(555) 123-4567' becomes '+5551234567'
        // and an empty field gives just '+'.
        String phone = "+" + StringUtil.getDigits(detPhone.getContentText().toString());
        User user = SharedDataManager.getInstance().getUser().getValue();
        // If the profile already holds exactly this string, nothing is sent and the popup just
        // goes back to display mode. A stored number in any other format counts as changed.
        if (user != null && user.getUserProfile() != null &&
                StringUtil.isNotEmpty(user.getUserProfile().getPhoneNumber()) && user.getUserProfile().getPhoneNumber().equals(phone)) {
            setPhoneEditMode(false);
        } else {
            // Length 1 means no digits were typed, so nothing is submitted and the popup stays in
            // edit mode.
            if (phone.length() > 1) {
                listener.onPhoneSubmitted(phone);
            }
        }
    }

    private void onEditClicked(View v) {
        setPhoneEditMode(true);
    }

    private void onEnableClicked(View v) {
        listener.onEnableConfirmed();
    }

    /**
     * The context is captured for the save handler so that it can hide the keyboard.
     */
    private void bindClickListeners(Context context) {
        tvSave.setOnClickListener(v -> onSaveClicked(context, v));
        tvEdit.setOnClickListener(v -> onEditClicked(v));
        btEnable.setOnClickListener(v -> onEnableClicked(v));
    }

    /**
     * With a stored number, the formatted number fills both the display text and the edit field
     * and the popup opens in display mode. Without one, it opens in edit mode.
     */
    private void initPhoneField() {
        User user = SharedDataManager.getInstance().getUser().getValue();
        if (user != null && user.getUserProfile() != null && StringUtil.isNotEmpty(user.getUserProfile().getPhoneNumber())) {
            String displayPhone = PhoneNumberUtils.formatPhoneNumber(user.getUserProfile().getPhoneNumber());
            tvPhone.setText(displayPhone);
            detPhone.setContentText(displayPhone);
            // Validated directly because this popup becomes the field's listener only at the end
            // of this method. This also sets the save action's starting state.
            validatePhone();
            setPhoneEditMode(false);
        } else {
            setPhoneEditMode(true);
        }
        detPhone.setListener(this);
    }

    /**
     * Save is disabled and dimmed to half opacity while the number is invalid, so an invalid
     * number can't be submitted with the save action.
     */
    private void validatePhone() {
        if (PhoneNumberUtils.isValidPhoneNumber(detPhone.getContentText())) {
            detPhone.setStatus(DescriptiveEditText.Status.VALID, "");
            tvSave.setEnabled(true);
            tvSave.setAlpha(1F);
        } else {
            detPhone.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_phone_number_invalid_status));
            tvSave.setEnabled(false);
            tvSave.setAlpha(0.5F);
        }
    }

    @Override
    public void onInformationClicked(DescriptiveEditText descriptiveEditText) {
    }

    @Override
    public void onTextChanged(DescriptiveEditText descriptiveEditText, String text) {
        // Switches on the view id so that only the phone field triggers validation.
        switch (descriptiveEditText.getId()) {
            case R.id.det_phone_number:
                validatePhone();
                break;
        }
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    /**
     * Shows the field's text as typed, not the '+digits' string passed to onPhoneSubmitted, and
     * leaves edit mode, which enables the enable button again.
     */
    public void showPhoneFromInput() {
        tvPhone.setText(detPhone.getContentText());
        setPhoneEditMode(false);
    }

    public void setListener(MFARequiredEnableListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.v2_enable_mfa_required_popup, null, false);

        alertDialog = new AlertDialog.Builder(context)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // Returns true only for the release of the back key, which consumes it. All
                    // other keys pass through unhandled.
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        // Disable the back button
                        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Runs on every dismissal of the dialog, including a call to dismiss()
                        // from this class.
                        listener.onDismissed();
                    }
                })
                .setView(view)
                .create();

        // A transparent background inset by 16 dp leaves only the inflated layout visible, kept 16
        // dp in from the window edges.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, ResourceUtils.dpToPx(16));
        alertDialog.getWindow().setBackgroundDrawable(insetDrawable);

        // Views are looked up before initPhoneField and bindClickListeners because both use these
        // fields.
        btEnable = view.findViewById(R.id.bt_enable);
        detPhone = view.findViewById(R.id.det_phone_number);
        tvPhone = view.findViewById(R.id.tv_phone_number);
        tvSave = view.findViewById(R.id.tv_save);
        tvEdit = view.findViewById(R.id.tv_edit);
        llPhoneEdit = view.findViewById(R.id.ll_phone_edit);
        llPhoneSave = view.findViewById(R.id.ll_phone_save);

        initPhoneField();

        bindClickListeners(context);

        // Together with the consumed back key, this means neither back nor a tap outside closes
        // the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Callbacks the popup calls. onPhoneSubmitted receives the '+'-prefixed digit string built in
     * onSaveClicked.
     */
    public interface MFARequiredEnableListener {
        public void onEnableConfirmed();

        public void onPhoneSubmitted(String withoutPhoneCode);

        public void onDismissed();
    }
}
