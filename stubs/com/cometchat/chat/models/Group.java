// Stand-in for the CometChat chat SDK: a chat group, read from the server's JSON.
package com.cometchat.chat.models;

import org.json.JSONObject;

/**
 * Only four fields are read; the SDK's Group also has type, owner and description.
 */
public class Group extends AppEntity {

    private String guid;
    private String name;
    private String icon;
    private int membersCount;

    public String getGuid() {
        return guid;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public static Group fromJson(JSONObject json) {
        Group group = new Group();
        group.guid = json.optString("guid");
        group.name = json.optString("name", group.guid);
        group.icon = json.optString("icon", null);
        group.membersCount = json.optInt("membersCount");
        return group;
    }
}
