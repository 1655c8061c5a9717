package com.cometchat.chat.core;

import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.User;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class helps to fetch list of users based on the parameters specified in this class.
 */

public class UsersRequest {

    private static final int DEFAULT_LIMIT = 30;
    private static final int MAX_LIMIT = 100;
    private static final String TAG = "UsersRequest";

    /**
     * The online status value is "available", not "online"; these are the values meant for
     * setUserStatus.
     */
    public static final String USER_STATUS_ONLINE = "available";
    public static final String USER_STATUS_OFFLINE = "offline";

    /**
     * Valid range is 1 to 100, checked in fetchNext; 30 applies when setLimit is never called.
     */
    private int limit = DEFAULT_LIMIT;
    private String searchKeyword;
    /**
     * Stays 0 until a response carries a cursor in its meta object.
     */
    private long token = 0;
    private boolean hideBlockedUsers = false;
    private String userStatus = null;
    private String role;
    private List<String> roles;
    private boolean friendsOnly = false;
    private List<String> tags;
    private boolean withTags = false;
    private List<String> uids = null;
    private List<String> searchInFields;
    private String sortBy;
    private String sortOrder;

    /**
     * -1 means no paged response has been received yet.
     */
    private int nextPage = -1;
    private int totalPages = -1;
    private int currentPage = -1;
    private boolean inProgress = false;


    /**
     * List fields are taken by reference from the builder, not copied, except roles when a role is set.
     */
    private UsersRequest(UsersRequestBuilder builder) {
        this.limit = builder.limit;
        this.searchKeyword = builder.searchKeyword;
        this.hideBlockedUsers = builder.hideBlockedUsers;
        this.userStatus = builder.userStatus;
        this.role = builder.role;
        this.roles = builder.roles;
        this.friendsOnly = builder.friendsOnly;
        // The deprecated single role is merged into roles, so the request and getRoles include it.
        // When setRoles was also used, the role is added to a copy of that list.
        if (this.role != null) {
            this.roles = this.roles == null ? new ArrayList<String>() : new ArrayList<String>(this.roles);
            this.roles.add(this.role);
        }
        this.tags = builder.tags;
        this.withTags = builder.withTags;
        this.uids = builder.uids;
        this.searchInFields = builder.searchInFields;
        this.sortBy = builder.sortBy;
        this.sortOrder = builder.sortOrder;
    }

    /**
     * This function helps to fetch the list of users depending upon the parameters specified in this class.
     *
     * @param listener will receive a successful response with a list of <strong>User</strong> objects
     *                 containing the information of the fetched users
     */

    public void fetchNext(final CometChat.CallbackListener<List<User>> listener) {
        // The limit is checked on each fetchNext, not in the builder. Both checks return before
        // inProgress is set, so a bad limit leaves the paging state untouched, and the error is
        // delivered on the main thread.
        if (this.limit <= 0) {
            CometChat.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    CometChat.postOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new CometChatException("ERROR_NON_POSITIVE_LIMIT", "The limit specified must be a positive number"));
                        }
                    });
                }
            });
            return;
        }
        // 100 itself is accepted; only values above MAX_LIMIT are rejected.
        if (this.limit > MAX_LIMIT) {
            CometChat.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    CometChat.postOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new CometChatException("ERROR_LIMIT_EXCEEDED", String.format("Limit exceeded max limit of %s", MAX_LIMIT)));
                        }
                    });
                }
            });
            return;
        }

        // Both paging fields start at -1, so the first call goes through because -1 > -1 is false.
        // After a paged response, nextPage runs past totalPages once the last page is read; for
        // example, with total_pages 3, reading page 3 sets nextPage to 4 and later calls get an
        // empty list without a request. A call made while another is in flight also gets an empty
        // list rather than sending a second request.
        if (this.nextPage > this.totalPages || inProgress) {
            CometChat.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(new ArrayList<>());
                }
            });
            return;
        }
        // Set before the request and cleared only inside the main-thread callbacks below. Every
        // completion path must reset it, or all later calls keep returning empty lists.
        inProgress = true;
        ApiConnection.getInstance().getUsers(this.limit, this.token, this.nextPage, this.searchKeyword, this.userStatus, this.hideBlockedUsers, this.roles, this.friendsOnly, this.tags, this.withTags, this.uids, searchInFields, sortBy, sortOrder, new ApiConnection.APIConnectionListener() {
            @Override
            public void onResponse(String response, final CometChatException ce) {
                // On a request error the page and cursor stay as they were, so the next fetchNext
                // asks for the same page again.
                if (ce != null) {
                    CometChat.postOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            inProgress = false;
                            listener.onError(ce);
                        }
                    });
                    return;
                }
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    // Paging fields change only when the response carries meta. Without it, the
                    // next call sends the same page and cursor again.
                    if (jsonobject.has("meta")) {
                        if (jsonobject.getJSONObject("meta").has("pagination")) {
                            if (jsonobject.getJSONObject("meta").getJSONObject("pagination").has("total_pages"))
                                totalPages = jsonobject.getJSONObject("meta").getJSONObject("pagination").getInt("total_pages");
                            if (jsonobject.getJSONObject("meta").getJSONObject("pagination").has("current_page")) {
                                currentPage = jsonobject.getJSONObject("meta").getJSONObject("pagination").getInt("current_page");
                                // For example, current_page 2 gives nextPage 3, which is sent on
                                // the next call.
                                nextPage = currentPage + 1;
                            }
                        } else if (jsonobject.getJSONObject("meta").has("cursor")) {
                            token = jsonobject.getJSONObject("meta").getLong("cursor");
                        }
                    }
                    // Users are read from the whole response body after the paging metadata has
                    // been stored.
                    final List<User> users = User.listFromJsonArray(response);
                    CometChat.postOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            inProgress = false;
                            listener.onSuccess(users);

                        }
                    });
                } catch (JSONException e) {
                    CometChat.postOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            inProgress = false;
                            listener.onError(new CometChatException("ERROR_JSON_EXCEPTION",e.getMessage()));
                        }
                    });

                    return;

                }
            }
        });
    }

    /**
     * This method specifies the limit on the number of users to be fetched.
     *
     * @return limit of the number of users to be fetched.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * This method returns the role specified when fetching users.
     *
     * @return role based on which the users have to be fetched.
     * @deprecated This method is deprecated. Use {@link #getRoles()} instead.
     */
    @Deprecated
    public String getRole() {
        // Returns only the value given to setRole; getRoles holds the merged list.
        return role;
    }

    /**
     * Includes the role from the deprecated setRole, if one was set.
     */
    public List<String> getRoles() {
        return roles;
    }

    /**
     * This method returns searched field.
     *
     * @return field where searchKeyword searched(name,email etc)
     */
    public List<String> getSearchIn() {
        return searchInFields;
    }

    /**
     * This method returns the search keyword specified when fetching users.
     *
     * @return keyword based on which the users have to be fetched.
     */
    public String getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * This method gives field based on which sorting will be happend.
     */
    public String getSortBy() {
        return sortBy;
    }

    /**
     * This method gives order in which sorting will be happend.
     */
    public String getSortOrder() {
        return sortOrder;
    }


    /**
     * This method returns the tags via which the users have to be fetched.
     *
     * @return tags based on which the users have to be fetched.
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * This method returns the UIDs using which the users have to be fetched.
     *
     * @return UIDs based on which the users have to be fetched.
     */
    public List<String> getUIDs() {
        return uids;
    }

    /**
     * This method specifies whether status based filtering is applied or not.
     * If not specified, it is null.
     *
     * @return userStatus based on which status based filter is applied or not.
     */
    public String getUserStatus() {
        return userStatus;
    }

    /**
     * This method specifies whether friends only users have to be fetched.
     * If not specified, it defaults to false.
     *
     * @return friendsOnly specifies whether only friends have to be fetched. If set to false then it defaults to the normal list of users
     */
    public boolean isFriendsOnly() {
        return friendsOnly;
    }

    /**
     * This method specifies whether the blocked users filter is applied or not.
     * If not specified, it defaults to false.
     *
     * @return hideBlockedUsers field specifies whether the blocked users filter is applied or not
     */
    public boolean isHideBlockedUsers() {
        return hideBlockedUsers;
    }



    /**
     * This method specifies if tags data has to be fetched or not.
     *
     * @return withTags whether associated tags data to be fetched or not
     */
    public boolean isWithTags() {
        return withTags;
    }

    /**
     * This is a builder class using which the UsersRequest object can be created.
     */
    public static class UsersRequestBuilder {

        int limit = DEFAULT_LIMIT;
        String searchKeyword;
        private boolean hideBlockedUsers = false;
        private String userStatus = null;
        private List<String> uids = null;
        private String role;
        private boolean friendsOnly = false;
        private List<String> tags;
        private boolean withTags = false;
        private List<String> searchInFields;
        private List<String> roles;
        private String sortBy;
        private String sortOrder;


        /**
         * This is class is used to create a builder object used to build the <b>UsersRequest</b> class
         *
         * @return this class object
         */
        public UsersRequest build() {
            // Each build returns a new request with fresh paging state. Reusing one request
            // continues from where it stopped, so build a new one to start from the first page.
            return new UsersRequest(this);
        }

        /**
         * This method sets if you want to fetch only friends.
         * If set to true then fetches only the list of friends else returns the normal list of users.
         *
         * @param friendsOnly boolean value based on which list of friends will be fetched.
         *                    If set to true then fetches only friends else returns the normal list of users.
         * @return this class object
         */
        public UsersRequestBuilder friendsOnly(boolean friendsOnly) {
            this.friendsOnly = friendsOnly;
            return this;
        }

        /**
         * This method specifies whether blocked users filtering has to be applied or not.
         *
         * @param hideBlockedUsers field specifies whether the blocked users filter is applied or not
         * @return this class object
         */
        public UsersRequestBuilder hideBlockedUsers(boolean hideBlockedUsers) {
            this.hideBlockedUsers = hideBlockedUsers;
            return this;
        }

        /**
         * This method is used to specify list of strings which has key for fields in which search has to happen.
         *
         * @return this class object
         */

        public UsersRequestBuilder searchIn(List<String> searchInFields) {
            this.searchInFields = searchInFields;
            return this;
        }

        /**
         * This method sets the limit i.e. the number of users that have to be fetched in a single iteration.
         * The maximum limit is <b>100</b>; a higher or non-positive limit makes fetchNext report an error.
         * Default is set to <b>30</b>.
         *
         * @param limit Specifies the number of users that have to be fetched in a single iteration.
         * @return this class object
         */
        public UsersRequestBuilder setLimit(int limit) {
            // No range check here; values outside 1 to 100 only fail when fetchNext runs.
            this.limit = limit;
            return this;
        }

        /**
         * This method sets the role of the users which you want to fetch.
         *
         * @param role Specifies the role of the users which you want to fetch.
         * @return this class object
         * @deprecated This method is deprecated. Use {@link #setRoles(List)} instead.
         */
        @Deprecated
        public UsersRequestBuilder setRole(String role) {
            this.role = role;
            return this;
        }

        /**
         * This method is used to specify list of role which has been assign to user.
         *
         * @return this class object
         */
        public UsersRequestBuilder setRoles(List<String> roles) {
            // This list is kept as given, and a role from setRole is appended to a copy of it at build time.
            this.roles = roles;
            return this;
        }

        /**
         * This method sets the search string.
         *
         * @param searchKeyword Specifies the keyword based on which the users have to be fetched.
         * @return this class object
         */

        public UsersRequestBuilder setSearchKeyword(String searchKeyword) {
            this.searchKeyword = searchKeyword;
            return this;
        }

        /**
         * This method sets the tags.
         *
         * @param tags Specifies the tags based on which the users have to be fetched.
         * @return this class object
         */
        public UsersRequestBuilder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * This method sets the UIDs of the users who specifically are to be fetched.
         *
         * @param uids Specifies UIDs of the users who specifically are to be fetched.
         * @return this class object
         */
        public UsersRequestBuilder setUIDs(List<String> uids) {
            this.uids = uids;
            return this;
        }

        /**
         * This method sets the status of the users that have to be fetched.
         * The status can either be {@link #USER_STATUS_ONLINE} or {@link #USER_STATUS_OFFLINE}.
         * Default is null.
         *
         * @param userStatus Specifies the status of the users that have to be fetched.
         * @return this class object
         */
        @UserStatus
        public UsersRequestBuilder setUserStatus(String userStatus) {
            // Expected to be USER_STATUS_ONLINE or USER_STATUS_OFFLINE; null leaves the request
            // without a status filter.
            this.userStatus = userStatus;
            return this;
        }

        /**
         * This method is used to sort fetch users based on some specific field.
         *
         * @param sortByField field based on which the users are sorted
         * @return this class object
         */

        public UsersRequestBuilder sortBy(String sortByField) {
            this.sortBy = sortByField;
            return this;
        }

        /**
         * This method is used to sort order in which fetched users will return.
         *
         * @param sortOrder order in which the users are sorted
         * @return this class object
         */

        public UsersRequestBuilder sortByOrder(String sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * This method specifies if tags data has to be fetched or not.
         *
         * @param withTags specifies whether associated tags data to be fetched or not.
         * @return this class object
         */
        public UsersRequestBuilder withTags(boolean withTags) {
            this.withTags = withTags;
            return this;
        }


    }

    /**
     * SOURCE retention drops this annotation at compile time; it only marks setUserStatus in
     * source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserStatus {

    }
}
