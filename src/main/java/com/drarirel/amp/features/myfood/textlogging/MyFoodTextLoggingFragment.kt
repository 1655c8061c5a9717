/*
 * Builds a screen where the user types a free-text food description for a meal type passed in its
 * arguments. Each edit is mirrored into tvAutoResize; once that view has laid out the text, its
 * text size is copied onto the input. The same edit updates a character counter and decides
 * whether submit is enabled. Submitting sends the meal type and the typed text to the host
 * activity's navigator. The keyboard is shown shortly after the view is created and hidden on
 * back, on submit and when the view is destroyed.
 */
package com.drarirel.amp.features.myfood.textlogging

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentMyFoodTextLoggingBinding
import com.drarirel.amp.uicomponent.BackPressedListener
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.utils.ResourceUtils

class MyFoodTextLoggingFragment : Fragment(), BackPressedListener {

    companion object {
        private val TAG = MyFoodTextLoggingFragment::class.java.simpleName
        private const val BUNDLE_PHOTO_MEAL_TYPE_KEY = "bundle_key_meal_type"
        /**
         * onCreate reads the meal type back from this bundle entry, and submit asserts it with !!,
         * so the fragment must be built here.
         */
        fun newInstance(mealType: String): MyFoodTextLoggingFragment {
            return MyFoodTextLoggingFragment().apply {
                arguments = bundleOf(
                    BUNDLE_PHOTO_MEAL_TYPE_KEY to mealType
                )
            }
        }
    }

    private var _binding: FragmentMyFoodTextLoggingBinding? = null
    /**
     * Throws when read outside the span from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    private var mealType: String? = null

    /**
     * Null when the host activity is not a MyFoodNavigator, and then the navigation calls do
     * nothing.
     */
    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator

    override fun onBackPressed(): Boolean {
        hideKeyboard()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mealType = arguments?.getString(BUNDLE_PHOTO_MEAL_TYPE_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyFoodTextLoggingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // hideKeyboard reads binding, so it has to run before _binding is cleared.
        hideKeyboard()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            navigator?.closeAllScreens()
        }

        val originalTextSize = ResourceUtils.dimen(R.dimen.size_24)
        binding.foodInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tvAutoResize.text = ""+s
                // Posting waits until tvAutoResize has processed its new text, so its textSize
                // matches that text. Blank input always restores the original size.
                binding.tvAutoResize.post {
                    binding.foodInput.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        if (s.toString().isBlank()) originalTextSize else binding.tvAutoResize.textSize
                    )
                }
                val length = s?.length ?: 0
                updateLengthObservation(length)
            }
        })

        // Sets the counter and the submit state for any text already present when the view is
        // created.
        updateLengthObservation(binding.foodInput.text?.length ?: 0)

        binding.foodInput.requestFocus()
        // Shows the keyboard 150 ms after focus is requested, not straight away.
        binding.foodInput.postDelayed({ showKeyboard() }, 150)

        binding.btnSubmit.setOnClickListener {
            // Whitespace-only text is ignored, even though its length alone could enable the
            // button.
            val description = binding.foodInput.text?.toString()?.takeIf { it.isNotBlank() } ?: return@setOnClickListener
            hideKeyboard()
            navigator?.openMealEditor(mealType!!, description)
        }
    }

    private fun updateLengthObservation(length: Int) {
        // Worked lengths: 99 hides the counter; 100 shows it in grey; 500 shows it in the error
        // color with submit still enabled; 501 shows the error color with submit disabled; 0 or 1
        // disables submit.
        val shouldShow = length >= 100
        binding.tvLengthObservation.isVisible = shouldShow
        if (shouldShow) {
            binding.tvLengthObservation.text = getString(R.string.my_food_text_logging_char_count_format, length)
            val isError = length >= 500
            val colorRes = if (isError) R.color.status_error else R.color.neutral_grayscale_700
            binding.tvLengthObservation.setTextColor(
                ResourceUtils.color(colorRes)
            )
        }
        binding.btnSubmit.isEnabled = length in 2..500
    }

    fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.foodInput.windowToken, 0)
    }

    private fun showKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.foodInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
