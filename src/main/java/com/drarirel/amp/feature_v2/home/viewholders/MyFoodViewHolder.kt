/*
 * Binds the track-my-food card on the home list so that tapping it calls onDataLoaded on the
 * HomeListener given to the holder.
 */
package com.drarirel.amp.feature_v2.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.HomeTrackMyFoodItemBinding
import com.drarirel.amp.feature_v2.home.HomeListener

class MyFoodViewHolder(private val binding: HomeTrackMyFoodItemBinding,  private val homeListener: HomeListener) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only this call attaches the click handler, so a tap does nothing until it has been run for
     * the bound view.
     */
    fun bindClickListener(){
        binding.cvTrackMyFood.setOnClickListener {
            onMyFoodClicked()
        }
    }

    private fun onMyFoodClicked()
    {
        homeListener.onDataLoaded()
    }
}
