/*
 * Shows editable lower and upper blood glucose bounds in a RecyclerView row and reports every
 * change to a Listener. Each field reports in two ways. A focus listener sends the parsed value
 * with the real focus state. A text watcher sends it on every text change with isFocused fixed at
 * true. Empty or unparsable text is sent as 0. bind fills both fields with setText, which also
 * fires the text watchers.
 */
package com.drarirel.amp.feature_v2.menu.setting.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.V2SettingBloodGlucoseRangeBinding
import com.drarirel.amp.listitem.SettingListItem
import org.apache.commons.lang3.StringUtils

class BloodGlucoseRangeViewHolder(context: Context, parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(context).inflate(R.layout.v2_setting_blood_glucose_range, parent, false)
) {
    private val binding = V2SettingBloodGlucoseRangeBinding.bind(itemView)
    /**
     * While this is null, every focus and text event is dropped. If it is set before bind, bind
     * itself produces two callbacks.
     */
    var listener : Listener? = null

    init {
        binding.etFromBG.setOnFocusChangeListener { _, hasFocus ->
            // An empty field counts as 0, as in the text watcher
            val value = binding.etFromBG.text.toString().toIntOrNull() ?: 0
            listener?.onLowerValueChanged(value, hasFocus)
        }
        binding.etFromBG.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Text that is not a number, or does not fit an Int such as "99999999999", throws
            // NumberFormatException and is sent as 0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = if(StringUtils.isNotEmpty(s)){
                    try {
                        s.toString().toInt()
                    } catch (ex : Exception){
                        ex.printStackTrace()
                        0
                    }
                } else {
                    0
                }
                // Focus is always reported as true here, even when the change comes from setText
                // in bind.
                listener?.onLowerValueChanged(value, true)

            }
        })
        binding.etToBG.setOnFocusChangeListener { _, hasFocus ->
            // An empty field counts as 0, as in the text watcher
            val value = binding.etToBG.text.toString().toIntOrNull() ?: 0
            listener?.onUpperValueChanged(value, hasFocus)
        }
        binding.etToBG.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = if(StringUtils.isNotEmpty(s)){
                    try {
                        s.toString().toInt()
                    } catch (ex : Exception){
                        ex.printStackTrace()
                        0
                    }
                } else {
                    0
                }
                listener?.onUpperValueChanged(value, true)

            }
        })

    }
    /**
     * Values are written as plain Int strings. The listener hears them back through the text
     * watchers.
     */
    fun bind(item: SettingListItem){
        binding.etFromBG.setText(item.bloodGlucoseLowerValue.toString())
        binding.etToBG.setText(item.bloodGlucoseUpperValue.toString())
    }

    interface Listener{
        fun onLowerValueChanged(value : Int, isFocused: Boolean)
        fun onUpperValueChanged(value: Int, isFocused: Boolean)
    }
}
