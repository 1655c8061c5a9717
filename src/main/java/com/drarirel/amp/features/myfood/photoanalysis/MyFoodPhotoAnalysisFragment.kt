/*
 * Lets the user review and edit the food log held in the activity-scoped shared view model, then
 * send it for feedback. onCreate restores the mode flags and creates the view models.
 * onViewCreated wires the view callbacks, and setupEditableView builds the editable view model
 * that observeViewModels depends on. A feedback click either updates a log directly or, in
 * favorite mode, first creates a meal whose success triggers that update. A successful update
 * requests feedback, and successful feedback opens the log editor. Close and back both go through
 * an unsaved-changes popup that deletes a newly made log or discards edits.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentMyFoodPhotoAnalysisBinding
import com.drarirel.amp.features.myfood.MyFoodSharedViewModel
import com.drarirel.amp.features.myfood.mapper.MyFoodLogMapper
import com.drarirel.amp.features.myfood.models.MyFoodLog
import com.drarirel.amp.features.myfood.photoanalysis.adjustingredientdialog.AdjustIngredientDialogFragment
import com.drarirel.amp.features.myfood.savedfavorites.CreateMealFromFavoriteStatus
import com.drarirel.amp.features.myfood.savedfavorites.MyFoodCreateMealFromFavoriteViewModel
import com.drarirel.amp.manager.PicassoAuthorizedManager
import com.drarirel.amp.manager.PicassoManagerCallback
import com.drarirel.amp.uicomponent.BackPressedListener
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.ResourceUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as a BackPressedListener: returning true from onBackPressed tells the host the press was
 * consumed, and false lets the host handle it.
 */
class MyFoodPhotoAnalysisFragment :
    Fragment(),
    BackPressedListener {
    companion object {
        private val TAG = FragmentMyFoodPhotoAnalysisBinding::class.java.simpleName

        private const val BUNDLE_FLAG_IS_NEW_FOOD_KEY = "bundle_key_flag_is_new_food_key"
        private const val BUNDLE_FLAG_IS_EDIT_FROM_FAVORITE_KEY = "bundle_key_flag_is_edit_from_favorite_key"
        /**
         * The new-food flag is saved under its argument key, while the edit-from-favorite flag and
         * the created id use these separate saved-state keys.
         */
        private const val BUNDLE_SAVED_CREATED_FOOD_ID = "saved_created_food_id"
        private const val BUNDLE_SAVED_IS_EDIT_FROM_FAVORITE = "saved_is_edit_from_favorite"
        /**
         * isEditFromFavorite may be null and is stored as null; Bundle.getBoolean then returns
         * false, so null behaves as false.
         */
        fun newInstance(
            isNewFood: Boolean,
            isEditFromFavorite: Boolean?,
        ): MyFoodPhotoAnalysisFragment =
            MyFoodPhotoAnalysisFragment().apply {
                arguments =
                    bundleOf(
                        BUNDLE_FLAG_IS_NEW_FOOD_KEY to isNewFood,
                        BUNDLE_FLAG_IS_EDIT_FROM_FAVORITE_KEY to isEditFromFavorite,
                    )
            }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentMyFoodPhotoAnalysisBinding? = null
    private val disposables = CompositeDisposable()
    private lateinit var deleteFoodViewModel: DeleteMealViewModel
    private lateinit var updateMyFoodLogViewModel: UpdateMyFoodLogViewModel
    private lateinit var feedbackViewModel: MyFoodFeedbackViewModel
    /**
     * Decides whether confirming the unsaved-changes popup deletes the log or only discards the
     * edits.
     */
    private var isNewFoodLog = false
    /**
     * Set once the user confirms discarding, so the next back press returns false and passes
     * straight to the host.
     */
    private var isDiscardingEditChanges = false
    /**
     * Records the step of the feedback chain that is currently in flight: create from favorite,
     * update, or get feedback.
     */
    private var currentPendingStep: FeedbackFlowStep? = null
    private val sharedMyFoodViewModel: MyFoodSharedViewModel by activityViewModels()
    private var isEditFromFavorite = false
    /**
     * Created only in favorite mode. In every other mode it stays null, and each ?. call on it
     * does nothing.
     */
    private var createMealFromFavoriteViewModel: MyFoodCreateMealFromFavoriteViewModel? = null
    /**
     * Id of the meal created from a favorite. Once it is set, later feedback clicks update this
     * log instead of creating another one, and close or back offers to delete it.
     */
    private var createdFoodId: String? = null
    private lateinit var myFoodEditableViewModel: MyFoodLogEditableViewModel

    private val binding get() = _binding!!
    /**
     * Null when the activity does not implement MyFoodNavigator. Callers use ?. or return early,
     * so their navigation is skipped.
     */
    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator
    private val sharedViewModel: MyFoodSharedViewModel
        get() = sharedMyFoodViewModel

    private val currentLog: MyFoodLog?
        get() = sharedViewModel.sharedData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deleteFoodViewModel = ViewModelProvider(this)[DeleteMealViewModel::class.java]
        updateMyFoodLogViewModel = ViewModelProvider(this)[UpdateMyFoodLogViewModel::class.java]
        feedbackViewModel = ViewModelProvider(this)[MyFoodFeedbackViewModel::class.java]
        // Lookup order is saved state, then arguments, then the current field value. After
        // recreation getBoolean returns a non-null value (false if the key is missing), so the
        // arguments are never consulted once saved state exists.
        isNewFoodLog = savedInstanceState?.getBoolean(BUNDLE_FLAG_IS_NEW_FOOD_KEY) ?: arguments?.getBoolean(
            BUNDLE_FLAG_IS_NEW_FOOD_KEY,
        ) ?: isNewFoodLog
        // Saved state is read with BUNDLE_SAVED_IS_EDIT_FROM_FAVORITE, which onSaveInstanceState
        // writes, while the arguments use the newInstance key.
        isEditFromFavorite = savedInstanceState?.getBoolean(BUNDLE_SAVED_IS_EDIT_FROM_FAVORITE) ?: arguments?.getBoolean(
            BUNDLE_FLAG_IS_EDIT_FROM_FAVORITE_KEY,
        ) ?: isEditFromFavorite
        // Only saved state can supply this, so a fresh instance starts with no created id.
        createdFoodId = savedInstanceState?.getString(BUNDLE_SAVED_CREATED_FOOD_ID)
        // Obtained through ViewModelProvider, so a pending create request survives a configuration
        // change.
        if (createMealFromFavoriteViewModel == null && isEditFromFavorite) {
            createMealFromFavoriteViewModel = ViewModelProvider(this)[MyFoodCreateMealFromFavoriteViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyFoodPhotoAnalysisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops subscriptions and releases the image and keyboard listener while binding is still
        // non-null; _binding is cleared last because each earlier step reads it.
        disposables.clear()
        binding.myFoodPhotoAnalysisView.getMealImageView()
            ?.setImageDrawable(null)
        binding.myFoodPhotoAnalysisView.unregisterKeyboardListener()
        // Drops only the shared bitmap; sharedData stays in the activity-scoped view model.
        clearSharedLog()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(BUNDLE_FLAG_IS_NEW_FOOD_KEY, isNewFoodLog)
        outState.putBoolean(BUNDLE_SAVED_IS_EDIT_FROM_FAVORITE, isEditFromFavorite)
        createdFoodId?.let { outState.putString(BUNDLE_SAVED_CREATED_FOOD_ID, it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no shared log there is nothing to edit. Returning here also skips
        // setupEditableView, which leaves myFoodEditableViewModel uninitialized, so
        // observeViewModels must not run.
        if (sharedViewModel.sharedData == null) {
            navigator?.closeAllScreens()
            return
        }
        // Another screen reports icon upload failures through this result key; the listener is
        // tied to the view lifecycle, so results arrive only while the view exists.
        parentFragmentManager.setFragmentResultListener("replace_icon_upload_error_request_key", viewLifecycleOwner) { _, bundle ->
            val errorType = bundle.getString("error_type")
            showFeedbackErrorPopup(errorType)
        }
        // Content starts hidden behind the loading view; setupEditableView shows it again once the
        // editable view model is bound.
        binding.header.visibility = View.GONE
        binding.myFoodPhotoAnalysisView.visibility = View.GONE
        binding.layoutMyFoodLoadingView.setLoadingMessage(ResourceUtils.getString(R.string.my_food_loading_msg))
        // Mirrors onBackPressed. In favorite mode, a created log with a non-empty shared id is
        // offered for deletion first. Otherwise the popup appears only when there are unsaved
        // changes, and with none the screens close directly.
        binding.header.setCloseClick {
            if (isEditFromFavorite) {
                if (createdFoodId != null && hasLogName()) {
                    showUnsavedChangesPopup(logId = createdFoodId ?: return@setCloseClick)
                } else if (hasUnsavedChanges()) {
                    val log = currentLog ?: return@setCloseClick
                    showUnsavedChangesPopup(logId = log.id)
                } else {
                    navigator?.closeAllScreens()
                }
            } else {
                if (hasUnsavedChanges()) {
                    val log = currentLog ?: return@setCloseClick
                    showUnsavedChangesPopup(logId = log.id)
                } else {
                    navigator?.closeAllScreens()
                }
            }
        }
        // Target id: createdFoodId wins, otherwise the edited log's own id outside favorite mode,
        // otherwise null. For example, in favorite mode with no created id the result is null, so
        // a meal is created first; in normal mode with edited id "a" the log "a" is updated.
        binding.myFoodPhotoAnalysisView.onGetFeedBackClick = { editedLog ->
            val logIdToUpdate =
                createdFoodId ?: if (!isEditFromFavorite) {
                    editedLog.id
                } else {
                    null
                }
            if (logIdToUpdate != null) {
                currentPendingStep = FeedbackFlowStep.UpdateFoodLog(logIdToUpdate, editedLog)
                updateMyFoodLogViewModel.updateFoodLog(foodId = logIdToUpdate, editableFoodLog = editedLog)
            } else {
                currentPendingStep = FeedbackFlowStep.CreateFromFavorite(editedLog)
                // Sends the edited log along, so the success status carries it back and the
                // observer can chain the update onto the new id.
                createMealFromFavoriteViewModel?.createMealFromFavorite(
                    foodId = editedLog.id,
                    isFavorite = false,
                    mealType = editedLog.mealType,
                    dateTime = editedLog.dateTime,
                    timeZone = editedLog.timeZone,
                    myFoodLog = editedLog,
                )
            }
        }
        binding.myFoodPhotoAnalysisView.onAddIngredientClick = onAddIngredientClick@{
            if (navigator == null) return@onAddIngredientClick
            // The tag check stops a second dialog from being stacked on a repeated tap while one
            // is already showing.
            if (childFragmentManager.findFragmentByTag(AdjustIngredientDialogFragment.TAG) == null) {
                AdjustIngredientDialogFragment.newInstance().show(childFragmentManager, AdjustIngredientDialogFragment.TAG)
            }
        }
        binding.myFoodPhotoAnalysisView.onExistedIngredientClick = onExistedIngredientClick@{ componentDetail ->
            if (navigator == null) return@onExistedIngredientClick
            if (childFragmentManager.findFragmentByTag(AdjustIngredientDialogFragment.TAG) == null) {
                AdjustIngredientDialogFragment.newInstance(componentDetail.name).show(childFragmentManager, AdjustIngredientDialogFragment.TAG)
            }
        }
        // Uses the edited log's meal type and id, not the shared log's.
        binding.myFoodPhotoAnalysisView.onAddPhotoClick = { editedLog ->
            navigator?.openAddMealPhoto(editedLog.mealType, editedLog.id)
        }
        setupEditableView()
        observeViewModels()
    }

    /**
     * Builds the discard confirmation. Continue deletes the log, after which deleteStatus
     * navigates back, or it marks the edits as discarded and closes all screens. Go back only
     * dismisses the popup.
     */
    private fun showUnsavedChangesPopup(logId: String) {
        ErrorFoodPopup
            .Builder(requireContext())
            .setLogo(R.drawable.logo_error_popup_food_2)
            .setCanceledOnTouchOutside(false)
            .setTitle(ResourceUtils.getString(R.string.my_food_photo_analysis_confirmation_popup_title_has_not_been_save))
            .setPositiveButton(ResourceUtils.getString(R.string.common_continue)) {
                // New logs and meals just created from a favorite exist only because of this
                // screen, so they are deleted. For example, with createdFoodId "x", logId "x" is
                // deleted, while an existing favorite edit is only discarded.
                if (isNewFoodLog || (isEditFromFavorite && logId == createdFoodId)) {
                    deleteFoodViewModel.deleteMeal(logId)
                } else {
                    isDiscardingEditChanges = true
                    navigator?.closeAllScreens()
                }
            }.setNegativeButton(ResourceUtils.getString(R.string.go_back_button)) { // Do nothing
            }.build()
    }

    private fun showGeneralErrorPopup() {
        ErrorFoodPopup
            .Builder(requireContext())
            .setCanceledOnTouchOutside(false)
            .setTitle(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_general))
            .setPositiveButton(ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2))
            .build()
    }

    private fun showFeedbackErrorPopup(errorType: String?) {
        val title: String
        val content: String?
        val btnPositive: String
        // Only FOOD_NOT_DETECTED gets a specific title and content; any other value, including
        // null, shows the general title with no content.
        if (errorType == "FOOD_NOT_DETECTED") {
            title = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_food_not_detect)
            content = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_content_use_different_photo)
            btnPositive = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2)
        } else {
            title = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_general)
            content = null
            btnPositive = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2)
        }
        ErrorFoodPopup
            .Builder(requireContext())
            .setCanceledOnTouchOutside(false)
            .setTitle(title)
            .setContent(content)
            .setPositiveButton(btnPositive) { }
            .build()
    }

    /**
     * True when the shared log's id is non-empty.
     */
    private fun hasLogName(): Boolean = !currentLog?.id.isNullOrEmpty()

    private fun clearSharedLog() {
        sharedViewModel.savedBitmap = null
    }

    private fun observeViewModels() {
        // Re-renders the ingredient list on each edit; a null log renders as an empty list.
        myFoodEditableViewModel.observableEditedMyFoodLog.observe(viewLifecycleOwner) { editedLog ->
            binding.myFoodPhotoAnalysisView.showIngredientsDelayed(editedLog?.componentDetails ?: emptyList())
        }
        // Any emitted delete status navigates back; its value is not inspected.
        deleteFoodViewModel.deleteStatus.observe(viewLifecycleOwner) {
            navigator?.navigateBack()
        }
        // Success chains straight into the feedback request for the returned id. Any other state
        // restores the editing content and shows the general error.
        updateMyFoodLogViewModel.updatedFoodLog.observe(viewLifecycleOwner) { updatedFoodLog ->
            when (updatedFoodLog) {
                is UpdateMyFoodLogState.Success -> {
                    currentPendingStep = FeedbackFlowStep.GetFeedback(updatedFoodLog.data.id)
                    feedbackViewModel.requestFeedback(updatedFoodLog.data.id)
                }
                else -> {
                    showContentView()
                    showGeneralErrorPopup()
                }
            }
        }
        // Acts only while the loading view is hidden. A false value changes nothing here; errors
        // are hidden again by showContentView.
        feedbackViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (binding.layoutMyFoodLoadingView.visibility != View.VISIBLE) {
                binding.layoutMyFoodLoadingView.setLoadingMessage(requireContext().getString(R.string.my_food_feedback_loading))
                if (isLoading) {
                    binding.layoutMyFoodLoadingView.visibility = View.VISIBLE
                    binding.header.visibility = View.GONE
                    binding.myFoodPhotoAnalysisView.visibility = View.GONE
                }
            }
        }
        // States that arrive with no navigator are ignored. States other than Success and
        // GeneralError are not handled.
        feedbackViewModel.feedbackState.observe(viewLifecycleOwner) { feedbackState ->
            val currentNavigator = navigator ?: return@observe
            when (feedbackState) {
                is MyFoodFeedbackState.Success -> {
                    currentPendingStep = null
                    // The second argument is true for both favorite and new logs, and the third
                    // passes favorite mode separately.
                    currentNavigator.openLogEditor(
                        feedbackState.data,
                        isEditFromFavorite || isNewFoodLog,
                        isEditFromFavorite,
                    )
                }
                is MyFoodFeedbackState.GeneralError -> {
                    showContentView()
                    showGeneralErrorPopup()
                }
            }
        }
        // These observers exist only in favorite mode, matching the conditional creation in
        // onCreate.
        if (isEditFromFavorite) {
            createMealFromFavoriteViewModel
                ?.isLoading
                ?.observe(viewLifecycleOwner) { isLoading ->
                    binding.layoutMyFoodLoadingView.setLoadingMessage(requireContext().getString(R.string.my_food_feedback_loading))
                    if (isLoading) {
                        binding.layoutMyFoodLoadingView.visibility = View.VISIBLE
                        binding.header.visibility = View.GONE
                        binding.myFoodPhotoAnalysisView.visibility = View.GONE
                    }
                }
            createMealFromFavoriteViewModel
                ?.createMealFromFavoriteStatus
                ?.observe(viewLifecycleOwner) { status ->
                    when (status) {
                        is CreateMealFromFavoriteStatus.Success -> {
                            // Stores the new id so later clicks, close and back treat it as the
                            // created log, and makes it the shared log. If the status has no
                            // edited log, no update is chained.
                            val myFoodLog = MyFoodLogMapper.toMyFoodLog(status.response)
                            createdFoodId = myFoodLog.id
                            sharedViewModel.sharedData = myFoodLog
                            val editedLog = status.editableFoodLog
                            if (editedLog != null) {
                                currentPendingStep = FeedbackFlowStep.UpdateFoodLog(myFoodLog.id, editedLog)
                                updateMyFoodLogViewModel.updateFoodLog(
                                    foodId = myFoodLog.id,
                                    editableFoodLog = editedLog,
                                )
                            }
                        }
                        else -> {
                            showContentView()
                            showGeneralErrorPopup()
                        }
                    }
                }
        }
    }

    /**
     * Restores the editing screen after any failed step of the chain.
     */
    private fun showContentView() {
        binding.header.visibility = View.VISIBLE
        binding.layoutMyFoodLoadingView.visibility = View.GONE
        binding.myFoodPhotoAnalysisView.visibility = View.VISIBLE
    }

    override fun onBackPressed(): Boolean {
        // After a confirmed discard, back is left to the host instead of reopening the popup.
        if (isDiscardingEditChanges) return false

        if (isEditFromFavorite) {
            if (createdFoodId != null && hasLogName()) {
                showUnsavedChangesPopup(logId = createdFoodId!!)
                return true
            }
            if (hasUnsavedChanges()) {
                // With no shared log, back is consumed without showing anything.
                val log = currentLog ?: return true
                showUnsavedChangesPopup(logId = log.id)
                return true
            }
            return false
        }
        if (hasUnsavedChanges()) {
            val log = currentLog ?: return true
            showUnsavedChangesPopup(logId = log.id)
            return true
        }
        return false
    }

    /**
     * A new log counts as unsaved whenever its shared id is non-empty. For an existing log, only a
     * hasChanges value of true counts; null or false means no changes.
     */
    private fun hasUnsavedChanges(): Boolean =
        if (isNewFoodLog) {
            hasLogName()
        } else {
            myFoodEditableViewModel.hasChanges.value == true
        }

    private fun setupEditableView() {
        // Returning early here leaves myFoodEditableViewModel uninitialized, so this must not
        // happen when observers or change checks will run.
        val log = sharedViewModel.sharedData ?: return
        val isIconType = log.isIconType
        // The factory seeds the view model with the shared log only on first creation. A recreated
        // fragment gets the existing instance, so edits survive a configuration change.
        myFoodEditableViewModel =
            ViewModelProvider(
                this,
                MyFoodLogEditableViewModel.provideFactory(log),
            )[MyFoodLogEditableViewModel::class.java]

        binding.myFoodPhotoAnalysisView.bindViewModel(myFoodEditableViewModel, viewLifecycleOwner)

        binding.header.visibility = View.VISIBLE
        binding.layoutMyFoodLoadingView.visibility = View.GONE
        binding.myFoodPhotoAnalysisView.visibility = View.VISIBLE
        binding.myFoodPhotoAnalysisView.registerKeyboardListener(requireActivity())
        // Existing logs get edit wording for the title and the feedback button; new logs keep the
        // layout's defaults.
        if (!isNewFoodLog) {
            binding.header.setTitleText(requireContext().getString(R.string.my_food_edit_food_title))
            binding.myFoodPhotoAnalysisView.setButtonFeedbackText(
                requireContext().getString(
                    R.string.my_food_edit_food_photo_analysis_button_update_my_feedback,
                ),
            )
        }
        // Runs only for photo logs that have a bitmap in the shared view model.
        if (!isIconType && sharedViewModel.savedBitmap != null) {
            preloadImage(log)
        }
        // For example, an existing icon log opened outside favorite mode shows the badge, while a
        // new or favorite-based icon log does not.
        val showBadge = isIconType && !isNewFoodLog && !isEditFromFavorite
        binding.myFoodPhotoAnalysisView.populateFromLog(
            sharedViewModel.savedBitmap,
            isIconType,
            showBadge,
        )
    }

    /**
     * Warms the authorized image cache for the photo and thumbnail URLs. Every callback only
     * writes a debug log, and the view is still populated from the shared bitmap.
     */
    private fun preloadImage(log: MyFoodLog) {
        PicassoAuthorizedManager.preloadImage(
            rawPhotoUrl = log.photoUrl,
            thumbUrl = log.thumbnailUrl,
            callback =
                object : PicassoManagerCallback {
                    override fun onSuccess(logMsg: String) {
                        AppLogger.logDebug(logMsg)
                    }

                    override fun onError(logMsg: String) {
                        AppLogger.logDebug(logMsg)
                    }

                    override fun onLoading(logMsg: String) {
                        AppLogger.logDebug(logMsg)
                    }
                },
        )
    }
}
