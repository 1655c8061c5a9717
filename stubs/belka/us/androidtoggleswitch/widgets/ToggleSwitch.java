// Stand-in for android-toggleswitch: two side-by-side toggle buttons labelled textToggleLeft and textToggleRight, one checked at a time.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

public class ToggleSwitch extends LinearLayout {
    public ToggleSwitch(Context context) {
        this(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String left = "";
        String right = "";
        // Only the two label attributes are read in this stub; the colour, width and other
        // attributes that the library's widget accepts are ignored.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("textToggleLeft".equals(attrs.getAttributeName(i))) left = text(attrs, i);
            else if ("textToggleRight".equals(attrs.getAttributeName(i))) right = text(attrs, i);
        }
        ToggleButton leftButton = button(left);
        ToggleButton rightButton = button(right);
        leftButton.setChecked(true);
        leftButton.setOnClickListener(v -> {
            leftButton.setChecked(true);
            rightButton.setChecked(false);
        });
        rightButton.setOnClickListener(v -> {
            rightButton.setChecked(true);
            leftButton.setChecked(false);
        });
    }

    private String text(AttributeSet attrs, int index) {
        int resource = attrs.getAttributeResourceValue(index, 0);
        return resource != 0 ? getContext().getString(resource) : attrs.getAttributeValue(index);
    }

    private ToggleButton button(String label) {
        ToggleButton button = new ToggleButton(getContext());
        button.setText(label);
        button.setTextOn(label);
        button.setTextOff(label);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }
}
