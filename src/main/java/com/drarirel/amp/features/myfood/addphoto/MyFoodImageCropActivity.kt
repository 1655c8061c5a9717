/*
 * Crop screen on top of BaseCropActivity: the binding supplies the crop view, and its three
 * buttons map to the base's complete, rotate and cancel actions, with fade transitions on open and
 * on finish.
 */
package com.drarirel.amp.features.myfood.addphoto

import android.os.Bundle
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ActivityMyFoodImageCropBinding
import com.drarirel.amp.features.myfood.BaseCropActivity

class MyFoodImageCropActivity : BaseCropActivity() {

  private var _binding: ActivityMyFoodImageCropBinding? = null
  /**
   * Throws if read before onCreate inflates the binding or after onDestroy clears it.
   */
  private val binding get() = _binding!!

  override fun initViews() {
    cropImageView = binding.cropImageView

    // Animation
    overridePendingTransition(R.anim.fade_in, R.anim.not_move)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    _binding = ActivityMyFoodImageCropBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The binding is inflated and set first, so it already exists while the base class's onCreate
    // runs.
    super.onCreate(savedInstanceState)


  }

  override fun initData() {


    binding.btnUsePhoto.setOnClickListener {
      onCompleteClick()
    }

    binding.btnRotate.setOnClickListener {
      rotateImage()
    }

    binding.btnUseOtherPhoto.setOnClickListener {
      onCancelClick()
    }

  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }


  override fun finish() {
    super.finish()
    // Animation
    overridePendingTransition(R.anim.not_move, R.anim.fade_out)
  }

}
