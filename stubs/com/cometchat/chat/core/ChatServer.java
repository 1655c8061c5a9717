// Stand-in for the CometChat chat server: users, groups and messages held in memory for the process, seeded from the JSON file that the system property "cometchat.chat.file" names.
package com.cometchat.chat.core;

import android.util.Log;

import com.cometchat.chat.exceptions.CometChatException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The seed file reads {"users": [{uid, name, avatar, status, role, tags}], "groups": [{guid, name,
 * members: [uid]}], "messages": [{sender, receiver, receiverType ("user" or "group"), text,
 * sentAt (seconds)}]}. A uid named only by a message or a group becomes a user named by its uid.
 * Seeded messages are unread for everyone but their sender. Every answer is a JSON body whose
 * "data" holds the result.
 */
public final class ChatServer {

    public static final String FILE_PROPERTY = "cometchat.chat.file";
    private static final String TAG = "ChatServer";

    /**
     * A signed-in client, to which each new message of its conversations is pushed.
     */
    public interface Connection {
        void onMessage(JSONObject message);
    }

    private static ChatServer instance;

    /**
     * Users, groups, messages and read marks live only in memory and are lost when the process
     * ends, unlike the CometChat service, which keeps them.
     */
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, JSONObject> groups = new LinkedHashMap<>();
    private final List<JSONObject> messages = new ArrayList<>();
    /**
     * "uid|conversationId" to the id of the last message that user has read there.
     */
    private final Map<String, Long> lastRead = new HashMap<>();
    private final Map<String, Connection> connections = new HashMap<>();
    private long lastMessageId;

    private ChatServer() {
    }

    public static synchronized ChatServer getInstance() {
        if (instance == null) {
            instance = new ChatServer();
            String file = System.getProperty(FILE_PROPERTY);
            if (file != null && !file.isEmpty()) {
                try (InputStream in = new FileInputStream(file)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    instance.seed(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
                } catch (IOException | JSONException e) {
                    Log.e(TAG, "Cannot read the chat seed " + file, e);
                }
            }
        }
        return instance;
    }

    public synchronized void seed(JSONObject seed) throws JSONException {
        JSONArray list = seed.optJSONArray("users");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject user = list.getJSONObject(i);
            users.put(user.getString("uid"), user);
        }
        list = seed.optJSONArray("groups");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject group = list.getJSONObject(i);
            if (!group.has("members")) {
                group.put("members", new JSONArray());
            }
            JSONArray members = group.getJSONArray("members");
            for (int j = 0; j < members.length(); j++) {
                user(members.getString(j));
            }
            groups.put(group.getString("guid"), group);
        }
        list = seed.optJSONArray("messages");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject message = list.getJSONObject(i);
            user(message.getString("sender"));
            String type = message.optString("receiverType", CometChat.RECEIVER_TYPE_USER);
            if (CometChat.RECEIVER_TYPE_USER.equals(type)) {
                user(message.getString("receiver"));
            }
            try {
                store(message.getString("sender"), type, message.getString("receiver"), message.getString("text"),
                        message.optLong("sentAt", System.currentTimeMillis() / 1000));
            } catch (CometChatException e) {
                Log.e(TAG, "Seeded message " + i + " skipped: " + e.getMessage());
            }
        }
    }

    // region Requests

    public synchronized String login(String uid, Connection connection) throws CometChatException {
        // Any known uid signs in without an auth key or token, unlike CometChat, which requires
        // one.
        JSONObject user = existingUser(uid);
        connections.put(uid, connection);
        return data(user);
    }

    public synchronized void logout(String uid) {
        connections.remove(uid);
    }

    public synchronized String getUser(String uid) throws CometChatException {
        return data(existingUser(uid));
    }

    public synchronized String getGroup(String guid) throws CometChatException {
        return data(groupJson(existingGroup(guid)));
    }

    /**
     * Users matching every given filter, sorted by sortBy ("name" when not given; "desc" reverses)
     * and cut into pages of limit; page 1 when page is not positive. No user has friends or
     * blocked users here, so friendsOnly gives no users and hideBlockedUsers changes nothing.
     */
    public synchronized String getUsers(int limit, int page, String searchKeyword, String userStatus,
                                        List<String> roles, boolean friendsOnly, List<String> tags,
                                        boolean withTags, List<String> uids, List<String> searchIn,
                                        final String sortBy, String sortOrder) throws CometChatException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject user : users.values()) {
            if (friendsOnly
                    || (userStatus != null && !userStatus.equals(user.optString("status", "offline")))
                    || (roles != null && !roles.isEmpty() && !roles.contains(user.optString("role", "default")))
                    || (uids != null && !uids.isEmpty() && !uids.contains(user.optString("uid")))
                    || (tags != null && !tags.isEmpty() && Collections.disjoint(tags, strings(user.optJSONArray("tags"))))
                    || (searchKeyword != null && !searchKeyword.isEmpty() && !matches(user, searchKeyword, searchIn))) {
                continue;
            }
            found.add(user);
        }
        final String key = sortBy == null || sortBy.isEmpty() ? "name" : sortBy;
        Collections.sort(found, (a, b) -> a.optString(key).compareToIgnoreCase(b.optString(key)));
        if ("desc".equalsIgnoreCase(sortOrder)) {
            Collections.reverse(found);
        }
        int current = Math.max(page, 1);
        int totalPages = (found.size() + limit - 1) / limit;
        JSONArray data = new JSONArray();
        for (int i = (current - 1) * limit; i < Math.min(found.size(), current * limit); i++) {
            JSONObject user = copy(found.get(i));
            if (!withTags) {
                user.remove("tags");
            }
            data.put(user);
        }
        try {
            JSONObject pagination = new JSONObject()
                    .put("total", found.size())
                    .put("count", data.length())
                    .put("per_page", limit)
                    .put("current_page", current)
                    .put("total_pages", totalPages);
            return new JSONObject().put("data", data)
                    .put("meta", new JSONObject().put("pagination", pagination)).toString();
        } catch (JSONException e) {
            throw new CometChatException("ERROR_JSON_EXCEPTION", e.getMessage());
        }
    }

    /**
     * The conversations uid takes part in, the latest first.
     */
    public synchronized String getConversations(String uid) throws CometChatException {
        Map<String, JSONObject> latest = new LinkedHashMap<>();
        for (JSONObject message : messages) {
            if (involves(message, uid)) {
                latest.remove(message.optString("conversationId"));
                latest.put(message.optString("conversationId"), message);
            }
        }
        List<JSONObject> last = new ArrayList<>(latest.values());
        Collections.reverse(last);
        last.sort((a, b) -> Long.compare(b.optLong("sentAt"), a.optLong("sentAt")));
        JSONArray data = new JSONArray();
        try {
            for (JSONObject message : last) {
                boolean group = CometChat.RECEIVER_TYPE_GROUP.equals(message.optString("receiverType"));
                String sender = message.optString("sender");
                String with = group ? message.optString("receiver")
                        : (uid.equals(sender) ? message.optString("receiver") : sender);
                data.put(new JSONObject()
                        .put("conversationId", message.optString("conversationId"))
                        .put("conversationType", message.optString("receiverType"))
                        .put("conversationWith", group ? groupJson(groups.get(with)) : copy(users.get(with)))
                        .put("lastMessage", expand(message))
                        .put("unreadMessageCount", unread(uid, message.optString("conversationId")))
                        .put("updatedAt", message.optLong("sentAt")));
            }
            return data(data);
        } catch (JSONException e) {
            throw new CometChatException("ERROR_JSON_EXCEPTION", e.getMessage());
        }
    }

    /**
     * The messages between uid and a user or a group, the oldest first.
     */
    public synchronized String getMessages(String uid, String receiverType, String receiverId) throws CometChatException {
        String conversationId = conversationId(uid, receiverType, receiverId);
        JSONArray data = new JSONArray();
        for (JSONObject message : messages) {
            if (conversationId.equals(message.optString("conversationId"))) {
                data.put(expand(message));
            }
        }
        return data(data);
    }

    /**
     * Stores a message from sender and pushes it to every signed-in participant, the sender too.
     * Runs may call it to have another user write.
     */
    public synchronized String sendMessage(String sender, String receiverType, String receiverId, String text) throws CometChatException {
        existingUser(sender);
        if (text == null || text.trim().isEmpty()) {
            throw new CometChatException("ERR_EMPTY_MESSAGE", "The message has no text");
        }
        JSONObject message;
        try {
            message = store(sender, receiverType, receiverId, text, System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            throw new CometChatException("ERROR_JSON_EXCEPTION", e.getMessage());
        }
        for (Map.Entry<String, Connection> connection : new ArrayList<>(connections.entrySet())) {
            if (involves(message, connection.getKey())) {
                connection.getValue().onMessage(expand(message));
            }
        }
        return data(expand(message));
    }

    /**
     * Marks every message of the conversation read for uid.
     */
    public synchronized String markAsRead(String uid, String receiverType, String receiverId) throws CometChatException {
        String conversationId = conversationId(uid, receiverType, receiverId);
        lastRead.put(uid + "|" + conversationId, lastMessageId);
        try {
            return data(new JSONObject().put("conversationId", conversationId));
        } catch (JSONException e) {
            throw new CometChatException("ERROR_JSON_EXCEPTION", e.getMessage());
        }
    }

    public synchronized String getUnreadMessageCount(String uid) throws CometChatException {
        List<String> conversationIds = new ArrayList<>();
        int count = 0;
        for (JSONObject message : messages) {
            String conversationId = message.optString("conversationId");
            if (involves(message, uid) && !conversationIds.contains(conversationId)) {
                conversationIds.add(conversationId);
                count += unread(uid, conversationId);
            }
        }
        try {
            return data(new JSONObject().put("count", count));
        } catch (JSONException e) {
            throw new CometChatException("ERROR_JSON_EXCEPTION", e.getMessage());
        }
    }

    public synchronized String updateUser(String uid, JSONObject metadata) throws CometChatException {
        JSONObject user = existingUser(uid);
        try {
            user.put("metadata", metadata);
        } catch (JSONException e) {
            throw new CometChatException("ERROR_JSON_EXCEPTION", e.getMessage());
        }
        return data(user);
    }

    // endregion

    private JSONObject store(String sender, String receiverType, String receiverId, String text, long sentAt)
            throws CometChatException, JSONException {
        boolean group = CometChat.RECEIVER_TYPE_GROUP.equals(receiverType);
        // Only checks that the group exists, not that the sender is a member of it, unlike
        // CometChat, which refuses messages to a group the sender has not joined.
        if (group) {
            existingGroup(receiverId);
        } else {
            existingUser(receiverId);
        }
        JSONObject message = new JSONObject()
                .put("id", ++lastMessageId)
                .put("sender", sender)
                .put("receiver", receiverId)
                .put("receiverType", group ? CometChat.RECEIVER_TYPE_GROUP : CometChat.RECEIVER_TYPE_USER)
                .put("text", text)
                .put("sentAt", sentAt)
                .put("conversationId", conversationId(sender, receiverType, receiverId));
        messages.add(message);
        // The sender has read everything up to their own message.
        lastRead.put(sender + "|" + message.getString("conversationId"), lastMessageId);
        return message;
    }

    private static String conversationId(String uid, String receiverType, String receiverId) {
        if (CometChat.RECEIVER_TYPE_GROUP.equals(receiverType)) {
            return "group_" + receiverId;
        }
        return uid.compareTo(receiverId) < 0 ? uid + "_user_" + receiverId : receiverId + "_user_" + uid;
    }

    private boolean involves(JSONObject message, String uid) {
        if (CometChat.RECEIVER_TYPE_GROUP.equals(message.optString("receiverType"))) {
            JSONObject group = groups.get(message.optString("receiver"));
            return group != null && strings(group.optJSONArray("members")).contains(uid);
        }
        return uid.equals(message.optString("sender")) || uid.equals(message.optString("receiver"));
    }

    private int unread(String uid, String conversationId) {
        Long read = lastRead.get(uid + "|" + conversationId);
        int count = 0;
        for (JSONObject message : messages) {
            if (conversationId.equals(message.optString("conversationId"))
                    && !uid.equals(message.optString("sender"))
                    && message.optLong("id") > (read == null ? 0 : read)) {
                count++;
            }
        }
        return count;
    }

    private static boolean matches(JSONObject user, String keyword, List<String> searchIn) {
        List<String> fields = searchIn == null || searchIn.isEmpty() ? Collections.singletonList("name") : searchIn;
        for (String field : fields) {
            if (user.optString(field).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private JSONObject user(String uid) throws JSONException {
        JSONObject user = users.get(uid);
        if (user == null) {
            user = new JSONObject().put("uid", uid).put("name", uid);
            users.put(uid, user);
        }
        return user;
    }

    private JSONObject existingUser(String uid) throws CometChatException {
        JSONObject user = uid == null ? null : users.get(uid);
        if (user == null) {
            throw new CometChatException("ERR_UID_NOT_FOUND", "The user with uid " + uid + " does not exist");
        }
        return user;
    }

    private JSONObject existingGroup(String guid) throws CometChatException {
        JSONObject group = guid == null ? null : groups.get(guid);
        if (group == null) {
            throw new CometChatException("ERR_GUID_NOT_FOUND", "The group with guid " + guid + " does not exist");
        }
        return group;
    }

    private static JSONObject groupJson(JSONObject group) {
        JSONObject json = copy(group);
        try {
            json.put("membersCount", strings(group.optJSONArray("members")).size());
        } catch (JSONException ignored) {
            // A literal key and an int always fit.
        }
        json.remove("members");
        return json;
    }

    private JSONObject expand(JSONObject message) {
        JSONObject json = copy(message);
        try {
            json.put("sender", copy(users.get(message.optString("sender"))));
        } catch (JSONException ignored) {
            // A literal key and an object always fit.
        }
        return json;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    private static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String data(Object data) throws CometChatException {
        try {
            return new JSONObject().put("data", data instanceof JSONObject ? copy((JSONObject) data) : data).toString();
        } catch (JSONException e) {
            throw new CometChatException("ERROR_JSON_EXCEPTION", e.getMessage());
        }
    }
}
