/*
 * Shows a loading screen while a meal description typed by the user is sent for analysis, then
 * either hands the resulting food log to the host activity or shows an error popup. The meal type
 * and text arrive as fragment arguments written by newInstance, and onCreate reads them and starts
 * the request through MyFoodUploadTextLoggingViewModel before any view exists. Once the view is
 * created, the fragment observes the view model's foodAnalysis and error LiveData, and either
 * outcome replaces the loading view with the header. Navigation and closing go through the host
 * activity when it implements MyFoodNavigator.
 */
package com.drarirel.amp.features.myfood.textlogging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentMyFoodPhotoUploadBinding
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.uicomponent.BackPressedListener
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.uicomponent.popup.ErrorNovaFoodPopup
import com.drarirel.amp.utils.ResourceUtils
import io.reactivex.disposables.CompositeDisposable

class MyFoodTextUploadFragment : Fragment(), BackPressedListener {

    companion object {

        private val TAG: String = MyFoodTextUploadFragment::class.java.getSimpleName()
        private const val BUNDLE_PHOTO_MEAL_TYPE_KEY = "bundle_key_meal_type"
        private const val BUNDLE_FOOD_TEXT_LOGGING_KEY = "bundle_key_food_text_logging"


        /**
         * Packs both values into the arguments bundle, which is kept across fragment recreation;
         * submitText needs both keys present.
         */
        fun newInstance(
            mealType: String,
            foodTextLogging: String
        ): MyFoodTextUploadFragment {
            val fragment = MyFoodTextUploadFragment()
            fragment.setArguments(
                bundleOf(
                    BUNDLE_FOOD_TEXT_LOGGING_KEY to foodTextLogging,
                    BUNDLE_PHOTO_MEAL_TYPE_KEY to mealType
                )
            )
            return fragment
        }

    }

    private var _binding: FragmentMyFoodPhotoUploadBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView; reading
     * it outside that window throws because _binding is null.
     */
    private val binding: FragmentMyFoodPhotoUploadBinding
        get() = _binding!!

    /**
     * Null when the host activity does not implement MyFoodNavigator or the fragment is detached,
     * and then every navigator call below does nothing.
     */
    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator

    private lateinit var viewModel: MyFoodUploadTextLoggingViewModel
    private val disposables = CompositeDisposable()

    private var mealType: String? = null
    private var foodTextLogging: String? = null

    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the view model and the values held in its LiveData outlive
        // view destruction for as long as the fragment exists.
        viewModel = ViewModelProvider(this).get(MyFoodUploadTextLoggingViewModel::class.java)

        mealType = arguments?.getString(BUNDLE_PHOTO_MEAL_TYPE_KEY)
        foodTextLogging = arguments?.getString(BUNDLE_FOOD_TEXT_LOGGING_KEY)
        // The request starts here rather than in onViewCreated; LiveData keeps the last value, so
        // a result that arrives before observeViewModel runs is still delivered once the observers
        // attach.
        submitText()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyFoodPhotoUploadBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header stays hidden while loading and reappears on either outcome.
        binding.header.visibility = View.GONE
        binding.layoutMyFoodLoadingView.setLoadingMessage(ResourceUtils.getString(R.string.my_food_loading_msg))
        observeViewModel()
    }

    private fun submitText() {
        // Both arguments must be present; a fragment created without newInstance throws here.
        viewModel.analyzeText(mealType!!, foodTextLogging!!)
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // binding is only touched while it is valid.
        viewModel.foodAnalysis.observe(viewLifecycleOwner) { state ->
            handleAnalysisState(state)
        }

        viewModel.error.observe(viewLifecycleOwner) { type ->
            handleErrorState(type)
        }

    }

    private fun handleAnalysisState(state: MyFoodTextAnalysisState?) {
        // Only Data triggers navigation; any other state leaves the loading view showing.
        when (state) {
            is MyFoodTextAnalysisState.Data ->
                navigateToFoodLog(state.response)

            else -> {}
        }
    }

    private fun handleErrorState(type: MyFoodTextErrorType?) {
        binding.layoutMyFoodLoadingView.visibility = View.GONE
        binding.header.visibility = View.VISIBLE
        // The feedback container is shown only on the error path.
        binding.containerDummyButtonFeedback.visibility = View.VISIBLE
        // The view model sets error only with non-null values, so the assertion holds for values
        // it publishes.
        showErrorPopup(type!!)
    }

    private fun navigateToFoodLog(foodLog: MyFoodLog) {
        binding.header.visibility = View.VISIBLE
        binding.layoutMyFoodLoadingView.visibility = View.GONE
        navigator?.openPhotoAnalysis(foodLog, true)
    }


    private fun showErrorPopup(type: MyFoodTextErrorType) {
        // Food-not-detected errors offer two ways out, and every other error type offers a single
        // button.
        if (type is MyFoodTextErrorType.FoodNotDetected) {

            val title = ResourceUtils.getString(R.string.my_food_text_analysis_error_popup_title_can_not_determine)
            val positiveBtn = ResourceUtils.getString(R.string.my_food_text_analysis_error_popup_btn_positive)
            val negativeBtn = ResourceUtils.getString(R.string.my_food_text_analysis_error_popup_btn_negative)

            // Outside touches are disabled as a way to dismiss, so the user leaves through the
            // button callbacks.
            ErrorNovaFoodPopup.Builder(this.requireContext())
                .setCanceledOnTouchOutside(false)
                .setTitle(title)
                .setPositiveButton(positiveBtn) {
                    // Closes once, unlike exitFlow, which closes twice.
                    exitScreen()
                }
                .setNegativeButton(negativeBtn) {
                    exitFlow()
                }.build()

        } else {

            val title = ResourceUtils.getString(R.string.my_food_text_analysis_error_popup_title_general)
            val positiveBtn = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2)

            ErrorNovaFoodPopup.Builder(this.requireContext())
                .setCanceledOnTouchOutside(false)
                .setTitle(title)
                .setPositiveButton(positiveBtn) {
                    exitAfterGeneralError()
                }.build()
        }
    }

    private fun exitScreen() {
        navigator?.closeAllScreens()
    }

    // Closes twice to leave both this screen and the one before it.
    private fun exitFlow() {
        navigator?.closeAllScreens()
        navigator?.closeAllScreens()
    }

    private fun exitAfterGeneralError() {
        // Same single close as exitScreen, used for the general error button.
        navigator?.closeAllScreens()
    }

}
