package com.drarirel.amp.feature_v2.beldetro;

import android.os.Bundle;

import com.beldetro.chat.core.BeldeTro;
import com.beldetro.chat.exceptions.BeldeTroException;
import com.beldetro.chat.models.Group;
import com.beldetro.chat.models.User;
import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.ActivityBeldetroMessageBinding;

import rx.subscriptions.CompositeSubscription;

/**
 * A chat with one user (extra "uid") or with a group (extra "guid"): the chat kit's header,
 * message list and composer. The member is signed in to chat first when needed.
 */
public class BeldeTroMessageActivity extends BaseActivity {

    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_GUID = "guid";

    private ActivityBeldetroMessageBinding binding;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBeldetroMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        compositeSubscription.add(BeldeTroService.getInstance().launchBeldeTroObservable(this)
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
            BeldeTro.getGroup(guid, new BeldeTro.CallbackListener<Group>() {
                @Override
                public void onSuccess(Group group) {
                    binding.messageHeader.setGroup(group);
                    binding.messageList.setGroup(group);
                    binding.messageComposer.setGroup(group);
                }

                @Override
                public void onError(BeldeTroException e) {
                    onChatError(e);
                }
            });
            return;
        }
        BeldeTro.getUser(getIntent().getStringExtra(EXTRA_UID), new BeldeTro.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                binding.messageHeader.setUser(user);
                binding.messageList.setUser(user);
                binding.messageComposer.setUser(user);
            }

            @Override
            public void onError(BeldeTroException e) {
                onChatError(e);
            }
        });
    }

    private void onChatError(Throwable e) {
        BeldeTroService.getInstance().log("Chat not opened: " + e.getMessage());
        if (!isFinishing()) {
            showInformById(R.string.chat_not_available_error);
        }
    }
}
