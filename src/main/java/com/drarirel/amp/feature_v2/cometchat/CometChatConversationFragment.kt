package com.drarirel.amp.feature_v2.cometchat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarirel.amp.R
import com.drarirel.amp.apptype.AMPTabV2
import com.drarirel.amp.databinding.FragmentCometchatConversationBinding
import com.drarirel.amp.feature_v2.BaseHomeFragment
import com.drarirel.amp.feature_v2.home.HomeData
import com.drarirel.amp.features.main.MainActivity
import com.drarirel.amp.helper.NotificationHelper
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.schema.UnreadInfo
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.AppUtils
import com.cometchat.chat.exceptions.CometChatException
import com.cometchat.chat.models.Conversation
import com.cometchat.chat.models.Group
import com.cometchat.chat.models.User
import com.cometchat.chatuikit.conversations.CometChatConversations
import com.cometchat.chatuikit.databinding.CometchatConversationsListItemsBinding
import com.cometchat.chatuikit.shared.cometchatuikit.CometChatUIKit
import com.cometchat.chatuikit.shared.utils.ConversationTailView
import com.cometchat.chatuikit.shared.utils.ConversationsUtils
import com.cometchat.chatuikit.shared.viewholders.ConversationsViewHolderListener
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import rx.subscriptions.CompositeSubscription

class CometChatConversationFragment : BaseHomeFragment()  {

    lateinit var binding: FragmentCometchatConversationBinding
    private lateinit var conversationsView: CometChatConversations
    /**
     * This collects the subscriptions made in onViewCreated so that onDestroy can handle them all
     * together.
     */
    private val compositeSubscription = CompositeSubscription()

    private fun onMenuClick(fragment: CometChatConversationFragment, view: View) {
        fragment.onMenuClicked()
    }

    private fun onDiscoverClick(fragment: CometChatConversationFragment, view: View) {
        fragment.showDiscoveryFragment()
    }

    private fun onLogoClick(fragment: CometChatConversationFragment, view: View) {
        val mainActivity: MainActivity? = fragment.activity as? MainActivity
        mainActivity?.selectTabV2(AMPTabV2.HOME)
    }

    /**
     * The info value is unused; the helper recomputes the badge from the notification view alone.
     */
    private fun onUnreadInfoChanged(fragment: CometChatConversationFragment, info: UnreadInfo) {
        NotificationHelper.updateBadgeVisibility(fragment.binding.imgNotification)
    }

    /**
     * The data is unused; any home data change simply reloads the program logo.
     */
    private fun onHomeDataChanged(fragment: CometChatConversationFragment, data: HomeData) {
        fragment.updateLogo()
    }

    private fun updateLogo() {
        AppUtils.loadProgramLogo(binding.imgLogo)
    }

    private fun setupConversations() {
        val fragment = this
        conversationsView.setOnItemClick {
                l, p, c -> fragment.onConversationClick(l, p, c)
        }
        conversationsView.setOnError { e -> fragment.onConversationError(e) }
    }

    private fun onConversationClick(l: View, p: Int, conversation: Conversation) {
        openChat(conversation)
    }

    /**
     * Every load error is handled the same way: a log entry, then a login call with null. The
     * exception itself is never inspected.
     */
    private fun onConversationError(e: CometChatException?) {
        CometChatService.getInstance().log("Loading error")

        CometChatService.getInstance().login(null)
    }

    private fun setupStyle() {
        conversationsView.setToolbarVisibility(View.GONE)
        conversationsView.setAvatarStyle(R.style.CustomCometChatAvatarStyle)
        conversationsView.setTrailingView(object: ConversationsViewHolderListener() {

            override fun createView(
                context: Context,
                binding: CometchatConversationsListItemsBinding
            ): View {
                // bindView casts createdView to ConversationTailView, so it relies on this
                // container being that type.
                val  tailView = ConversationsUtils.getConversationTailViewContainer(context)

                return tailView
            }

            override fun bindView(
                context: Context,
                createdView: View,
                conversation: Conversation,
                holder: RecyclerView.ViewHolder,
                conversationList: List<Conversation?>,
                position: Int
            ) {
                val tailView = createdView as ConversationTailView
                val callback = CometChatUIKit.getAuthSettings().getDateTimeFormatterCallback()
                ConversationsUtils.bindConversationTailView(
                    tailView, null, callback,
                    conversation, 0, 0)

                // Badges are recoloured on every bind to match the program's themed colour, the
                // same colour used for selected coaches.
                val themedBackgroundColor = ProgramManager.getInstance().getThemedBackgroundColor()
                tailView.getBadge().setBadgeBackgroundColor(themedBackgroundColor)
            }
        })
    }

    private fun openChat(conversation: Conversation) {
        val properties = HashMap<String, String>()
        val intent = Intent(context, CometChatMessageActivity::class.java)
        // Only the exact string "group" opens a group chat. Every other type is treated as
        // one-to-one, with conversationWith cast to User.
        if (conversation.conversationType == "group") {
            val group: Group = conversation.conversationWith as Group
            val groupId = group.guid
            // Exactly one of "guid" or "uid" is put on the intent, depending on the conversation
            // type.
            intent.putExtra("guid", groupId)
            properties.put(EventTrackerConstant.EventPropertyKey.CHANNEL_NAME.value, group.name)
        } else {
            val user: User = conversation.conversationWith as User
            val uid = user.uid
            intent.putExtra("uid", uid)
            properties.put(EventTrackerConstant.EventPropertyKey.CHANNEL_NAME.value, user.name)
        }
        startActivity(intent)

        // The event is tracked after the activity starts, with the group or user name as the
        // channel name.
        EventTrackerManager.trackCategoryEvent(EventTrackerConstant.EventCategory.CHAT,
            EventTrackerConstant.EventConstant.CHAT_CHANNEL_CLICKED, properties)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without a parent view.
        binding = FragmentCometchatConversationBinding.inflate(inflater)

        AppUtils.setDefaultMenuIcon(binding.imgMenu)
        val fragment = this
        binding.imgMenu.setOnClickListener { view -> fragment.onMenuClick(fragment, view) }
        binding.imgDiscover.visibility = View.VISIBLE
        binding.imgDiscover.setOnClickListener{ view -> fragment.onDiscoverClick(fragment, view) }
        binding.imgLogo.setOnClickListener{ view -> fragment.onLogoClick(fragment, view) }

        // conversationsView is lateinit, so it must be assigned before setupStyle and
        // setupConversations use it. Otherwise they throw UninitializedPropertyAccessException.
        conversationsView = binding.conversationView
        setupStyle()
        setupConversations()

        // Request unread info
        CometChatService.getInstance().refreshUnreadCount()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeSubscription.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscriptions start here, after onCreateView, because both handlers touch binding views
        // that must already exist.
        val observable = SharedDataManager.getInstance().unreadInfo
        val fragment = this
        val unreadFunc: (UnreadInfo) -> Unit = { i -> fragment.onUnreadInfoChanged(fragment, i) }
        val unreadHandler = observable.subscribe { unreadFunc(it) }
        compositeSubscription.add(unreadHandler)

        val homeDataObservable = SharedDataManager.getInstance().homeData
        val homeDataFunc: (HomeData) -> Unit = { d -> fragment.onHomeDataChanged(fragment, d) }
        val homeDataHandler = homeDataObservable.subscribe { homeDataFunc(it) }
        compositeSubscription.add(homeDataHandler)

        // The overlay container id comes from the current binding, so it can only be set once the
        // view exists.
        setDiscoveryContainerId(binding.overlayContainer.id)
    }
}
