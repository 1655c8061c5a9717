/*
 * Shows a favorite meal from the activity-scoped shared view model as an editable log set to the
 * current date and the meal type from the arguments, and lets the user add it at once or open it
 * for editing first. onCreate reads the meal type and creates the creation view model.
 * onViewCreated closes all screens if the shared data or meal type is missing; otherwise it wires
 * the clicks, builds the editable view model and observes loading and status. A successful
 * creation finishes the navigator with the response's dateTime, and any other status shows an
 * error popup.
 */
package com.drarirel.amp.features.myfood.savedfavorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentMyFoodConfirmAddFavoriteFoodBinding
import com.drarirel.amp.features.myfood.MyFoodActivity
import com.drarirel.amp.features.myfood.MyFoodSharedViewModel
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.features.myfood.models.MyFoodResultData
import com.drarirel.amp.features.myfood.photoanalysis.MyFoodLogEditableViewModel
import com.drarirel.amp.uicomponent.AMPProgressDialog
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.MyFoodDateUtil
import com.drarirel.amp.utils.ResourceUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

class MyFoodConfirmAddFavoriteFragment : Fragment() {


    private val disposables = CompositeDisposable()

    private var _binding: FragmentMyFoodConfirmAddFavoriteFoodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so sharedData is whatever an earlier screen stored there; this
     * fragment only reads it.
     */
    private val sharedMyFoodViewModel: MyFoodSharedViewModel by activityViewModels()

    /**
     * Assigned in setupEditableLog, which runs only after the null checks in onViewCreated pass.
     */
    private lateinit var myFoodEditableViewModel: MyFoodLogEditableViewModel
    private lateinit var createMealFromFavoriteViewModel: MyFoodCreateMealFromFavoriteViewModel

    /**
     * Stays null if the arguments lack the key, which makes onViewCreated close all screens.
     */
    private var mealType: String? = null

    companion object {
        private val TAG = FragmentMyFoodConfirmAddFavoriteFoodBinding::class.java.simpleName
        const val BUNDLE_PHOTO_MEAL_TYPE_KEY = "bundle_key_meal_type"

        /**
         * Passes the meal type through the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(mealType: String): MyFoodConfirmAddFavoriteFragment {
            val fragment = MyFoodConfirmAddFavoriteFragment()
            fragment.arguments = bundleOf(BUNDLE_PHOTO_MEAL_TYPE_KEY to mealType)
            return fragment
        }
    }

    /**
     * Observe view model properties to handle data binding
     */
    private fun observeViewModels() {
        createMealFromFavoriteViewModel.apply {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so a recreated view does not register duplicates.
            this.isLoading.observe(viewLifecycleOwner) {
                handleLoading(it)
            }
            this.createMealFromFavoriteStatus.observe(viewLifecycleOwner) {
                handleCreateStatus(it)
            }

        }
    }

    /**
     * Handle progress dialog for isUpdating status and close handle
     */
    private fun handleLoading(isUpdating: Boolean) {
        if (isUpdating) {
            AMPProgressDialog.showProgressDialog(requireContext())
        } else {
            AMPProgressDialog.dismissProgressDialog()
        }
    }

    /**
     * Handle MyFood creating status
     */
    private fun handleCreateStatus(createStatus: CreateMealFromFavoriteStatus) {
        // Only Success navigates away; every other status keeps the user here and shows the
        // general error popup.
        when (createStatus) {
            is CreateMealFromFavoriteStatus.Success -> {
                navigateToResult(createStatus.response.dateTime)
            }
            else -> {
                ErrorFoodPopup.Builder(requireContext())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_general))
                    .setPositiveButton(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2))
                    .build()

            }
        }
    }

    /**
     * Map MyFood construct to ViewModel and bind it to the view
     */
    private fun setupEditableLog() {
        // Second guard in case sharedData was cleared after the check in onViewCreated.
        val myFoodModel = sharedMyFoodViewModel.sharedData ?: return
        // The fragment-scoped provider returns an existing instance if one exists, so the
        // factory's model is used only on first creation.
        myFoodEditableViewModel = ViewModelProvider(
            this,
            MyFoodLogEditableViewModel.provideFactory(myFoodModel)
        ).get(MyFoodLogEditableViewModel::class.java)

        val currentCalendarUtc =
            Calendar.getInstance()
        // Sets the calendar to the favorite's own time zone, so the formatted date is the current
        // local time there rather than on the device.
        currentCalendarUtc.timeZone = MyFoodDateUtil.toTimeZone(myFoodModel.timeZone)
        val curentDate = currentCalendarUtc.getTime()
        val currentDateStr =
            with(MyFoodDateUtil) { curentDate.formatDate(myFoodModel.timeZone) }

        // Use the current date
        myFoodEditableViewModel.updateDateTime(currentDateStr)
        // Safe here only because onViewCreated returns early when mealType is null.
        myFoodEditableViewModel.updateType(mealType!!)

        binding.myFoodConfirmAddFavoriteView.setViewModel(myFoodEditableViewModel)
        binding.myFoodConfirmAddFavoriteView.visibility = View.VISIBLE
        // Called after setViewModel so the view binds from the updated date and meal type.
        binding.myFoodConfirmAddFavoriteView.bindLog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mealType = it.getString(BUNDLE_PHOTO_MEAL_TYPE_KEY)
        }

        // Fragment-scoped, so a request in flight survives configuration changes.
        createMealFromFavoriteViewModel =
            ViewModelProvider(this).get(MyFoodCreateMealFromFavoriteViewModel::class.java)
    }

    private fun onBackClick() {
        navigator()?.closeAllScreens()
    }

    private fun onAddClick(editableMyFood: MyFoodLog) {
        // The result arrives asynchronously through createMealFromFavoriteStatus, which
        // handleCreateStatus turns into navigation or an error popup.
        createMealFromFavoriteViewModel.createMealFromFavorite(
            editableMyFood.id,
            true,
            editableMyFood.mealType,
            editableMyFood.dateTime,
            editableMyFood.timeZone
        )

    }

    /**
     * Open my food to view and edit
     */
    private fun onEditAndAddClick(editableMyFood: MyFoodLog) {
        // Hands the log to the photo analysis screen as a new meal instead of creating it here.
        navigator()?.openPhotoAnalysis(editableMyFood,
            isSnapPhotoButtonFlow = false,
            isNewMeal = true
        )
    }

    /**
     * Navigate to my food result
     */
    private fun navigateToResult(dateTime: String) {
        // Gives the activity the created meal's dateTime so it can open the food tab with history
        // loaded at that date.
        navigator()?.finishNavigator(MyFoodActivity.resultNavigateMyFoodTabAndLoadHistoryAtTargetDate, MyFoodResultData(dateTime = dateTime, isFromFavorites = true))

    }

    /**
     * Get MyFood Activity as MyFoodNavigator
     */
    private fun navigator(): MyFoodNavigator? {
        // The safe cast yields null when the fragment is detached or the activity is not a
        // MyFoodNavigator, so each navigation call is then skipped.
        return activity as? MyFoodNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentMyFoodConfirmAddFavoriteFoodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without both values there is nothing to show, so the flow is closed instead of binding
        // an empty view.
        if (sharedMyFoodViewModel.sharedData == null || mealType == null) {
            navigator()?.closeAllScreens()
            return
        }

        binding.btnBack.setOnClickListener {
            onBackClick()
        }
        binding.myFoodConfirmAddFavoriteView.onAddClick = {
            onAddClick(it)
        }

        binding.myFoodConfirmAddFavoriteView.onEditAndAddClick = {
            onEditAndAddClick(it)

        }

        setupEditableLog()
        observeViewModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // Drops the view reference so the destroyed view hierarchy is not retained while the
        // fragment lives on.
        _binding = null
    }

}
