/*
 * Plain holder classes for the rows of a navigation menu. Each holds a few values behind getters
 * and has no other logic. A MenuItem's look comes from its MenuItemType, which pairs a drawable
 * resource id with a string resource id. MenuDivider and MenuSupport carry no data at all.
 */
package com.drarirel.amp.feature_v2.menu;

import com.drarirel.amp.R;

public final class V2MenuContent {

    public static class MenuHeader {
        private String name;
        private String avatarUrl;

        /**
         * The imageUrl argument is stored as avatarUrl, and neither value is checked, so either
         * may be null.
         */
        public MenuHeader(String name, String imageUrl) {
            this.name = name;
            this.avatarUrl = imageUrl;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getName() {
            return name;
        }
    }

    public static class MenuPoint {
        private String level;
        private String fromPoint;
        private String toPoint;
        private String currentPoint;
        private int progress;

        public String getCurrentPoint() {
            return currentPoint;
        }

        public String getFromPoint() {
            return fromPoint;
        }

        public String getLevel() {
            return level;
        }

        public int getProgress() {
            return progress;
        }

        public String getToPoint() {
            return toPoint;
        }
    }

    public static class MenuItem {
        private String imageUrl;
        private String description;
        private V2MenuContent.MenuItemType type;
        /**
         * Stays 0 unless the (type, unread) constructor is used.
         */
        private int unread;

        public MenuItem(V2MenuContent.MenuItemType type, String imageUrl, String description) {
            this.type = type;
            this.imageUrl = imageUrl;
            this.description = description;
        }

        /**
         * Image URL and description stay null, so the entry's only visual data is its type's icon
         * and title resource ids.
         */
        public MenuItem(V2MenuContent.MenuItemType type) {
            this(type, null, null);
        }

        /**
         * Delegates first because a this(...) call must be the first statement, then records the
         * unread count.
         */
        public MenuItem(V2MenuContent.MenuItemType type, int unread) {
            this(type, null, null);
            this.unread = unread;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public MenuItemType getType() {
            return type;
        }

        public int getUnread() {
            return unread;
        }
    }

    /**
     * Each constant pairs an icon drawable id with a title string id, and declaration order is the
     * order values() returns.
     */
    public enum MenuItemType {
        INBOX(R.drawable.ic_inbox, R.string.menu_inbox),
        ACTIONS(R.drawable.ic_actions, R.string.menu_my_actions),
        SURVEY(R.drawable.ic_list, R.string.menu_surveys_assessments),
        WELLNESS(R.drawable.ic_challenge, R.string.menu_linked_v2_account),
        SETTINGS(R.drawable.ic_setting, R.string.menu_setting),
        DEVICES(R.drawable.ic_devices, R.string.menu_device),
        SUPPORT(R.drawable.ic_support, R.string.menu_support),
        LEGAL_POLICIES(R.drawable.ic_union, R.string.menu_legal_and_policies);

        private int icon;
        private int titleRes;

        MenuItemType(int icon, int title) {
            this.icon = icon;
            this.titleRes = title;
        }

        public int getIcon() {
            return icon;
        }

        public int getTitleRes() {
            return titleRes;
        }

        /**
         * Enum constants are single shared instances, so setIcon and setTitleRes change that entry
         * for every MenuItem holding this type, for the rest of the process.
         */
        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setTitleRes(int titleRes) {
            this.titleRes = titleRes;
        }
    }

    /**
     * Carries no fields, so only its class tells a row apart.
     */
    public static class MenuDivider {}

    public static class MenuLogout {
        private String version;

        public MenuLogout(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }
    }

    public static class MenuSupport {}

}
