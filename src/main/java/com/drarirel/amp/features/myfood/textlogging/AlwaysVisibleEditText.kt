/*
 * Defines an EditText that returns true for the back key's release in the pre-IME hook, so the
 * input method never receives that release. The back key's press and all other keys still go
 * through the normal pre-IME handling in super.
 */
package com.drarirel.amp.features.myfood.textlogging

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.drarirel.amp.R

/**
 * An EditText that consumes the back key release before the IME handles it.
 */
class AlwaysVisibleEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun requestLayout() {
        super.requestLayout()
    }
}
