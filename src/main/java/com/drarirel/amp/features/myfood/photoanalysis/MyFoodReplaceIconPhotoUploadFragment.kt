/*
 * Uploads a cropped food photo and closes the flow with either a success or an error result. On
 * creation, unless the navigator's sourceName is "EditMyFoodMeal", it takes the cropped bitmap out
 * of ImageCache and resizes and compresses it into a file. It stores the resized bitmap in the
 * activity-scoped shared view model and asks the fragment-scoped view model to upload the file.
 * Outcomes arrive through LiveData observed from onViewCreated. Success passes the mapped log to
 * the shared view model. Errors become a string error type that the parent fragment manager
 * receives under REQUEST_KEY_UPLOAD_ERROR.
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
import com.drarirel.amp.databinding.FragmentMyFoodReplaceIconPhotoUploadBinding
import com.drarirel.amp.features.myfood.MyFoodSharedViewModel
import com.drarirel.amp.features.myfood.addphoto.AddMyFoodPhotoUtils
import com.drarirel.amp.uicomponent.BackPressedListener
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.utils.ImageCache
import com.drarirel.amp.utils.ResourceUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * Upload step of the replace-icon flow.
 * Reads the cropped Bitmap from ImageCache and uploads it to the update-photo API.
 */
class MyFoodReplaceIconPhotoUploadFragment : Fragment(), BackPressedListener {

    private var _binding: FragmentMyFoodReplaceIconPhotoUploadBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the upload's LiveData results belong to this screen and are not
     * seen by other screens of the activity.
     */
    private val viewModel: MyFoodUpdatePhotoViewModel by lazy {
        ViewModelProvider(this)[MyFoodUpdatePhotoViewModel::class.java]
    }

    private val disposables = CompositeDisposable()

    /**
     * Activity-scoped, so savedBitmap and shared data written here remain available after this
     * fragment is gone.
     */
    private val sharedMyFoodViewModel: MyFoodSharedViewModel by activityViewModels()

    /**
     * Null when the fragment was not built through newInstance; an upload then ends in the general
     * error result.
     */
    private var foodId: String? = null

    /**
     * Null when the host activity does not implement MyFoodNavigator, in which case every close
     * call is skipped.
     */
    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator

    override fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        foodId = arguments?.getString(BUNDLE_FOOD_ID_KEY)
        // A missing navigator gives null, which differs from the string, so the upload still
        // starts.
        if (navigator?.sourceName != "EditMyFoodMeal") {
            uploadCroppedImage()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyFoodReplaceIconPhotoUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingMessage = ResourceUtils.getString(R.string.my_food_loading_msg)
        binding.layoutMyFoodLoadingView.setLoadingMessage(loadingMessage)
        observeViewModel()
    }

    private fun observeViewModel() {
        // LiveData hands its latest value to a new observer, so an upload that finished before the
        // view existed is still handled here.
        viewModel.updatedPhotoLiveData.observe(viewLifecycleOwner) {
            handleUpdateSuccess(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            handleUpdateError(it)
        }
    }

    private fun uploadCroppedImage() {
        // Reads from a process-wide cache under a fixed key; if nothing is stored, the general
        // error is reported and the screens close.
        val bitmap = ImageCache.getInstance()["CROPPED_IMG_KEY"]
        if (bitmap == null) {
            sendGeneralErrorResult()
            return
        }
        // Removed right after reading so the same cropped image cannot be picked up a second time.
        ImageCache.getInstance().remove("CROPPED_IMG_KEY")

        // Either half of the pair may be null, and both halves are checked below.
        val (resizedBitmap, uploadFile) =
            AddMyFoodPhotoUtils.prepareResizedCompressedBitmap(requireContext(), bitmap)

        val id = foodId
        if (id == null || resizedBitmap == null || uploadFile == null) {
            sendGeneralErrorResult()
            return
        }

        // Set before the request starts; the error path clears it again through clearSharedPhoto.
        getSharedViewModel().savedBitmap = resizedBitmap
        viewModel.uploadPhoto(uploadFile, id)
    }

    private fun handleUpdateSuccess(state: MyFoodUpdatePhotoSuccessState?) {
        binding.layoutMyFoodLoadingView.visibility = View.GONE
        // Data is the only subclass of the state, but a null state skips the shared data while
        // still closing the screens.
        if (state is MyFoodUpdatePhotoSuccessState.Data) {
            getSharedViewModel().setSharedData(state.response)
        }
        navigator?.closeAllScreens()
        navigator?.closeAllScreens()
    }

    private fun handleUpdateError(type: UpdateMyFoodPhotoErrorType) {
        binding.layoutMyFoodLoadingView.visibility = View.GONE

        // GeneralError and any other type map to GENERAL_ERROR; the parent reads this string from
        // the bundle under BUNDLE_KEY_ERROR_TYPE.
        val errorTypeString = when (type) {
            is UpdateMyFoodPhotoErrorType.FoodNotDetected -> "FOOD_NOT_DETECTED"
            is UpdateMyFoodPhotoErrorType.UnsupportedImageFormat -> "UNSUPPORTED_IMAGE_FORMAT"
            else -> UPDATE_PHOTO_GENERAL_ERROR_TYPE
        }

        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_UPLOAD_ERROR,
            bundleOf(BUNDLE_KEY_ERROR_TYPE to errorTypeString),
        )
        navigator?.closeAllScreens()
        navigator?.closeAllScreens()
        clearSharedPhoto()

        // The temporary upload file is deleted on this error path only; the success path leaves it
        // in place.
        AddMyFoodPhotoUtils.deleteTempFile(type.uploadFile)
    }

    /**
     * Used when no upload happened, so there is no temporary file to delete and no shared bitmap
     * set by this attempt.
     */
    private fun sendGeneralErrorResult() {
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_UPLOAD_ERROR,
            bundleOf(BUNDLE_KEY_ERROR_TYPE to UPDATE_PHOTO_GENERAL_ERROR_TYPE),
        )
        navigator?.closeAllScreens()
        navigator?.closeAllScreens()
    }

    private fun clearSharedPhoto() {
        getSharedViewModel().savedBitmap = null
    }

    private fun getSharedViewModel(): MyFoodSharedViewModel = sharedMyFoodViewModel

    companion object {
        private val TAG = MyFoodReplaceIconPhotoUploadFragment::class.java.simpleName

        private const val BUNDLE_FOOD_ID_KEY = "bundle_key_food_id"
        const val REQUEST_KEY_UPLOAD_ERROR = "replace_icon_upload_error_request_key"
        const val BUNDLE_KEY_ERROR_TYPE = "error_type"
        const val UPDATE_PHOTO_GENERAL_ERROR_TYPE = "GENERAL_ERROR"

        /**
         * The id is stored in the arguments and read back in onCreate.
         */
        fun newInstance(foodId: String): MyFoodReplaceIconPhotoUploadFragment {
            return MyFoodReplaceIconPhotoUploadFragment().apply {
                arguments = bundleOf(BUNDLE_FOOD_ID_KEY to foodId)
            }
        }
    }
}
