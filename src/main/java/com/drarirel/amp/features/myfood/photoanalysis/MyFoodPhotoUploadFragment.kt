/*
 * Shows a loading screen while a cropped meal photo is resized, compressed and uploaded for
 * analysis, then opens the result or shows an error popup. onCreate reads the meal type and source
 * from the arguments that newInstance sets and gets the analysis view model. Unless the
 * navigator's sourceName is "EditMyFoodMeal", it then starts the upload from the cached cropped
 * bitmap. onViewCreated hides the header and observes photoAnalysis and error, and the companion
 * handlers take the fragment as a parameter. A Data state leads to openPhotoAnalysis. An error
 * clears the shared bitmap and deletes the upload file, and the popup's button closes all screens.
 */
package com.drarirel.amp.features.myfood.photoanalysis

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentMyFoodPhotoAnalysisBinding
import com.drarirel.amp.databinding.FragmentMyFoodPhotoUploadBinding
import com.drarirel.amp.features.myfood.MyFoodSharedViewModel
import com.drarirel.amp.features.myfood.addphoto.AddMyFoodPhotoUtils
import com.drarirel.amp.uicomponent.BackPressedListener
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.uicomponent.popup.ErrorFoodPopup
import com.drarirel.amp.utils.ImageCache
import com.drarirel.amp.utils.ResourceUtils

import io.reactivex.disposables.CompositeDisposable

class MyFoodPhotoUploadFragment : Fragment(), BackPressedListener {

    companion object {
        private val TAG: String = FragmentMyFoodPhotoAnalysisBinding::class.java.simpleName

        /**
         * These keys must match between newInstance, which writes them, and onCreate, which reads
         * them back.
         */
        private const val BUNDLE_PHOTO_MEAL_TYPE_KEY =  "bundle_key_meal_type"
        private const val BUNDLE_PHOTO_MEAL_SOURCE_KEY =  "bundle_key_meal_source"

        fun newInstance(
            mealType: String,
            mealSource: String
        ): MyFoodPhotoUploadFragment {
            return MyFoodPhotoUploadFragment().apply {
                arguments = bundleOf(
                    BUNDLE_PHOTO_MEAL_TYPE_KEY to mealType,
                    BUNDLE_PHOTO_MEAL_SOURCE_KEY to mealSource,
                )
            }
        }

        /**
         * Reads the view model's current photoAnalysis value rather than the state argument. Any
         * value other than Data returns early and leaves the loading view unchanged.
         */
        private fun onAnalysisState(
            fragment: MyFoodPhotoUploadFragment,
            state: MyPhotoAnalysisState
        ) {
            val data: MyPhotoAnalysisState.Data? = fragment.viewModel.photoAnalysis.value as? MyPhotoAnalysisState.Data
            data?: return
            val resultMyFoodLog = data.response
            fragment.binding.header.isVisible = true
            fragment.binding.layoutMyFoodLoadingView.isGone = true
            // Nothing opens if the host activity is not a MyFoodNavigator.
            fragment.navigator?.openPhotoAnalysis(resultMyFoodLog, true)
        }

        /**
         * Restores the header, hides the loading view and shows the feedback container before the
         * popup appears. It then drops the shared bitmap and deletes the file the error refers to
         * through uploadFile.
         */
        private fun onPhotoError(
            fragment: MyFoodPhotoUploadFragment,
            type: MealPhotoErrorType?
        ) {
            fragment.binding.layoutMyFoodLoadingView.isGone = true
            fragment.binding.header.isVisible = true
            fragment.binding.containerDummyButtonFeedback.isVisible = true

            fragment.showErrorPopup(type!!)
            fragment.clearSharedImage()
            AddMyFoodPhotoUtils.deleteTempFile(type.uploadFile)
        }

        private fun onErrorPopupConfirm(
            fragment: MyFoodPhotoUploadFragment
        ) {
            fragment.navigator?.closeAllScreens()
        }
    }

    //region Properties
    private var _binding: FragmentMyFoodPhotoUploadBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. The handlers that use it run from
     * observers tied to viewLifecycleOwner, so they only fire while it is set.
     */
    private val binding: FragmentMyFoodPhotoUploadBinding
        get() = _binding!!
    /**
     * This is null when the host activity does not implement MyFoodNavigator, and every navigation
     * call is then skipped.
     */
    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator

    /**
     * This is scoped to the activity, so the bitmap stored here is visible to other fragments of
     * the same activity and outlives this fragment.
     */
    private val sharedMyFoodViewModel: MyFoodSharedViewModel by activityViewModels()
    private val disposables = CompositeDisposable()

    /**
     * Assigned in onCreate, which runs before onViewCreated starts observing it.
     */
    private lateinit var viewModel: AddPhotoAnalysisViewModel
    private var mealType: String? = null
    private var mealSource: String? = null
    //endregion


    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the analysis state lives as long as the fragment does.
        viewModel = ViewModelProvider(this).get(AddPhotoAnalysisViewModel::class.java)
        mealType = arguments?.getString(BUNDLE_PHOTO_MEAL_TYPE_KEY)
        mealSource = arguments?.getString(BUNDLE_PHOTO_MEAL_SOURCE_KEY)
        // The cached bitmap is removed on its first read. If onCreate runs again, for example
        // after recreation, it finds no bitmap and does not upload a second time.
        if (navigator?.sourceName != "EditMyFoodMeal") {
            loadCroppedImage()
        }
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
        // Clears subscriptions and releases the binding, because the view is gone after this
        // point.
        disposables.clear()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden while loading, and both the result and error handlers show it again.
        binding.header.isGone = true
        binding.layoutMyFoodLoadingView.setLoadingMessage(
            ResourceUtils.getString(R.string.my_food_loading_msg)
        )
        observeViewModel()
    }

    private fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they stop at onDestroyView, the same
        // point where the binding is cleared.
        this.viewModel.also { vm ->
            vm.photoAnalysis.observe(viewLifecycleOwner) { state ->
                onAnalysisState(this, state)
            }

            vm.error.observe(viewLifecycleOwner) { error ->
                onPhotoError(this, error)
            }
        }
    }

    /**
     * The two specific error kinds share their content and button text and differ only in the
     * title. Any other kind gets the general title, no content and the second button label.
     */
    private fun showErrorPopup(type: MealPhotoErrorType) {
        val title: String; val content: String?; val textButtonPositive: String
        when(type) {
            is MealPhotoErrorType.FoodNotDetected -> {
                title = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_food_not_detect)
                content = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_content_use_different_photo)
                textButtonPositive = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_1)
            }

            is MealPhotoErrorType.ImageQualityPoor -> {
                title = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_quality_is_low)
                content = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_content_use_different_photo)
                textButtonPositive = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_1)
            }

            else -> {
                title = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_title_general)
                content = null
                textButtonPositive = ResourceUtils.getString(R.string.my_food_photo_analysis_error_popup_btn_positive_2)
            }
        }

         // The popup cannot be dismissed by touching outside it, so its positive button, which
         // closes all screens, is the only exit set here.
         ErrorFoodPopup.Builder(requireContext())
            .setCanceledOnTouchOutside(false)
            .setTitle(title)
            .setContent(content)
            .setPositiveButton(textButtonPositive) {
                onErrorPopupConfirm(this)
            }.build()
    }

    private fun clearSharedImage() {
        sharedMyFoodViewModel.savedBitmap = null
    }

    private fun loadCroppedImage() {
        // This key must match the one used where the cropped image is stored in the cache.
        val bitmap: Bitmap? = ImageCache.getInstance().getBitmap("CROPPED_IMG_KEY")
        if (bitmap != null) {
            if (ImageCache.getInstance().getBitmap("CROPPED_IMG_KEY") != null) {
                ImageCache.getInstance().removeBitmap("CROPPED_IMG_KEY")
            }
            // Either part of the returned pair may be null.
            val (resizedBitmap, resizedBitmapFile) = AddMyFoodPhotoUtils.prepareResizedCompressedBitmap(
                requireContext(),
                bitmap
            )
            // The upload runs only when both arguments and both resize outputs are present. In any
            // other case nothing is uploaded or stored in the shared view model.
            if (mealType != null && mealSource != null && resizedBitmap != null && resizedBitmapFile != null) {
                // Store the resized image in my food image holder
                sharedMyFoodViewModel.savedBitmap = resizedBitmap
                // Upload resized image from preview (cropped)
                viewModel.uploadPhoto(resizedBitmapFile, mealType!!, mealSource!!)
            }
        }

    }
}
