/*
 * Provides a single numeric input for one blood-pressure component. It writes the typed value into
 * the bound `MyDataBase` record and colours itself by the classification of the systolic/diastolic
 * pair. The dialog links two instances through `dataChangeListener` and `updateData` so that each
 * recolours when the other changes. `bindData` must come first, because the appearance logic
 * depends on `data` and `dataType`.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.entryeditor

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyDataEditorBinding
import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.schema.healthdata.MyDataBloodPressure
import com.drarirel.amp.utils.UiUtil
import com.drarirel.amp.utils.convenience.SimpleTextWatcher

import org.apache.commons.lang3.math.NumberUtils

class MyDataEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    enum class DataType {
        BP_SYSTOLIC,
        BP_DIASTOLIC
    }

    private val binding = ViewMyDataEditorBinding.inflate(LayoutInflater.from(context))
    private var data: MyDataBase? = null
    private var dataType: DataType? = null
    /**
     * Called on every text change with the bound record, and only after `bindData` has set it.
     */
    var dataChangeListener: ((MyDataBase) -> Unit) = {}

    init {
        addView(binding.root)
        setAppearanceStatus(false)

        binding.etValue.setOnFocusChangeListener { _, hasFocus ->
            setAppearanceStatus(hasFocus)
        }

        binding.etValue.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setAppearanceStatus(true)
                data?.let { dataChangeListener(it) }
            }
        })
    }

    /**
     * An empty, unfocused field gets the placeholder look with the add icon. Otherwise the text is
     * parsed ("abc" or "" becomes 0) and stored into the matching field of the bound record. If
     * the record is then valid, the background takes the colour of `classify`. Every appearance
     * update therefore also writes the record.
     */
    private fun setAppearanceStatus(gainFocus: Boolean) {
        val text = binding.etValue.text
        if (text.isEmpty() && !gainFocus) {
            setBackgroundResource(R.drawable.bg_connect_care_new_entry)
            binding.etValue.setTextColor(Color.BLACK)
            binding.tvUnit.setTextColor(Color.BLACK)
            binding.tvUnit.visibility = View.GONE
            binding.ivAdd.visibility = View.VISIBLE
            return
        }

        val en = binding.etValue.text.toString()
        val e = NumberUtils.toInt(en, 0)
        var healthColor: Int? = null
        when (data) {
            is MyDataBloodPressure -> {
                val data = data as MyDataBloodPressure
                when (dataType) {
                    DataType.BP_SYSTOLIC -> data.systolic = e
                    DataType.BP_DIASTOLIC -> data.diastolic = e
                    null -> {}
                }

                if (data.isValidHealthData) {
                    val health = MyDataBloodPressure.classify(data.systolic, data.diastolic)
                    healthColor = health.color()
                }
            }
        }

        if (healthColor != null) {
            setBackground(UiUtil.createRoundedDrawable(healthColor, 5))
            binding.etValue.setTextColor(Color.WHITE)
            binding.tvUnit.setTextColor(Color.WHITE)
        } else {
            setBackgroundResource(R.drawable.bg_connect_care_new_entry)
            binding.etValue.setTextColor(Color.BLACK)
            binding.tvUnit.setTextColor(Color.BLACK)
        }
        binding.tvUnit.visibility = View.GONE
        binding.ivAdd.visibility = View.GONE
    }

    fun bindData(data: MyDataBase, type: DataType) {
        this.data = data
        dataType = type
        when (data) {
            is MyDataBloodPressure -> {
                val value = if (type == DataType.BP_SYSTOLIC) data.systolic else data.diastolic
                // Zero is shown as an empty field, so the placeholder look appears.
                binding.etValue.setText(if (value == 0) "" else value.toString())
                binding.tvUnit.text = ""
            }
        }

        setAppearanceStatus(false)
        // Goes through the overridden `setEnabled`, which also dims the background.
        isEnabled = data.isManual
    }

    /**
     * Yields -1 for empty or non-numeric text, which the dialog's `isEntryValid` rejects as not
     * positive.
     */
    val value: Int
        get() = NumberUtils.toInt(binding.etValue.text.toString(), -1)

    /**
     * `setAppearanceStatus` may install a new background drawable at full opacity, so the disabled
     * alpha is applied again afterwards.
     */
    fun updateData(data: MyDataBase) {
        this.data = data
        setAppearanceStatus(false)
        background.alpha = if (isEnabled) 255 else 100
    }

    /**
     * A disabled view gets a background alpha of 100 out of 255, and its text field is disabled
     * too.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.etValue.isEnabled = enabled
        val alpha = if (enabled) 255 else 100
        background.alpha = alpha
    }
}
