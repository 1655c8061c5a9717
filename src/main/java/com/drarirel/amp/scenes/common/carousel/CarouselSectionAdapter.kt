/*
 * Feeds carousel rows from a list of challenges. Each holder is created with the adapter's current
 * tile type, and every bound row is wired to the click callback and the animation-status callback.
 * For recommendation carousels the row count is a fixed looping count, and each position is folded
 * back onto the model list through RecommendedItemsSectionView.wrapIndex. Other types show one row
 * per model. setTileType only reaches holders created after the call, so it needs to be set before
 * the list first lays out.
 */
package com.drarirel.amp.scenes.common.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.ViewCarouselItemBinding
import com.drarirel.amp.scenes.home.sections.RecommendedItemsSectionView
import com.drarirel.amp.schema.Challenge

class CarouselSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var models: List<Challenge>? = null
        private set
    private var tileType: CarouselItemViewHolder.TileType? = null
    private var onItemClicked: (challenge: Challenge?) -> Unit = {}
    private var saveAnimationStatus: (challenge: Challenge?) -> Unit = {}

    fun submitModels(models: List<Challenge>?) {
        this.models = models
        // No diff is computed, so the whole list is rebound on every submit.
        notifyDataSetChanged()
    }

    fun setOnItemClicked(onItemClicked: (challenge: Challenge?) -> Unit) {
        this.onItemClicked = onItemClicked
    }

    fun setSaveAnimationStatus(saveAnimationStatus: (challenge: Challenge?) -> Unit) {
        this.saveAnimationStatus = saveAnimationStatus
    }

    fun setTileType(tileType: CarouselItemViewHolder.TileType?) {
        this.tileType = tileType
    }

    override fun getItemCount(): Int {
        // Recommendation carousels take their item count from RecommendedItemsSectionView
        return if (tileType == CarouselItemViewHolder.TileType.RECOMMENDATION) {
            RecommendedItemsSectionView.LOOPING_ITEMS_COUNT
        } else {
            models?.count() ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recommendation carousels map the adapter position to a model index
        val actualIndex = if (tileType == CarouselItemViewHolder.TileType.RECOMMENDATION) {
            RecommendedItemsSectionView.wrapIndex(models, position)
        } else {
            position
        }

        // With null models the tile is bound to a null challenge.
        val model = models?.get(actualIndex)

        val boundView = (holder as CarouselItemViewHolder).bindChallenge(model)
        // The status callback is reattached on each bind because holders are reused across
        // positions.
        boundView?.saveAnimationStatus = saveAnimationStatus

        // The listener captures this bind's model, so a reused holder reports the challenge it
        // currently shows, not an earlier one.
        holder.itemView.setOnClickListener {
            onItemClicked(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ViewCarouselItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )

        return CarouselItemViewHolder(itemBinding).also {
            it.setTileType(tileType)
        }
    }
}
