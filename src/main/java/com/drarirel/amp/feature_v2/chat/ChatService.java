package com.drarirel.amp.feature_v2.chat;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.network.RetrofitFactory;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.chat.Author;
import com.drarirel.amp.schema.chat.MemberChannels;
import com.drarirel.amp.schema.chat.Message;
import com.drarirel.amp.schema.chat.PubnubChannel;
import com.drarirel.amp.utils.DateUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.endpoints.History;
import com.pubnub.api.models.consumer.PNPublishResult;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNFetchMessageItem;
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The older coach chat on PubNub. init fetches the member's channels and PubNub key set from the
 * app backend and subscribes to them under the member's PubNub uuid; live messages of those
 * channels are emitted on getMessageObservable, history and the last message of each channel are
 * read from PubNub, and the member's messages are published there. The fetch and publish
 * Observables block, so callers subscribe them on a background scheduler.
 */
public class ChatService {

    private interface ChatApi {
        @GET("chat/member_channels")
        Observable<MemberChannels> getMemberChannels();
    }

    private static ChatService instance;

    private final PublishSubject<Message> messageSubject = PublishSubject.create();
    private final Gson gson = new Gson();
    private final ChatApi chatApi = RetrofitFactory.createDefaultCmsRetrofit("https://resources.service.example/cms/prod2/")
            .create(ChatApi.class);
    private MemberChannels memberChannels;
    private PubNub pubNub;

    public static synchronized ChatService get() {
        if (instance == null) {
            instance = new ChatService();
        }
        return instance;
    }

    /**
     * Emits the member's channels once PubNub is subscribed to them; a second call starts over
     * with the channels fetched again.
     */
    public Observable<MemberChannels> init() {
        return chatApi.getMemberChannels().doOnNext(channels -> {
            memberChannels = channels;
            if (pubNub != null) {
                pubNub.unsubscribeAll();
                pubNub.destroy();
            }
            PNConfiguration configuration = new PNConfiguration();
            configuration.setPublishKey(channels.getPubnubPublishKey());
            configuration.setSubscribeKey(channels.getPubnubSubscribeKey());
            configuration.setUuid(channels.getPubnubUUID());
            pubNub = new PubNub(configuration);
            pubNub.addListener(new MessageCallback());
            pubNub.subscribe().channels(getChannelNames()).execute();
        });
    }

    public MemberChannels getMemberChannels() {
        return memberChannels;
    }

    /**
     * The member's PubNub uuid, the author id of their messages; null before init.
     */
    public String getUuid() {
        return memberChannels != null ? memberChannels.getPubnubUUID() : null;
    }

    public Observable<Message> getMessageObservable() {
        return messageSubject;
    }

    /**
     * The last message of each of the member's channels, by channel name; channels without
     * messages are left out.
     */
    public Observable<Map<String, Message>> fetchLastMessages() {
        return Observable.fromCallable(() -> {
            Map<String, Message> lastMessages = new HashMap<>();
            PNFetchMessagesResult result = pubNub.fetchMessages()
                    .channels(getChannelNames())
                    .maximumPerChannel(1)
                    .sync();
            if (result.getChannels() != null) {
                for (Map.Entry<String, List<PNFetchMessageItem>> entry : result.getChannels().entrySet()) {
                    List<PNFetchMessageItem> items = entry.getValue();
                    if (items != null && !items.isEmpty()) {
                        PNFetchMessageItem item = items.get(items.size() - 1);
                        lastMessages.put(entry.getKey(), toMessage(item.getMessage(), item.getTimetoken()));
                    }
                }
            }
            return lastMessages;
        });
    }

    public Observable<List<Message>> fetchMessages(PubnubChannel channel, int count) {
        return fetchMessages(channel, count, null);
    }

    /**
     * Up to count messages of the channel, oldest first: the latest ones, or with start those
     * older than that time token.
     */
    public Observable<List<Message>> fetchMessages(PubnubChannel channel, int count, Long start) {
        return Observable.fromCallable(() -> {
            History history = pubNub.history()
                    .channel(channel.getChannelName())
                    .count(count)
                    .includeTimetoken(true);
            if (start != null) {
                history.start(start);
            }
            List<Message> messages = new ArrayList<>();
            for (PNHistoryItemResult item : history.sync().getMessages()) {
                messages.add(toMessage(item.getEntry(), item.getTimetoken()));
            }
            return messages;
        });
    }

    /**
     * A message from the member to the channel, dated now.
     */
    public Message createMyMessage(String text, PubnubChannel channel) {
        User user = AMPShareprefer.getUser();
        String name = user != null && user.getProfile() != null ? user.getProfile().getFullName() : null;
        Author author = new Author(getUuid(), name, null);
        return new Message(channel.getChannelName(), text, DateUtil.formatIsoUtc(Calendar.getInstance()), author);
    }

    public Observable<PNPublishResult> sendMessage(Message message) {
        return Observable.fromCallable(() -> pubNub.publish()
                .channel(message.getChannel())
                .message(message.getJsonObject())
                .shouldStore(true)
                .sync());
    }

    private List<String> getChannelNames() {
        List<String> names = new ArrayList<>();
        for (PubnubChannel channel : memberChannels.getPubnubChannels()) {
            names.add(channel.getChannelName());
        }
        return names;
    }

    private Message toMessage(JsonElement json, Long timeToken) {
        Message message = gson.fromJson(json, Message.class);
        message.setTimeToken(timeToken);
        return message;
    }

    /**
     * Emits each message published to a subscribed channel, the member's own included.
     */
    private class MessageCallback extends SubscribeCallback {
        @Override
        public void message(PubNub pubnub, PNMessageResult result) {
            messageSubject.onNext(toMessage(result.getMessage(), result.getTimetoken()));
        }

        @Override
        public void status(PubNub pubnub, PNStatus status) {
        }

        @Override
        public void presence(PubNub pubnub, PNPresenceEventResult presence) {
        }

        @Override
        public void signal(PubNub pubnub, PNSignalResult signal) {
        }

        @Override
        public void user(PubNub pubnub, PNUserResult user) {
        }

        @Override
        public void space(PubNub pubnub, PNSpaceResult space) {
        }

        @Override
        public void membership(PubNub pubnub, PNMembershipResult membership) {
        }

        @Override
        public void messageAction(PubNub pubnub, PNMessageActionResult messageAction) {
        }
    }
}
