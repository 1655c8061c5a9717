/*
 * Loads the member's chat rooms and keeps them current for observers of chatRoomItems and
 * isLoading. fetchChannels chains ChatService initialisation, an optional fetch of the
 * coach-member association and its coach into the SharedDataManager cache, and a last-message
 * lookup. It then turns the member channels into a flat list of title and room rows. A separate
 * listener on ChatService.messageObservable patches each room's last message in that list and
 * re-emits it. clear stops that listener.
 */
package com.drarirel.amp.feature_v2.chat.rooms

import android.app.Activity
import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.extentions.subscribeWebServiceOnDefaultThreads
import com.drarirel.amp.feature_v2.chat.ChatService
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.User
import com.drarirel.amp.utils.CollectionUtils
import org.apache.commons.lang3.StringUtils
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class ChatRoomsListViewModel(val activity: Activity) : BaseViewModel() {

    private val compositeSubscription = CompositeSubscription()
    val drarirelId = (SharedDataManager.getInstance().user.value as User).drarirelId

    /**
     * Flat row list: each channel contributes a TITLE row followed by a ROOM row, so two channels
     * give four items.
     */
    val chatRoomItems: BehaviorSubject<List<ChatRoomItem>> = BehaviorSubject.create()
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun fetchChannels() {
        val emitter = ChatService.get().init()
            .flatMap {
                // The association fetch runs only when the cache is empty; otherwise the cached
                // list passes straight through.
                if (!CollectionUtils.isNotEmpty(
                        SharedDataManager.getInstance().getConnectCareCoachMemberAssociationList()
                    )
                ) {
                    // The service returns a single association, which map wraps in a one-element
                    // list so the cache setter can take it.
                    APIManager.getInstance().getConnectCareService().getCoachMemberAssociation(drarirelId)
                        .map { listOf(it) }.flatMap { associationList ->
                            SharedDataManager.getInstance().setConnectCareCoachMemberAssociationList(associationList)
                            val coachId = if (CollectionUtils.isNotEmpty(associationList)) {
                                associationList[0].coachId
                            } else 2
                            APIManager.getInstance().getConnectCareService().getCoach(coachId)
                        }
                        .flatMap { coach ->
                            val list = SharedDataManager.getInstance().getConnectCareCoachMemberAssociationList()
                            if (CollectionUtils.isNotEmpty(list)) {
                                // Attaches the fetched coach to every cached association whose
                                // coachId matches, mutating the cached objects in place.
                                list.forEach { association ->
                                    if (association.coachId == coach.id) {
                                        association.coach = coach
                                    }
                                }
                            }
                            rx.Observable.just(list)
                        }
                } else {
                    rx.Observable.just(SharedDataManager.getInstance().getConnectCareCoachMemberAssociationList())
                }
            }
            .flatMap {
                // Both branches store the list here before the last-message fetch, so the cache is
                // written even when it was already filled.
                SharedDataManager.getInstance().setConnectCareCoachMemberAssociationList(it)

                ChatService.get().fetchLastMessages()
            }
            .doOnSubscribe { isLoading.onNext(true) }
            .doOnUnsubscribe { isLoading.onNext(false) }

        emitter.subscribeWebServiceOnDefaultThreads(activity) { messagesTimeTokenMap ->
            val items = mutableListOf<ChatRoomItem>()
            ChatService.get().getMemberChannels().pubnubChannels.forEach { channel ->
                items += ChatRoomItem(ChatRoomItem.Type.TITLE).apply { title = channel.channelType }
                items += ChatRoomItem(ChatRoomItem.Type.ROOM).apply { room =
                    ChatRoomItem.Room(
                        channel,
                        messagesTimeTokenMap?.get(channel.channelName)
                    )
                }
            }
            chatRoomItems.onNext(items)
        }

        compositeSubscription.add(
            ChatService.get().messageObservable.subscribe { message ->
                if (message != null) {
                    // Title rows have no room and so no channel name. Only a room whose non-empty
                    // name equals the message's channel is updated, and only the first such room.
                    chatRoomItems.value?.firstOrNull { room ->
                        val channelName = room.room?.channel?.channelName
                        StringUtils.isNotEmpty(channelName) && channelName == message.channel
                    }?.run {
                        room?.lastMessage = message
                        // The same list instance is re-emitted after the in-place edit, so
                        // observers re-read the changed row.
                        chatRoomItems.onNext(chatRoomItems.value)
                    }
                }
            },
        )
    }

    fun clear() {
        // Unsubscribes the message listener added in fetchChannels. The subjects keep their last
        // values.
        compositeSubscription.clear()
    }
}
