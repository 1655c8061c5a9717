/*
 * Supplies message pages of 25 for one channel through ChatService. Before the first page, it
 * makes sure SharedDataManager holds the user's coach-member association with its coach attached.
 * If the stored list is empty, it loads both from connectCareService first, so the activity can
 * read the coach's name when the messages arrive.
 */
package com.drarirel.amp.feature_v2.chat.chat

import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.feature_v2.chat.ChatService
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.chat.Message
import com.drarirel.amp.schema.chat.PubnubChannel
import com.drarirel.amp.utils.CollectionUtils
import rx.Observable

class ChatViewModel(val channel: PubnubChannel) : BaseViewModel() {

    val connectCareService = APIManager.getInstance().connectCareService
    val drarirelId = SharedDataManager.getInstance().user.value.drarirelId

    fun fetchMessages(): Observable<List<Message>> {
        if (CollectionUtils.isNotEmpty(SharedDataManager.getInstance().connectCareCoachMemberAssociationList)) {
            return ChatService.get().fetchMessages(channel, 25)
        }
        // Load the coach association and coach first, then the messages
        return connectCareService.getCoachMemberAssociation(drarirelId).map { listOf(it) }.flatMap {
            SharedDataManager.getInstance().setConnectCareCoachMemberAssociationList(it)
            connectCareService.getCoach(if (CollectionUtils.isNotEmpty(it)) it[0].coachId else 2)
        }.flatMap {
            val associationList =
                SharedDataManager.getInstance().connectCareCoachMemberAssociationList
            if (CollectionUtils.isNotEmpty(associationList)) {
                // The fetched coach is set on each stored association whose coachId matches its
                // id.
                for (item in associationList) {
                    if (item.coachId == it.id) {
                        item.coach = it
                    }
                }
            }
            ChatService.get().fetchMessages(channel, 25)
        }
    }


    /**
     * Pages back from the oldest shown message by passing its time token minus one, for example
     * 1000 becomes 999; a null endMessage passes null.
     */
    fun fetchMoreMessages(endMessage: Message?) =
        ChatService.get().fetchMessages(channel, 25, endMessage?.timeToken?.minus(1))

    companion object
}
