package com.drarirel.amp.feature_v2.cometchat;

import android.os.Bundle;

import com.cometchat.chat.core.CometChat;
import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.Group;
import com.cometchat.chat.models.User;
import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.ActivityCometchatMessageBinding;

import rx.subscriptions.CompositeSubscription;

/**
 * A chat with one user (extra "uid") or with a group (extra "guid"): the chat kit's header,
 * message list and composer. The member is signed in to chat first when needed.
 */
public class CometChatMessageActivity extends BaseActivity {

    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_GUID = "guid";

    private ActivityCometchatMessageBinding binding;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCometchatMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        compositeSubscription.add(CometChatService.getInstance().launchCometChatObservable(this)
                .subscribe(user -> openChat(), this::onChatError));
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.clear();
        super.onDestroy();
    }

    /**
     * A group id wins over a user id when both are given.
     */
    private void openChat() {
        String guid = getIntent().getStringExtra(EXTRA_GUID);
        if (guid != null) {
            CometChat.getGroup(guid, new CometChat.CallbackListener<Group>() {
                @Override
                public void onSuccess(Group group) {
                    binding.messageHeader.setGroup(group);
                    binding.messageList.setGroup(group);
                    binding.messageComposer.setGroup(group);
                }

                @Override
                public void onError(CometChatException e) {
                    onChatError(e);
                }
            });
            return;
        }
        CometChat.getUser(getIntent().getStringExtra(EXTRA_UID), new CometChat.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                binding.messageHeader.setUser(user);
                binding.messageList.setUser(user);
                binding.messageComposer.setUser(user);
            }

            @Override
            public void onError(CometChatException e) {
                onChatError(e);
            }
        });
    }

    private void onChatError(Throwable e) {
        CometChatService.getInstance().log("Chat not opened: " + e.getMessage());
        if (!isFinishing()) {
            showInformById(R.string.chat_not_available_error);
        }
    }
}
