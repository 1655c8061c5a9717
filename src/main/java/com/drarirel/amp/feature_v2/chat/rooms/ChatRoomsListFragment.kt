/*
 * Displays the chat room list with the program logo and a notification badge, driven by a view
 * model's Rx streams. After the activity is created, setup builds a view model and subscribes on
 * the main thread to unread info, room items and loading state, then asks for channels. Room lists
 * arrive in setChatRoomItems, which builds or refreshes the adapter, and tapping a room opens a
 * chat activity for its channel. Subscriptions and the view model are released in onDestroy.
 */
package com.drarirel.amp.feature_v2.chat.rooms

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.FragmentChatRoomsListBinding
import com.drarirel.amp.feature_v2.BaseHomeFragment
import com.drarirel.amp.feature_v2.chat.chat.ChatActivity
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.helper.NotificationHelper
import com.drarirel.amp.manager.PicassoManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.utils.DimenUnit
import org.apache.commons.lang3.StringUtils
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import androidx.lifecycle.DefaultLifecycleObserver

class ChatRoomsListFragment : BaseHomeFragment(), DefaultLifecycleObserver {

    private lateinit var binding: FragmentChatRoomsListBinding
    private lateinit var viewModel: ChatRoomsListViewModel

    private var adapter: ChatRoomsListAdapter? = null

    private val compositeSubscription = CompositeSubscription()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChatRoomsListBinding.inflate(inflater)

        setLogo()

        binding.imgMenu.setOnClickListener { openMenu() }

        return binding.root
    }

    private fun setup() {
        // onActivityCreated can run again for this instance when its view is recreated, so the
        // earlier subscriptions and view model are released before they are replaced.
        if (::viewModel.isInitialized) {
            compositeSubscription.clear()
            viewModel.clear()
        }
        viewModel = ChatRoomsListViewModel(requireActivity())

        // Each unread emission only rechecks badge visibility and ignores its value; a loading
        // value of true shows the activity indicator and false hides it.
        compositeSubscription.addAll(
            SharedDataManager.getInstance().unreadInfo.observeOn(AndroidSchedulers.mainThread()).subscribe { _ -> NotificationHelper.updateBadgeVisibility(binding.imgNotification) },
            viewModel.chatRoomItems.observeOn(AndroidSchedulers.mainThread()).subscribe { e -> setChatRoomItems(e) },
            viewModel.isLoading.observeOn(AndroidSchedulers.mainThread()).subscribe { e -> if (e) showActivityIndicatorOnUiThread() else hideActivityIndicatorOnUiThread() }
        )

        // This is called after subscribing, so items emitted in response to the fetch reach
        // setChatRoomItems.
        viewModel.fetchChannels()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup()
    }

    private fun setChatRoomItems(chatRoomItems: List<ChatRoomItem>) {
        // Only the first list for each view builds the layout manager, adapter and decoration. Later lists only
        // swap data, so the decoration is added once and offsets do not stack.
        if (adapter != null && binding.rvChatRooms.adapter === adapter) {
            adapter?.chatRoomItems = chatRoomItems
        } else {
            binding.rvChatRooms.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = ChatRoomsListAdapter(requireContext(), chatRoomItems).also {
                // A room without a channel does nothing when tapped.
                it.onRoomClick = { item ->
                    val channel = item.room?.channel
                    if (channel != null) ChatActivity.start(requireActivity(), channel)
                }
            }
            binding.rvChatRooms.adapter = adapter
            binding.rvChatRooms.addItemDecoration(ChatRoomDecoration())
        }
    }

    override fun onDestroy() {
        super<BaseHomeFragment>.onDestroy()
        // Stops the three subscriptions made in setup before the view model is cleared.
        compositeSubscription.clear()
        viewModel.clear()
    }

    private fun setLogo() {
        val programInfo = ProgramManager.getInstance().programInfo
        // A null program or null URL hides the logo, a non-empty URL loads and shows it, and an
        // empty URL leaves visibility as the layout set it.
        if (programInfo?.logoUrl != null) {
            if (StringUtils.isNotEmpty(programInfo.logoUrl)) {
                PicassoManager.loadImage(programInfo.logoUrl, binding.imgLogo, -1)
                binding.imgLogo.visibility = View.VISIBLE
            }
        } else {
            binding.imgLogo.visibility = View.GONE
        }
    }

    /**
     * Adds 16dp on the left and right and 12dp above each row, converted to pixels on every call.
     * With no bottom offset, the 12dp top offsets alone space the rows apart.
     */
    private inner class ChatRoomDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val sideOffset = DimenUnit.dp(16).toInt()
            val verticalOffset = DimenUnit.dp(12).toInt()
            outRect.left = sideOffset
            outRect.right = sideOffset
            outRect.top = verticalOffset
        }
    }

}
