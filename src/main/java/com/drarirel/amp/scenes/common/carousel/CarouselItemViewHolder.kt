/*
 * Hosts one carousel tile layout that holds a tile view for each TileType and makes the one
 * matching the stored type visible. setTileType has to run before bindChallenge or
 * refreshActivityTile, because both look up the tile view from the stored type and do nothing
 * while it is null.
 */
package com.drarirel.amp.scenes.common.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.ViewCarouselItemBinding
import com.drarirel.amp.scenes.common.carousel.titles.ActivityTileView
import com.drarirel.amp.scenes.common.carousel.titles.BaseTileView
import com.drarirel.amp.schema.Challenge

class CarouselItemViewHolder(private val binding: ViewCarouselItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private var tileType: TileType? = null

    /**
     * Maps the stored type to its tile view in the binding. A null type gives null, so each
     * caller's safe calls skip their work.
     */
    private fun resolveTileView(): BaseTileView? {
        return when (tileType) {
            TileType.HIGHLIGHTS -> binding.highlightsTileView
            TileType.MY_ACTIVITIES -> binding.activityTileView
            TileType.MY_PATHS -> binding.pathTileView
            TileType.RECOMMENDATION -> binding.recommendedTileView
            null -> null
        }
    }

    private fun applyTileType() {
        val tileView = resolveTileView()
        tileView?.tileType = tileType
        tileView?.visibility = View.VISIBLE
    }

    fun bindChallenge(challenge: Challenge?): BaseTileView? {
        val tileView = resolveTileView()
        tileView?.bindChallenge(challenge)
        return tileView
    }

    fun setTileType(tileType: TileType?) {
        this.tileType = tileType
        applyTileType()
    }

    /**
     * Only an activity tile can play the completion animation. For any other type the as? cast
     * yields null and nothing happens.
     */
    fun refreshActivityTile() {
        (resolveTileView() as? ActivityTileView)?.playCompletionAnimation()
    }

    enum class TileType {
        HIGHLIGHTS, MY_ACTIVITIES, MY_PATHS, RECOMMENDATION,
    }
}
