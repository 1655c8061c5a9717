// Stand-in for the CometChat chat SDK: a chat user, read from the server's JSON.
package com.cometchat.chat.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's User also has a link, status message and last-active time, and it has setters for name
 * and avatar, where this stub can set only metadata.
 */
public class User extends AppEntity {

    private String uid;
    private String name;
    private String avatar;
    private String status;
    private String role;
    private List<String> tags = new ArrayList<>();
    private JSONObject metadata;

    public String getUid() {
        return uid;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }

    public String getRole() {
        return role;
    }

    public List<String> getTags() {
        return tags;
    }

    public JSONObject getMetadata() {
        return metadata;
    }

    public void setMetadata(JSONObject metadata) {
        this.metadata = metadata;
    }

    public static User fromJson(JSONObject json) {
        User user = new User();
        user.uid = json.optString("uid");
        user.name = json.optString("name", user.uid);
        user.avatar = json.optString("avatar", null);
        user.status = json.optString("status", "offline");
        user.role = json.optString("role", "default");
        JSONArray tags = json.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            user.tags.add(tags.optString(i));
        }
        user.metadata = json.optJSONObject("metadata");
        return user;
    }

    /**
     * Reads the users of a list response: the "data" array of the whole body.
     */
    public static List<User> listFromJsonArray(String response) throws JSONException {
        JSONArray data = new JSONObject(response).getJSONArray("data");
        List<User> users = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            users.add(fromJson(data.getJSONObject(i)));
        }
        return users;
    }
}
