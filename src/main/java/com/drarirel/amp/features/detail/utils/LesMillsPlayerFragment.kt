/*
 * Plays an HLS video with ExoPlayer and reports completion, pause and abandonment to
 * EventTrackerManager. The arguments are unpacked in onCreate. onCreateView then shows a progress
 * dialog with the player controls hidden and builds a player that starts playing at once. The
 * first change in playing state replaces the dialog with the controls. isSystemPaused separates
 * pauses caused by the fragment stopping from other pauses: onStop sets it before pausing and
 * onStart clears it, so only the other pauses produce a paused event, while onStop sends its own
 * abandoned event.
 */
package com.drarirel.amp.features.detail.utils

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentLesmillsPlayerBinding
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.schema.LesMillsVideo
import com.drarirel.amp.schema.Resource

class LesMillsPlayerFragment : BaseFragment() {

    private lateinit var binding: FragmentLesmillsPlayerBinding
    private lateinit var video: LesMillsVideo
    private var player: ExoPlayer? = null
    private lateinit var resource: Resource
    private lateinit var categoryStr: String
    private lateinit var categoryDetailName: String
    /**
     * True between onStop and the next onStart, and read by the play-when-ready listener.
     */
    private var isSystemPaused: Boolean = false

    companion object {
        private const val VIDEO = "VIDEO"
        private const val RESOURCE = "RESOURCE"
        private const val CATEGORY = "CATEGORY"
        private const val CATEGORY_DETAIL_NAME = "CATEGORY_DETAIL_NAME"

        /**
         * Everything travels in the arguments, so it is back when the system recreates the
         * fragment. The video goes on its own, as the resource does not keep it when serialized.
         */
        @JvmStatic
        fun newInstance(resource: Resource, categoryStr: String, categoryDetailName: String): Fragment {
            val fragment = LesMillsPlayerFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(VIDEO, resource.lesMillsVideo)
                putSerializable(RESOURCE, resource)
                putString(CATEGORY, categoryStr)
                putString(CATEGORY_DETAIL_NAME, categoryDetailName)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // The casts and !! throw when an argument is missing, so the fragment must be made through
        // newInstance.
        video = args.getSerializable(VIDEO) as LesMillsVideo
        resource = args.getSerializable(RESOURCE) as Resource
        categoryStr = args.getString(CATEGORY)!!
        categoryDetailName = args.getString(CATEGORY_DETAIL_NAME)!!
    }

    private fun hidePlayerControls() {
        binding.playerView.useController = false
        binding.playerView.hideController()
    }

    private fun showPlayerControls() {
        binding.playerView.useController = true
        binding.playerView.showController()
    }

    private fun initPlayerView() {
        hidePlayerControls() // Controls stay hidden until playback starts
        showProgressDialog()
    }

    private fun initPlayer() {
        // Releases any player left from an earlier view of the same fragment. onCreateView can run
        // again while the fragment instance and its player live on until onDestroy.
        player?.release()
        player = context?.let { ExoPlayer.Builder(it).build() }
        player?.let {
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)

                    if (playbackState == Player.STATE_ENDED) {
                        // On completion the full duration stands for the watch time, and no
                        // position is sent.
                        val totalWatchTime = player?.getDuration()
                        EventTrackerManager.trackVideoLinkClicked(
                            EventTrackerConstant.EventConstant.VIDEO_COMPLETED,
                            resource,
                            categoryStr,
                            categoryDetailName,
                            null, totalWatchTime
                        )
                    }
                }

                override fun onPlayWhenReadyChanged(whenReady: Boolean, reason: Int) {
                    super.onPlayWhenReadyChanged(whenReady, reason)
                    // Fires when play-when-ready turns off. While the fragment is stopped this is
                    // the pause from onStop and is skipped; otherwise it is reported with the
                    // current position and duration.
                    if (!whenReady && !isSystemPaused) {
                        EventTrackerManager.trackVideoLinkClicked(
                            EventTrackerConstant.EventConstant.VIDEO_PAUSED,
                            resource,
                            categoryStr,
                            categoryDetailName,
                            player?.getCurrentPosition(),
                            player?.getDuration()
                        )
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // Runs on both start and stop of playback, so the first such change removes
                    // the progress dialog and turns the controls on.
                    showPlayerControls()
                    dismissProgressDialog()
                }
            })
        }

        // The view gets the player before the media is set up below. The source string goes in as
        // an already encoded path, so it is not escaped again.
        binding.playerView.player = player

        // Prepare the media source
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        // Resolve Path
        val path = Uri.Builder().encodedPath(video.src).build()
        // Create media item
        val mediaItem = MediaItem.Builder().setUri(path).build()
        //Create media source
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

        // Set the media source, prepare the player, and start playing
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.setPlayWhenReady(true)
        player?.play()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLesmillsPlayerBinding.inflate(inflater, container, false)
        initPlayerView()
        initPlayer()

        return binding.root
    }

    /**
     * The player lives as long as the fragment, not its view, and is released only here.
     */
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Set before pause() so that the resulting play-when-ready change is not reported as a
        // user pause.
        isSystemPaused = true
        player?.pause()

        player?.let {
            // Abandonment is reported only when getCurrentPosition() is less than getDuration(). If they are equal, nothing
            // is sent.
            if (it.getCurrentPosition() < it.getDuration()) {
                // At 30 s into a 60 s video, position 30000 and duration 60000 are sent. After
                // STATE_ENDED the position equals the duration, so a completed video is not also
                // reported as abandoned. With the duration still unknown, ExoPlayer returns
                // C.TIME_UNSET, a large negative value, so nothing is sent then either.
                EventTrackerManager.trackVideoLinkClicked(
                    EventTrackerConstant.EventConstant.VIDEO_ABANDONED,
                    resource,
                    categoryStr,
                    categoryDetailName,
                    player?.getCurrentPosition(),
                    player?.getDuration()
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Cleared so that pauses after returning to the screen count as user pauses again.
        isSystemPaused = false
    }
}
