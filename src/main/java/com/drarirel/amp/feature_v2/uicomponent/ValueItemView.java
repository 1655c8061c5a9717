package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

/**
 * One slot of the chosen personal values: the value's name on its color, or an empty slot in the
 * list-item style while nothing is chosen for it.
 */
public class ValueItemView extends AppCompatTextView {

    private UserValue userValue;

    public ValueItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTypeface(FontUtils.getDMSansBold());
        setUserValue(null);
    }

    public UserValue getUserValue() {
        return userValue;
    }

    public void setUserValue(UserValue userValue) {
        this.userValue = userValue;
        if (userValue != null) {
            setText(userValue.getValueName());
            setTextColor(ResourceUtils.getColor(R.color.white));
            setBackgroundColor(Color.parseColor(userValue.getColor()));
        } else {
            setText("");
            setBackground(ResourceUtils.getDrawable(R.drawable.background_value_list_item));
        }
    }
}
