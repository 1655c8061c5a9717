/*
 * Shows the result of a logged meal and drives what the user can do with it next: rating,
 * deleting, favoriting, editing, opening guide documents and starting coaching. The meal comes
 * from the activity-scoped MyFoodSharedViewModel, which is read on every action and written back
 * after a rating or favorite change, so other screens of the activity see the same log. Each
 * server action goes through its own ViewModel, whose LiveData is observed to show a progress
 * dialog, update the view or show an error popup. Every exit runs through the activity as
 * MyFoodNavigator (navigation does nothing if it is not one), and for a new log with no rating,
 * Done and back are held by a rating popup.
 */
package com.drarirel.amp.features.myfood.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentMyFoodFeedbackBinding
import com.drarirel.amp.feature_v2.coaching.HPCoachingStartActivity
import com.drarirel.amp.feature_v2.coaching.hpcoachselection.HPCoachSelectionActivity
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.features.main.MainActivity
import com.drarirel.amp.features.myfood.MyFoodActivity
import com.drarirel.amp.features.myfood.MyFoodSharedViewModel
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.features.myfood.models.MyFoodResultData
import com.drarirel.amp.features.myfood.photoanalysis.DeleteMealStatus
import com.drarirel.amp.features.myfood.photoanalysis.DeleteMealViewModel
import com.drarirel.amp.features.myfood.savedfavorites.MyFoodFavoriteViewModel
import com.drarirel.amp.features.myfood.savedfavorites.UpdateFavoriteStatus
import com.drarirel.amp.features.util.WebViewActivity
import com.drarirel.amp.uicomponent.AMPProgressDialog
import com.drarirel.amp.uicomponent.BackPressedListener
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.uicomponent.myfoodtooltip.FoodTrackerTooltipHelper
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.MyFoodDateUtil
import com.drarirel.amp.utils.NotificationUtils
import com.drarirel.amp.utils.NovaEventObserver
import com.drarirel.amp.utils.ResourceUtils

/**
 * Implements BackPressedListener; onBackPressed always returns true, so the back key never falls
 * through to default handling and every back press goes through the rating gate or
 * navigateToResult.
 */
class MyFoodFeedbackFragment : Fragment(), BackPressedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read while the view
     * exists; outside that window the !! throws.
     */
    private var _binding: FragmentMyFoodFeedbackBinding? = null
    private val binding: FragmentMyFoodFeedbackBinding get() = _binding!!

    /**
     * Both are created in onCreate with ViewModelProvider(this), so they are scoped to this
     * fragment and outlive its view, like favoriteViewModel below.
     */
    private lateinit var ratingViewModel: MyFoodRatingViewModel
    private lateinit var deleteFoodViewModel: DeleteMealViewModel

    private val favoriteViewModel: MyFoodFavoriteViewModel by viewModels()
    /**
     * Activity-scoped, so the log it holds is the one other screens of the activity read and
     * replace.
     */
    private val sharedViewModel: MyFoodSharedViewModel by activityViewModels()
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. A RESULT_OK from the coaching start screen goes to
     * onCoachSelectResult, which then opens coach selection through coachSelectResultLauncher.
     */
    private val coachingResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCoachSelectResult(it)
        }

    /**
     * Read from arguments in onCreate. A new log is gated by the rating popup, never shows the
     * inline rating view and, after deletion, finishes without a result.
     */
    private var isNewFoodLog = false
    /**
     * Kept so onDestroyView can dismiss it and onBackPressed can tell whether it is showing; each
     * showRatingPopup call replaces the reference with a new popup.
     */
    private var ratingPopup: MyFoodRatingPopup? = null
    private var isFromFavorites = false
    private var isIngredientListExpanded = false
    /**
     * Set only when a rating request fails; this opens the rating gate, so after one failed
     * attempt the user can leave without rating.
     */
    private var hasAttemptedRating = false

    // Client color for the Done button
    private val clientColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().backgroundColor)

    /**
     * Receives the coach selection result; RESULT_OK goes to onMainActivityResult, which opens the
     * main screen and finishes this flow.
     */
    private val coachSelectResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMainActivityResult(it)
        }

    /**
     * When arguments are null the ?: keeps the field defaults, which are false. The expansion flag
     * comes only from saved state, so a fresh instance starts with the list collapsed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNewFoodLog = arguments?.getBoolean(EXTRA_IS_NEW_FOOD_LOG_FLAG_KEY, false) ?: isNewFoodLog
        isFromFavorites = arguments?.getBoolean(EXTRA_IS_FROM_FAVORITES_KEY, false) ?: isFromFavorites
        isIngredientListExpanded = savedInstanceState?.getBoolean(EXTRA_IS_INGREDIENT_LIST_EXPANDED_KEY, false) ?: false

        deleteFoodViewModel = ViewModelProvider(this).get(DeleteMealViewModel::class.java)
        ratingViewModel = ViewModelProvider(this).get(MyFoodRatingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyFoodFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The popup is dismissed before the binding is dropped so it is not left over the destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ratingPopup?.dismiss()
        _binding = null
    }

    /**
     * Paired with the read in onCreate so the ingredient list's expanded state survives
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_IS_INGREDIENT_LIST_EXPANDED_KEY, isIngredientListExpanded)
    }

    /**
     * Listeners are attached before the sharedData check, so they exist even without a log, and
     * each handler rechecks sharedData itself. With no shared log the method returns early: no
     * section is bound and no ViewModel is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done / navigate back with rating gate
        binding.btnDone.setTextColor(clientColor)
        binding.btnDone.setOnClickListener { onDoneClicked() }

        // AI tag tooltip
        binding.aiTagGroup.setOnClickListener { showAiTagTooltip(it) }

        binding.btnRealFoodScoreMean.setOnClickListener { openRealFoodScoreInfo() }

        // One-to-One coaching
        binding.btnScheduleOneToOne.setOnClickListener { launchCoachingStart() }

        // Macronutrients section
        binding.macronutrientsView.setOnMoreAboutCarbToFiberClickListener { openCarbToFiberGuide() }

        // Core principles section
        binding.corePrinciplesTipView.setOnExploreNutritionPrinciplesClickListener { openNutritionApproach() }

        // Ingredient list
        binding.ingredientListView.setOnEditIngredientsClickListener { onEditIngredients() }

        // Basic info: delete, edit and favorite
        binding.basicInfoView.setOnDeleteClickListener { onDeleteClick() }
        binding.basicInfoView.setOnEditFoodClickListener { onSaveLogEdit() }
        binding.basicInfoView.setOnToggleFavoriteFoodListener { onToggleFavorite() }

        val myFoodLog = sharedViewModel.sharedData ?: return

        binding.basicInfoView.bindFoodLog(myFoodLog, myFoodLog.isIconType)

        //Handle Edit Button State
        val mealDateTime = MyFoodDateUtil.parseDate(myFoodLog.dateTime, myFoodLog.timeZone)
        // A null parsed date counts as not recent. The edit button is shown only when the meal is
        // not within recent days, and the same flag goes to the ingredient list.
        val isWithinRecentDays = mealDateTime?.let { MyFoodDateUtil.isWithinRecentDays(it) } ?: false
        binding.basicInfoView.setEditButtonVisible(!isWithinRecentDays)

        // Populate ingredient list
        binding.ingredientListView.setIngredients(myFoodLog.componentDetails, isWithinRecentDays)
        // Restores the flag set either from saved state or by onEditIngredients before leaving for
        // photo analysis.
        if (isIngredientListExpanded) {
            binding.ingredientListView.setExpanded(true)
        }

        val myFoodFeedback = myFoodLog.feedback
        // With feedback, every feedback section is shown and filled from the same feedback object
        // and the favorite control is visible; the three setFavoriteState arguments are
        // visibility, favorite state and processing, as named in the later calls.
        if (myFoodFeedback != null) {
            binding.realFoodScoreView.isVisible = true
            binding.tvRealFoodAlignmentTip.isVisible = true
            binding.btnRealFoodScoreMean.isVisible = true
            binding.macronutrientsView.isVisible = true
            binding.corePrinciplesTipView.isVisible = true
            binding.coachHelpContainer.isVisible = true
            binding.greatChoiceTipView.isVisible = true
            binding.nextLevelTipsView.isVisible = true
            binding.keepGoingView.isVisible = true

            binding.realFoodScoreView.setData(myFoodFeedback)
            binding.tvRealFoodAlignmentTip.text = myFoodFeedback.realFoodAlignmentTip ?: ""
            binding.macronutrientsView.setData(myFoodFeedback)
            binding.corePrinciplesTipView.setData(myFoodFeedback)
            binding.greatChoiceTipView.setData(myFoodFeedback)
            binding.nextLevelTipsView.setData(myFoodFeedback)
            binding.keepGoingView.setData(myFoodFeedback)
            binding.basicInfoView.setFavoriteState(true,
                myFoodLog.isFavorite == true, false)
        } else {
            // Without feedback, the Done button gets another label, all feedback sections are
            // hidden, the ingredient list is forced open with its edit button removed, and the
            // favorite control is hidden.
            binding.btnDone.text = ResourceUtils.getString(R.string.my_food_label)

            binding.realFoodScoreView.isVisible = false
            binding.tvRealFoodAlignmentTip.isVisible = false
            binding.btnRealFoodScoreMean.isVisible = false
            binding.macronutrientsView.isVisible = false
            binding.corePrinciplesTipView.isVisible = false
            binding.coachHelpContainer.isVisible = false
            binding.greatChoiceTipView.isVisible = false
            binding.nextLevelTipsView.isVisible = false
            binding.keepGoingView.isVisible = false

            binding.ingredientListView.setExpanded(true)
            binding.ingredientListView.hideEditIngredientsButton()
            binding.basicInfoView.setFavoriteState(false,
                myFoodLog.isFavorite == true, false)
        }

        // Rating
        if (!isNewFoodLog && myFoodFeedback != null) {
            // The inline like and dislike view appears only for an existing log that has feedback;
            // a new log is rated through the popup gate instead.
            binding.ratingView.isVisible = true
            binding.ratingView.setData(myFoodLog.rating)
            binding.ratingView.setOnLikeClickListener { handleLikeClick() }
            binding.ratingView.setOnDislikeClickListener { handleDislikeClick() }
        }

        observeViewModels()
    }

    /**
     * Example: a new log, a null rating and no failed attempt give true; once the shared log
     * carries a rating, or one attempt has failed, it gives false and Done or back navigate
     * directly.
     */
    private fun isRatingRequired(): Boolean {
        val myFoodLog = sharedViewModel.sharedData
        return isNewFoodLog && myFoodLog?.rating == null && !hasAttemptedRating
    }

    /**
     * While the gate holds and the popup is already up, back does nothing; with the gate but no
     * popup it opens one; otherwise it navigates to the result.
     */
    override fun onBackPressed(): Boolean {
        val ratingRequired = isRatingRequired()
        if (ratingRequired && ratingPopup?.isShowing() == true) return true
        if (ratingRequired) {
            showRatingPopup(-1)
            return true
        }
        navigateToResult()
        return true
    }

    // ------------------------------------------------------------------
    // Navigator
    // ------------------------------------------------------------------

    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator

    // ------------------------------------------------------------------
    // User interactions
    // ------------------------------------------------------------------

    private fun onDoneClicked() {
        // Same gate as onBackPressed, except that here a new popup is created even if one is
        // already showing.
        if (isRatingRequired()) {
            showRatingPopup(-1)
            return
        }
        navigateToResult()
    }

    /**
     * The integer goes to MyFoodRatingPopup.create; 0 and 1 come from these two buttons and -1
     * from the rating gate.
     */
    private fun handleLikeClick() = showRatingPopup(0) // thumbs up

    private fun handleDislikeClick() = showRatingPopup(1) // thumbs down

    private fun showAiTagTooltip(anchor: View) {
        val context = requireContext()
        FoodTrackerTooltipHelper.showTooltip(
            context,
            anchor,
            context.getString(R.string.my_food_add_new_food_by_drarirel_intelligence_tooltip),
            null
        )
    }

    private fun openRealFoodScoreInfo() =
        WebViewActivity.openWebView(context, "", REAL_FOOD_SCORE_URL)

    /**
     * Starts a chain of screens: HPCoachingStartActivity, then on RESULT_OK coach selection, then
     * on RESULT_OK the main screen and the end of this flow.
     */
    private fun launchCoachingStart() {
        val intent = Intent(context, HPCoachingStartActivity::class.java)
        coachingResultLauncher.launch(intent)
    }

    private fun openCarbToFiberGuide() =
        WebViewActivity.openWebView(context, "", CARB_TO_FIBER_RATIO_URL)

    private fun openNutritionApproach() =
        WebViewActivity.openWebView(context, "", CORE_PRINCIPLE_URL)

    /**
     * Both edit paths open photo analysis with the same log and false; only this one marks the
     * ingredient list to be expanded. The flag is a fragment field, so it outlives onDestroyView
     * and is read again in onViewCreated.
     */
    private fun onEditIngredients() {
        val myFoodLog = sharedViewModel.sharedData ?: return
        // Keep the ingredient list expanded when coming back
        isIngredientListExpanded = true
        navigator?.openPhotoAnalysis(myFoodLog, false)
    }

    private fun onSaveLogEdit() {
        val myFoodLog = sharedViewModel.sharedData ?: return
        navigator?.openPhotoAnalysis(myFoodLog, false)
    }

    private fun onDeleteClick() {
        val myFoodLog = sharedViewModel.sharedData ?: return
        showDeleteConfirmation(myFoodLog.id)
    }

    /**
     * With a null id the delete button does nothing, because deleteFoodLog calls the ViewModel
     * only for a non-null id. Touching outside the popup does not cancel it.
     */
    private fun showDeleteConfirmation(foodId: String?) {
        val context = requireContext()
        ErrorFoodPopup.Builder(context).apply {
            setLogo(R.drawable.logo_error_popup_food_2)
            setCanceledOnTouchOutside(false)
            setTitle(ResourceUtils.getString(R.string.my_food_profile_confirmation_delete_food_log_popup_title))
            setPositiveButton(ResourceUtils.getString(R.string.delete_button)) { deleteFoodLog(foodId) }
            setNegativeButton(ResourceUtils.getString(R.string.common_cancel)) { onDeleteCancelled() }
        }.build()
    }

    /**
     * The outcome arrives through deleteStatus and is handled in onDeleteStatusChanged.
     */
    private fun deleteFoodLog(foodId: String?) =
        foodId?.let { deleteFoodViewModel.deleteMeal(it) }

    private fun onDeleteCancelled() { /* no-op */
    }


    /**
     * Each call builds a new popup with the given preset and attaches the submit listener after
     * showing it.
     */
    private fun showRatingPopup(rating: Int) {
        ratingPopup = MyFoodRatingPopup.create(requireContext(), rating)
        ratingPopup?.show()
        ratingPopup?.setOnSubmitClickListener { isLike, comment -> submitRating(isLike, comment) }
    }

    /**
     * A like is sent as rating 5 and a dislike as rating 1; without a log id nothing is sent. The
     * outcome comes back through ratingState.
     */
    private fun submitRating(isLike: Boolean, comment: String?) {
        val foodId: String? = sharedViewModel.sharedData?.id
        foodId?.let {
            ratingViewModel.submitRating(
                foodId = it,
                rating = if (isLike) 5 else 1,
                comment = comment
            )
        }
    }

    /**
     * Called from Done, back, a successful rating of a new log and a successful delete of an
     * existing log.
     */
    private fun navigateToResult() {
        val myFoodLog = sharedViewModel.sharedData
        // The result is null when the log or its date is missing. The load-history result code is
        // passed either way.
        val result = myFoodLog?.dateTime?.let {
            MyFoodResultData(
                dateTime = it,
                isFromFavorites = isFromFavorites, //pass from favorite flag
            )
        }
        navigator?.finishNavigator(
            resultCode = MyFoodActivity.resultNavigateMyFoodTabAndLoadHistoryAtTargetDate,
            intent = result
        )
    }

    /**
     * Any result other than RESULT_OK leaves the user on this screen.
     */
    private fun onMainActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            MainActivity.launch(context)
            navigator?.finishNavigator(resultCode = null, intent = null)
        }
    }

    /**
     * A null result or a code other than RESULT_OK ends the coaching chain here.
     */
    private fun onCoachSelectResult(activityResult: ActivityResult?) {
        activityResult?.resultCode?.let {
            if (it == Activity.RESULT_OK) {
                val intent = HPCoachSelectionActivity.createIntent(requireContext())
                coachSelectResultLauncher.launch(intent)
            }
        }
    }

    // ------------------------------------------------------------------
    // ViewModel observers
    // ------------------------------------------------------------------

    private fun observeViewModels() {
        // All observers use viewLifecycleOwner, so they are removed with the view and added again
        // each time onViewCreated runs. Only the favorite status is wrapped in NovaEventObserver.
        ratingViewModel.loadingState.observe(viewLifecycleOwner) { show ->
            updateRatingProgress(show)
        }
        ratingViewModel.ratingState.observe(viewLifecycleOwner) { state ->
            onRatingStateChanged(state)
        }
        deleteFoodViewModel.loading.observe(viewLifecycleOwner) { show ->
            updateDeleteProgress(show)
        }
        deleteFoodViewModel.deleteStatus.observe(viewLifecycleOwner) { status ->
            onDeleteStatusChanged(status)
        }
        favoriteViewModel.updateFavoriteStatus.observe(
            viewLifecycleOwner,
            NovaEventObserver { status ->
                onFavoriteStatusChanged(status)
            })
    }

    /**
     * A null value counts as not loading and dismisses the dialog; the delete observer below makes
     * the same show and dismiss calls.
     */
    private fun updateRatingProgress(isLoading: Boolean?) {
        if (isLoading == true) {
            AMPProgressDialog.showProgressDialog(context)
        } else {
            AMPProgressDialog.dismissProgressDialog()
        }
    }

    private fun updateDeleteProgress(isLoading: Boolean?) {
        if (isLoading == true) {
            AMPProgressDialog.showProgressDialog(context)
        } else {
            AMPProgressDialog.dismissProgressDialog()
        }
    }

    /**
     * Any state other than Success counts as failure: it sets hasAttemptedRating and shows the
     * error popup. A Success with a null rating changes nothing. For an existing log the inline
     * view shows the new rating; for a new log the screen moves on to the result after the shared
     * log is updated.
     */
    private fun onRatingStateChanged(state: RateMyFoodState) {
        if (state is RateMyFoodState.Success) {
            val newRating = state.data.rating
            if (newRating != null) {
                if (!isNewFoodLog) {
                    binding.ratingView.setData(newRating)
                }
                // Keep shared ViewModel in sync with the new rating
                sharedViewModel.updateRating(newRating)

                if(isNewFoodLog)
                    navigateToResult()
            }
        } else {
            hasAttemptedRating = true
            showGeneralErrorPopup()
        }
    }

    /**
     * Only a positive button is set, and no click handler is passed to it.
     */
    private fun showGeneralErrorPopup() {
        ErrorFoodPopup.Builder(requireContext()).apply {
            setCanceledOnTouchOutside(false)
            setTitle(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_general))
            setPositiveButton(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2))
        }.build()
    }

    /**
     * After deleting a new log the flow finishes with no result code or data; for an existing log
     * it returns the load-history result built from the meal date.
     */
    private fun onDeleteStatusChanged(status: DeleteMealStatus) {
        if (status is DeleteMealStatus.Success) {
            if(isNewFoodLog)
                navigator?.finishNavigator(resultCode = null, intent = null)
            else  navigateToResult()
        } else {
            showGeneralErrorPopup()
        }
    }

    /**
     * On success the mapped response replaces the whole shared log, so later toggles read the
     * updated favorite flag. On error the control returns to status.initialIsFavorite and the
     * error popup appears.
     */
    private fun onFavoriteStatusChanged(status: UpdateFavoriteStatus) {
        when (status) {
            is UpdateFavoriteStatus.Success -> {
                val myFoodLog = MyFoodLogMapper.toMyFoodLog(status.response)
                val isFavorite = myFoodLog.isFavorite == true

                binding.basicInfoView.setFavoriteState(
                    isVisible = true,
                    isFavorite = isFavorite,
                    isProcessing = false
                )

                sharedViewModel.sharedData = myFoodLog

                if (isFavorite)
                    NotificationUtils.showAddedToFavoritesNotification(activity)
                else NotificationUtils.showRemovedFromFavoritesNotification(activity)
            }

            is UpdateFavoriteStatus.Error -> {
                val initial = status.initialIsFavorite
                binding.basicInfoView.setFavoriteState(
                    isVisible = true,
                    isFavorite = initial,
                    isProcessing = false
                )
                showGeneralErrorPopup()
            }
        }
    }

    /**
     * Example: a log with isFavorite true asks for confirmation and is removed only on the
     * positive button; a log with isFavorite false or null is added at once, the control showing
     * not favorite and processing until the status arrives.
     */
    private fun onToggleFavorite() {
        val myFoodLog = sharedViewModel.sharedData ?: return
        val mealId = myFoodLog.id

        if (myFoodLog.isFavorite == true) {
            // Remove: show confirmation dialog
            ErrorFoodPopup.Builder(requireContext()).apply {
                setLogo(R.drawable.logo_error_popup_food_2)
                setCanceledOnTouchOutside(true)
                setTitle(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_title))
                setNegativeButton(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_cancel))
                setPositiveButton(ResourceUtils.getString(R.string.my_food_favorites_unfavorite_confirm_remove))
                { removeFromFavorites(mealId) }
            }.build()
        } else {
            binding.basicInfoView.setFavoriteState(isVisible = true,
                isFavorite = false,
                isProcessing = true
            )
            favoriteViewModel.updateFavorite(mealId, isFavorite = true)
        }
    }

    /**
     * The control stays shown as favorite while processing; onFavoriteStatusChanged sets its final
     * state.
     */
    private fun removeFromFavorites(mealId: String) {
        binding.basicInfoView.setFavoriteState(isVisible = true,
            isFavorite = true,
            isProcessing = true
        )
        favoriteViewModel.updateFavorite(mealId, isFavorite = false)
    }

    companion object {

        private val TAG = FragmentMyFoodFeedbackBinding::class.java.simpleName

        /**
         * The first two keys are written by newInstance and read in onCreate; the expansion key is
         * written in onSaveInstanceState and read in onCreate.
         */
        private const val EXTRA_IS_NEW_FOOD_LOG_FLAG_KEY = "extra_is_new_food_log_flag"

        private const val EXTRA_IS_FROM_FAVORITES_KEY = "extra_is_from_favorites"

        private const val EXTRA_IS_INGREDIENT_LIST_EXPANDED_KEY = "extra_is_ingredient_list_expanded"

        // Static URLs
        private const val REAL_FOOD_SCORE_URL =
            "https://cdn.foodcoach.example/docs/Real-Food-Score.pdf"
        /**
         * These documents are opened by the guide handlers above through WebViewActivity with an
         * empty title.
         */
        private const val CARB_TO_FIBER_RATIO_URL =
            "https://cdn.foodcoach.example/docs/Carb-to-Fiber-Ratio-Guide.pdf"
        private const val CORE_PRINCIPLE_URL =
            "https://cdn.foodcoach.example/docs/Nutrition-Approach.pdf"

        /**
         * The defaults describe an existing entry not opened from favorites: no rating gate, and
         * the inline rating view shows when the log has feedback.
         */
        fun newInstance(
            isNewFoodLog: Boolean = false,
            isFromFavorites: Boolean = false,
            ): MyFoodFeedbackFragment {
            return MyFoodFeedbackFragment().apply {
                arguments = bundleOf(
                    EXTRA_IS_NEW_FOOD_LOG_FLAG_KEY to isNewFoodLog,
                    EXTRA_IS_FROM_FAVORITES_KEY to isFromFavorites
                )
            }
        }
    }
}
