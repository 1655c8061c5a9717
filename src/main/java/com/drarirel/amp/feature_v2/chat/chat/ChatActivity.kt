/*
 * Shows one chat channel's messages and lets the user send to it. The list is filled from three
 * sources that share the adapter: a first page from ChatViewModel.fetchMessages, older pages asked
 * for by the adapter's load-more callback, and messages pushed by ChatService. The user's own
 * sends are shown at once, and their ids are kept so that the pushed copy is skipped. Each added
 * message is also linked to its neighbours through previousMessage and nextMessage, with
 * adapter.startMessage as the newest link and adapter.endMessage as the oldest.
 */
package com.drarirel.amp.feature_v2.chat.chat

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityChatBinding
import com.drarirel.amp.feature_v2.chat.ChatService
import com.drarirel.amp.feature_v2.chat.chat.views.ChatMessagesListAdapter
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.chat.Message
import com.drarirel.amp.schema.chat.PubnubChannel
import com.drarirel.amp.utils.CollectionUtils
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.convenience.SimpleObserver
import com.pubnub.api.models.consumer.PNPublishResult
import org.apache.commons.lang3.StringUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ChatActivity : BaseActivity() {

    private lateinit var adapter: ChatMessagesListAdapter<Message>
    private lateinit var binding: ActivityChatBinding
    private lateinit var channel: PubnubChannel
    /**
     * True while a first or load-more fetch is subscribed, so the load-more listener starts only
     * one fetch at a time.
     */
    private var isFetchingMessage: Boolean = false
    private lateinit var viewModel: ChatViewModel
    /**
     * Ids of messages sent from this screen, used to drop the pushed copy of each; an id is
     * removed only when its send fails.
     */
    private var sentMessages: HashMap<String, Message> = hashMapOf()
    /**
     * Becomes false once a fetch returns a null or empty page, and after that no more pages are
     * requested.
     */
    private var hasMoreMessage: Boolean = true
    private var compositeSubscription: CompositeSubscription = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatBinding.inflate(layoutInflater)
        // The channel extra is required; start puts it there, and this cast throws if it is
        // missing.
        channel = intent.getSerializableExtra("channel") as PubnubChannel
        setContentView(binding.root)
        viewModel = ChatViewModel(channel)
        // setupMessageList must run before setup, because setup's subscriptions use the lateinit
        // adapter.
        setupMessageList()
        setup()
    }

    private fun setup() {

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivSend.setOnClickListener {
            sendMessage()
        }
        // ColorStateList takes the first state set that matches, and the empty set matches every
        // state, so the disabled entry must come first: gray when disabled, the program color
        // otherwise.
        binding.ivSend.imageTintList = (ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                ResourceUtils.getColor(R.color.gray_color_13),
                ProgramManager.getInstance().defaultColor
            )
        ))
        // Starts disabled while the field is empty; the watcher enables it when text is present
        // and disables it again when the text is cleared.
        binding.ivSend.isEnabled = false
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivSend.isEnabled =
                    StringUtils.isNotEmpty(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Pushed messages for other channels are ignored.
        compositeSubscription.add(ChatService.get().messageObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.channel == channel.channelName) {
                //If message was sent by user and already in list, then dont add
                if (it.isFromMe() && sentMessages.containsKey(it.id)) {
                    return@subscribe
                }
                // A pushed message M becomes the new start: with current start S, S.nextMessage =
                // M and M.previousMessage = S.
                val startMessage: Message? = adapter.startMessage
                it.previousMessage = startMessage
                startMessage?.let { startMessage ->
                    startMessage.nextMessage = it
                }
                adapter.addToStart(it, false)
                adapter.notifyDataSetChanged()
            }
        })

        compositeSubscription.add(viewModel.fetchMessages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isFetchingMessage = true
            }
            .doOnUnsubscribe {
                isFetchingMessage = false
            }.doOnNext {
                // The view model fills this list and attaches its coach before emitting, so the
                // title can show the first association's coach name.
                if (CollectionUtils.isNotEmpty(SharedDataManager.getInstance().connectCareCoachMemberAssociationList)) {
                    val connectCareCoachMemberAssociationList =
                        SharedDataManager.getInstance().connectCareCoachMemberAssociationList
                    connectCareCoachMemberAssociationList.first().also {
                        binding.tvTitle.text = (it.coach.displayName)
                    }
                }

            }
            .subscribe(FetchedMessageObserver()))


    }

    private inner class FetchedMessageObserver : SimpleObserver<List<Message>?>() {
        override fun onNext(objects: List<Message>?) {
            if (objects != null && objects.isNotEmpty()) {
                val orderedList = ArrayList<Message>()
                // For a page [A, B, C], A-B and B-C are linked in the given order and orderedList
                // becomes [C, B, A]; C is then joined to the current end message, and the list is
                // appended at the end.
                for (i in objects.indices) {
                    val next = objects[i]
                    if (i > 0) {
                        val previous = objects[i - 1]
                        next.previousMessage = previous
                        previous.nextMessage = next
                    }
                    orderedList.add(0, next)
                }
                if (!adapter.isEmpty) {
                    val endMessage: Message? = adapter.endMessage
                    endMessage?.let { endMessage ->
                        endMessage.previousMessage = orderedList[0]
                    }
                    orderedList[0].nextMessage = endMessage
                }
                adapter.addToEnd(orderedList, false)
                binding.messagesList.postDelayed({
                    adapter.notifyDataSetChanged()
                }, 200)
            } else {
                // An empty or null page ends paging.
                hasMoreMessage = false;
            }
        }
    }

    private fun sendMessage() {
        val chatService = ChatService.get()
        // The message is shown before it is published: it is linked after the current start, added
        // there, and its id is recorded so that its pushed copy is skipped.
        val message = chatService.createMyMessage(binding.etMessage.text.toString(), channel)
        val startMessage: Message? = adapter.startMessage
        startMessage?.let { startMessage ->
            message.previousMessage = startMessage
            startMessage.nextMessage = message
        }
        adapter.addToStart(message, false)
        sentMessages[message.id] = message
        adapter.notifyDataSetChanged()
        ChatService.get().sendMessage(message)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The input is cleared when the publish is subscribed, not when it succeeds.
                binding.etMessage.setText("")
            }
            .subscribe(object : SimpleObserver<PNPublishResult?>() {
                // On failure the message is removed from the list and from sentMessages; success
                // needs no handling.
                override fun onError(e: Throwable?) {
                    adapter.delete(message)
                    sentMessages.remove(message.id)
                }
            })
    }

    override fun onDestroy() {
        // Unsubscribes the pushed-message, first-page and load-more streams, so none of them
        // updates views after destroy.
        compositeSubscription.clear()
        super.onDestroy()
    }

    private fun setupMessageList() {
        adapter = ChatMessagesListAdapter(ChatService.get().uuid)
        adapter.setLoadMoreListener { _, _ ->
            if (hasMoreMessage && !isFetchingMessage) {
                val endMessage = adapter.endMessage
                compositeSubscription.add(viewModel.fetchMoreMessages(endMessage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        isFetchingMessage = true
                    }
                    .doOnUnsubscribe {
                        isFetchingMessage = false
                    }
                    .subscribe(FetchedMessageObserver()))
            }
        }
        binding.messagesList.setAdapter(adapter)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, channel: PubnubChannel) {
            // Passes the channel under the same extra key that onCreate reads.
            val intent = Intent(activity, ChatActivity::class.java);
            intent.putExtra("channel", channel)
            activity.startActivity(intent)
        }
    }
}
