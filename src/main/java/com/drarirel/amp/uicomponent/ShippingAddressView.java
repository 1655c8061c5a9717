/*
 * Form for a shipping address whose five text fields mirror one ShippingAddress object.
 * bindAddress fills the fields from that object and stores the callback. After that, every text
 * change copies all five trimmed fields back into the same object and passes it to
 * onAddressChanged. A flag stops the fill done by bindAddress from reporting as an edit. The
 * place-search area forwards its clicks to the callback, and the state area opens a picker.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import butterknife.ButterKnife;

/**
 * Shipping address form of a practice step (shipping_address_layout): street, city, state and
 * zip fields, a place search, and a state picker. Each edit reports the whole address.
 */
public class ShippingAddressView extends LinearLayout {

    /**
     * Receiver of the form's events; it is set through bindAddress.
     */
    public interface ShippingAddressViewCallBack {
        void onAddressChanged(ShippingAddress shippingAddress);

        void onPlaceSearchClick();
    }

    EditText edAddress1;
    EditText edAddress2;
    EditText edCity;
    EditText edSate;
    EditText edZipCode;
    View llGooglePlace;
    View viewState;

    private ShippingAddress shippingAddress;
    private ShippingAddressViewCallBack callBack;
    /**
     * True only while bindAddress writes the fields, so the text-watcher calls those writes
     * trigger are ignored.
     */
    private boolean binding;

    public ShippingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.shipping_address_layout, this, true);
        ButterKnife.bind(this);

        // One watcher serves all five fields, because any change rebuilds the whole address.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onFieldChanged();
            }
        };
        edAddress1.addTextChangedListener(watcher);
        edAddress2.addTextChangedListener(watcher);
        edCity.addTextChangedListener(watcher);
        edSate.addTextChangedListener(watcher);
        edZipCode.addTextChangedListener(watcher);

        // Clicks before bindAddress do nothing, since the callback is still null.
        llGooglePlace.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onPlaceSearchClick();
            }
        });
        viewState.setOnClickListener(v -> showStatePicker());
    }

    /** Shows the address (empty fields when null) and reports later edits to the callback. */
    public void bindAddress(ShippingAddress shippingAddress, ShippingAddressViewCallBack callBack) {
        // The given object is kept and edited in place, so the caller's instance sees every
        // change. Null is replaced by a new empty address.
        this.shippingAddress = shippingAddress != null ? shippingAddress : new ShippingAddress();
        this.callBack = callBack;
        // Each setText below fires afterTextChanged. Without the flag, the first one would copy
        // the other fields' old text into the address before those fields are set.
        binding = true;
        edAddress1.setText(this.shippingAddress.getPrimaryAddress());
        edAddress2.setText(this.shippingAddress.getSecondaryAddress());
        edCity.setText(this.shippingAddress.getCity());
        edSate.setText(this.shippingAddress.getState());
        edZipCode.setText(this.shippingAddress.getZipCode());
        binding = false;
    }

    private void onFieldChanged() {
        // Edits before the first bindAddress are dropped because there is no address object to
        // update.
        if (binding || shippingAddress == null) {
            return;
        }
        // Values are trimmed, so leading and trailing spaces are not stored even though the field
        // still shows them.
        shippingAddress.setPrimaryAddress(edAddress1.getText().toString().trim());
        shippingAddress.setSecondaryAddress(edAddress2.getText().toString().trim());
        shippingAddress.setCity(edCity.getText().toString().trim());
        shippingAddress.setState(edSate.getText().toString().trim());
        shippingAddress.setZipCode(edZipCode.getText().toString().trim());
        if (callBack != null) {
            callBack.onAddressChanged(shippingAddress);
        }
    }

    private void showStatePicker() {
        // Picking a state sets the field's text, which fires the watcher, so the pick is reported
        // through onFieldChanged just like typing.
        final String[] states = getResources().getStringArray(R.array.profile_state);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.profile_sate)
                .setItems(states, (dialog, which) -> edSate.setText(states[which]))
                .show();
    }
}
