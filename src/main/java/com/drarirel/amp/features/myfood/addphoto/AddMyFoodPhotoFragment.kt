/*
 * Shows a CameraX preview for photographing food, or lets the user pick an image from the gallery,
 * then passes the chosen bitmap to MyFoodImageCropActivity and navigates on according to the crop
 * result. onCreate reads the arguments and requests the camera provider future. onViewCreated
 * builds the CameraXController from that future, starts the camera if permission is already
 * granted, and wires the buttons. A capture writes a temporary file and keeps its URI, so the crop
 * result can either save that file or delete it. mealSource records where the image came from and
 * is handed to the meal detail screen.
 */
package com.drarirel.amp.features.myfood.addphoto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.drarirel.amp.R
import com.drarirel.amp.databinding.FragmentAddMyFoodPhotoBinding
import com.drarirel.amp.features.myfood.models.MealSource
import com.drarirel.amp.helper.GalleryPermissionCallback
import com.drarirel.amp.helper.MyFoodPhotoPermissionsHelper
import com.drarirel.amp.helper.PermissionsHelper
import com.drarirel.amp.uicomponent.MyFoodNavigator
import com.drarirel.amp.utils.AppLogger
import com.drarirel.amp.utils.ImageCache
import com.drarirel.amp.utils.PhotoUtil
import com.drarirel.amp.utils.setDebouncedClickListener
import com.google.common.util.concurrent.ListenableFuture
import java.io.File

class AddMyFoodPhotoFragment : Fragment() {
    companion object {
        private val TAG = AddMyFoodPhotoFragment::class.java.simpleName

        const val BUNDLE_PHOTO_MEAL_TYPE_KEY = "bundle_key_meal_type"
        private const val BUNDLE_FOOD_ID_KEY = "bundle_key_food_id"


        /**
         * When foodId is non-null, the favorite and text-log buttons are hidden, and a successful
         * crop opens search results instead of meal detail.
         */
        fun newInstance(mealType: String, foodId: String?) =
            AddMyFoodPhotoFragment().apply {
                arguments = bundleOf(
                    BUNDLE_PHOTO_MEAL_TYPE_KEY to mealType,
                    BUNDLE_FOOD_ID_KEY to foodId
                )
            }
    }

    /**
     * Assigned in onViewCreated, so onDestroyView's release call depends on onViewCreated having
     * run for the same view.
     */
    private lateinit var cameraController: CameraXController

    private var _binding: FragmentAddMyFoodPhotoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding: FragmentAddMyFoodPhotoBinding get() = _binding!!

    private var mealType: String? = null

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created in onCreate and shared by the provider listener in onViewCreated and by
     * CameraXController.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Overwritten by each capture or gallery pick; its enum name is passed to openMealDetail after
     * a successful crop.
     */
    private var mealSource: MealSource = MealSource.CAMERA
    /**
     * Set only by the camera capture path, so a crop result saves or deletes a file only for
     * camera photos, never for gallery images.
     */
    private var originalCapturedImageUri: Uri? = null

    /**
     * Registered as a property initializer because the Activity Result API requires launchers to
     * be registered before the fragment reaches STARTED.
     */
    private val cropImageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCropImageResult(it)
    }

    /**
     * System photo picker, used when gallery permission is already granted.
     */
    var pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        onPhotoPicked(uri)
    }

    /**
     * ACTION_PICK chooser, used after a gallery permission request returns allowed.
     */
    private val chooseImageResultByDefaultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGalleryResult(it)
    }

    private var flashMode = ImageCapture.FLASH_MODE_OFF

    private var foodId: String? = null

    /**
     * Null when the host activity does not implement MyFoodNavigator, in which case every
     * navigation call here does nothing.
     */
    private val navigator: MyFoodNavigator?
        get() = activity as? MyFoodNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddMyFoodPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding must still be set while the preview and zoom selector are released, which is why
     * _binding is cleared last.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Unbind camera safely
        try {
            // cameraProvider stays null if the future has not completed yet, and in that case the
            // safe call skips unbinding.
            cameraProvider?.unbindAll()
        } catch (e: Exception) {
            AppLogger.logError("Camera unbind error: ${e.message}")
        }

        // Release pointer capture on the preview (extra protection)
        try {
            binding.previewView.releasePointerCapture()
        } catch (e: Exception) {
            // ignore safely
        }

        // Release zoom controller callbacks
        binding.zoomCameraSelection.clearCamera()

        // Release camera controller references
        cameraController.release()

        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mealType = arguments?.getString(BUNDLE_PHOTO_MEAL_TYPE_KEY)
        foodId = arguments?.getString(BUNDLE_FOOD_ID_KEY)
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs on the main thread once the future is done, so the get() inside
        // resolveCameraProvider does not block.
        cameraProviderFuture.addListener({
            resolveCameraProvider()
        }, ContextCompat.getMainExecutor(requireContext()))

        cameraController = CameraXController(
            fragment = this,
            previewView = binding.previewView,
            cameraProviderFuture = cameraProviderFuture,
            lifecycleOwner = viewLifecycleOwner
        )

        // Without permission, the settings group is shown; its button requests permission, and
        // onPermissionResult starts the camera if the user grants it.
        if (PermissionsHelper.hasCameraPermission(activity)) {
            // All required permissions granted, start camera
            binding.groupOpenSettings.isGone = true
            startCamera()
        } else {
            //Permissions are not granted
            binding.groupOpenSettings.isVisible = true
        }

        if (foodId != null) {
            binding.btnFavoriteFood.isGone = true
            binding.btnTextLog.isGone = true
        }

        // Setup listeners for permission management
        binding.btnOpenSettings.setOnClickListener(this::onOpenSettingsClick)

        // Setup listeners for controls
        binding.btnFlash.setOnClickListener(this::onFlashClick)
        binding.btnClose.setOnClickListener(this::onCloseClick)
        // The 400 ms debounce keeps a double tap from starting two captures or opening two
        // pickers.
        binding.btnCapture.setDebouncedClickListener(400L) { onCaptureClick() }
        binding.btnFavoriteFood.setOnClickListener(this::onFavoriteFoodClick)
        binding.btnTextLog.setOnClickListener(this::onTextLogClick)
        binding.btnGallery.setDebouncedClickListener(400L) { onGalleryClick() }
    }

    private fun startCamera() {
        // The camera UI is set up only after the controller reports ready, so the flash and zoom
        // setup can see a bound camera.
        cameraController.startCamera(object : CameraReadyListener {
            override fun onCameraReady() {
                showCameraUi()
            }
        })
    }

    private fun showCameraUi() {
        binding.groupOpenSettings.isGone = true
        updateFlashButton()

        setupPinchZoom()
        setupZoomSelection()
    }

    private fun onCaptureClick() {
        takePhoto()
    }

    private fun onFavoriteFoodClick(view: View) {
        mealType?.let { navigator?.openUrl(it) }
    }

    private fun onTextLogClick(view: View) {
        // Throws if the fragment was created without a meal type argument.
        navigator?.openShareSheet(text = mealType!!)
    }

    private fun onGalleryClick() {
        // Two routes lead to picking an image: onPermissionGranted opens the image-only photo
        // picker, while onPermissionResult opens an image chooser only when the result is allowed.
        // A denied result does nothing.
        MyFoodPhotoPermissionsHelper.requestGalleryPermission(requireActivity(), object : GalleryPermissionCallback {
            override fun onPermissionGranted() {
                pickMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }

            override fun onPermissionResult(isAllowed: Boolean) {
                if (isAllowed) {
                    val pickPhoto = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    pickPhoto.type = "image/*"
                    chooseImageResultByDefaultLauncher.launch(
                        Intent.createChooser(
                            pickPhoto,
                            activity?.getString(R.string.photo_lib_title)
                        )
                    )
                }
            }
        })
    }

    private fun onPhotoPicked(uri: Uri?) {
        if (uri != null) {
            // A null bitmap means the image could not be loaded; the flow stops here with only a
            // debug log.
            val bitmap = PhotoUtil.loadBitmapSafely(requireContext(), uri)
            if (bitmap != null) {
                // Setting the source before or after launch makes no difference, because launch
                // returns at once and the crop result arrives later.
                mealSource = MealSource.GALLERY
                launchCropActivity(bitmap)
            } else {
                AppLogger.logDebug("The picked image can not get correct orientation")
            }
        } else {
            AppLogger.logDebug("No media selected")
        }
    }

    private fun onOpenSettingsClick(view: View) {
        // Any value other than true is treated as a denial.
        MyFoodPhotoPermissionsHelper.requestCameraPermission(requireActivity()) { isGranted ->
            onPermissionResult(isGranted == true)
        }
    }

    private fun onPermissionResult(isAllowed: Boolean) {
        if (isAllowed) {
            startCamera()
        }
    }

    private fun onFlashClick(view: View) {
        toggleFlash()
    }

    private fun onCloseClick(view: View) {
        navigator?.closeAllScreens()
    }

    private fun resolveCameraProvider() {
        cameraProvider = cameraProviderFuture.get()
    }

    private fun takePhoto() {
        // Returns silently when the controller has no ImageCapture yet, for example before the
        // camera has started.
        val imageCapture = cameraController.imageCapture ?: return
        // The file is kept through originalCapturedImageUri so onCropImageResult can save it when
        // the crop succeeds or delete it when it is cancelled.
        val photoFile = AddMyFoodPhotoUtils.createTempCapturedFile(context = requireContext())
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val uri = Uri.fromFile(photoFile)
                    val bitmap =
                        PhotoUtil.loadBitmapSafely(requireContext(), uri)
                    if (bitmap != null) {
                        originalCapturedImageUri = uri
                        launchCropActivity(bitmap)
                        mealSource = MealSource.CAMERA
                    } else {
                        AppLogger.logDebug("The picked image can not get correct orientation")
                    }
                }

                override fun onError(exc: ImageCaptureException) {
                    AppLogger.logError("Photo capture failed: ${exc.message} \ncause ${exc.cause}")
                }
            })
    }

    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // There are no request codes
            val data: Intent? = result.data
            // Unlike onPhotoPicked, this path leaves originalCapturedImageUri unchanged.
            val bitmap = PhotoUtil.loadBitmapSafely(context, data?.data)
            if (bitmap != null) {
                launchCropActivity(bitmap)
                mealSource = MealSource.GALLERY
            }
        }
    }

    private fun toggleFlash() {
        // Cycles OFF → ON → AUTO → OFF; any unknown value resets to OFF.
        flashMode = when (flashMode) {
            ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
            ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_OFF
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
            else -> ImageCapture.FLASH_MODE_OFF
        }

        val iconRes = when (flashMode) {
            ImageCapture.FLASH_MODE_OFF -> R.drawable.ic_button_flash_off_camera
            ImageCapture.FLASH_MODE_AUTO -> R.drawable.ic_button_flash_auto_camera
            ImageCapture.FLASH_MODE_ON -> R.drawable.ic_button_flash_on_camera
            else -> R.drawable.ic_button_flash_off_camera
        }

        binding.btnFlash.setImageResource(iconRes)

        // The icon always changes, but the mode is applied only if an ImageCapture currently
        // exists.
        cameraController.imageCapture?.apply {
            setFlashMode(this@AddMyFoodPhotoFragment.flashMode)
        }
    }

    fun updateFlashButton() {
        // A missing camera or camera info gives false, so the flash button is hidden until a
        // camera with a flash unit is bound.
        val hasFlash = cameraController.camera?.cameraInfo?.hasFlashUnit() == true
        binding.btnFlash.isVisible = hasFlash
    }

    private fun onCropImageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only camera captures carry a URI. It is saved and then cleared, so a later gallery
            // crop does not save the same file again.
            originalCapturedImageUri?.let {
                val ctx = requireContext()
                AddMyFoodPhotoUtils.saveCapturedImage(ctx, it)
                originalCapturedImageUri = null
            }
            // A null foodId opens meal detail with mealType and a source such as "CAMERA";
            // otherwise search results open for that foodId.
            if (foodId == null) {
                navigator?.openMealDetail(mealType!!, mealSource.name)
            } else {
                navigator?.openSearchResults(foodId!!)
            }

        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            originalCapturedImageUri?.let {
                // Only file-scheme URIs, as produced by Uri.fromFile in takePhoto, point to a
                // local file that can be deleted. Result codes other than OK and CANCELED leave
                // the URI set.
                if (it.scheme == "file") {
                    val path = it.path
                    val file = File(path!!)
                    file.delete()
                }
                originalCapturedImageUri = null
            }
        }
    }

    private fun launchCropActivity(bitmap: Bitmap) {
        val intent = Intent(context, MyFoodImageCropActivity::class.java)
        // The bitmap travels through ImageCache under a fixed key instead of intent extras, so it
        // must be stored before the activity is launched.
        ImageCache.getInstance().putBitmap("CROPPED_IMG_KEY", bitmap)
        cropImageResultLauncher.launch(intent)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPinchZoom() {
        val scaleDetector = ScaleGestureDetector(
            requireContext(),
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val camera = cameraController.camera ?: return false
                    val zoomState = camera.cameraInfo.zoomState.value
                        ?: return false

                    // Example: a current ratio of 2.0 times a scaleFactor of 1.5 gives 3.0; if
                    // maxZoomRatio is 2.5, the coerceIn clamp yields 2.5.
                    val scale = detector.scaleFactor
                    val zoomRatio =
                        (zoomState.zoomRatio * scale)
                            .coerceIn(
                                zoomState.minZoomRatio,
                                zoomState.maxZoomRatio
                            )

                    camera.cameraControl.setZoomRatio(zoomRatio)
                    return true
                }
            })

        // Returning true consumes every touch on the preview, so the scale detector is its only
        // touch handling.
        binding.previewView.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            true
        }
    }

    private fun setupZoomSelection() {
        // The zoom selector is made visible and attached only when a camera is bound; otherwise it
        // keeps its layout visibility.
        val camera = cameraController.camera

        if (camera != null) {
            binding.zoomCameraSelection.apply {
                isVisible = true

                attachCamera(camera, viewLifecycleOwner)
            }
        }
    }
}
