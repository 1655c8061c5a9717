/*
 * Gson model of the signed-in member, with Lombok supplying getters and setters for the outer
 * class's fields. Some explicit methods return one field under extra names. getProfile and
 * getUserProfile share profile. getUserConfiguration and getConfiguration share userConfiguration.
 * getWellMetrics, getWellMetricsConfig and getWellmetricsInfo all return wellMetrics, and
 * setUsername and setUserName write the same field. Nested Serializable classes hold the account,
 * user info, settings, permissions, screening order and well-metrics flag, so the whole object
 * serializes together.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The signed-in member: account ids, credentials sent at sign-up, profile, flags and the feature
 * settings the server grants. Stored as JSON by AMPShareprefer.
 */
@Getter
@Setter
@NoArgsConstructor
public class User implements Serializable {

    private int id;
    @SerializedName("user_id")
    private String userId;
    private String uuid;
    @SerializedName("drarirel_id")
    private String drarirelId;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("member_level")
    private int memberLevel;
    @SerializedName("account_key")
    private String accountKey;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("employee_no")
    private int employeeNo;
    /**
     * A boxed Integer, unlike the int ids around it, so a missing vendor_id stays null instead of
     * becoming 0.
     */
    @SerializedName("vendor_id")
    private Integer vendorId;
    @SerializedName("account_type")
    private String accountType;

    private String username;
    private String password;
    private String email;
    private String phone;

    @SerializedName("castlight_code")
    private String castlightCode;
    @SerializedName("vendor_code")
    private String vendorCode;
    @SerializedName("employer_id")
    private String employerId;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("referral_code")
    private String referralCode;
    @SerializedName("terms_accepted")
    private boolean termsAccepted;

    private UserProfile profile;
    private List<MetaTag> interests;
    @SerializedName("user_companies")
    private UserCompany[] userCompanies;
    @SerializedName("user_cohort")
    private UserCohort userCohort;
    /**
     * setting and settings come from different keys and hold different types, UserSetting and
     * User.Settings; reading one in place of the other gets the wrong object.
     */
    private UserSetting setting;
    private Settings settings;
    private Permissions permissions;
    private Account account;
    @SerializedName("user_info")
    private UserInfo userInfo;
    @SerializedName("screening_order")
    private ScreeningOrder screeningOrder;
    @SerializedName("mfa_settings")
    private Mfa mfaSettings;
    @SerializedName("well_metrics")
    private WellMetrics wellMetrics;
    @SerializedName("user_configuration")
    private UserConfiguration userConfiguration;
    @SerializedName("coaching_scheduler_url")
    private String coachingSchedulerUrl;

    /**
     * Starts as true, so a User built with the no-arg constructor counts as active. Gson uses that
     * constructor when it exists, so the true also survives when is_active is absent.
     */
    @SerializedName("is_active")
    private boolean active = true;
    @SerializedName("password_change_required")
    private boolean passwordChangeRequired;
    @SerializedName("email_confirmed")
    private boolean emailConfirmed;
    @SerializedName("mfa_enabled")
    private boolean mfaEnabled;
    @SerializedName("onboarding_required")
    private boolean onboardingRequired;
    @SerializedName("passive_tracking_enabled")
    private boolean passiveTrackingEnabled;
    @SerializedName("program_member")
    private boolean programMember;
    @SerializedName("theme_enabled")
    private boolean themeEnabled;
    @SerializedName("incentive_enabled")
    private boolean incentiveEnabled;
    @SerializedName("activities_enabled")
    private boolean activitiesEnabled;
    @SerializedName("basics_user")
    private boolean basicsUser;
    @SerializedName("coach_user")
    private boolean coachUser;
    @SerializedName("cognito_user")
    private boolean cognitoUser;
    @SerializedName("limeade_user")
    private boolean limeadeUser;
    /**
     * Lombok names these getters isIncentives and isProgram; hasIncentives and hasProgram below
     * return the same values.
     */
    @SerializedName("has_incentives")
    private boolean incentives;
    @SerializedName("has_program")
    private boolean program;

    public boolean hasIncentives() {
        return incentives;
    }

    public boolean hasProgram() {
        return program;
    }

    /**
     * Because this explicit setUsername exists, Lombok does not generate one; setUserName below
     * writes the same field.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /** Older sign-up screens write the username under this name. */
    public void setUserName(String username) {
        this.username = username;
    }

    /** The v2 screens read the profile under this name. */
    public UserProfile getUserProfile() {
        return profile;
    }

    /** The scenes read the user configuration under this name. */
    public UserConfiguration getConfiguration() {
        return userConfiguration;
    }

    /** Older screens read the well-metrics flag under these names. */
    public WellMetrics getWellMetricsConfig() {
        return wellMetrics;
    }

    public WellMetrics getWellmetricsInfo() {
        return wellMetrics;
    }

    /**
     * Account carries its own drarirelId and UserInfo, separate from the outer fields of the same
     * names; nothing here copies one to the other.
     */
    @Getter
    @Setter
    public static class Account implements Serializable {
        @SerializedName("drarirel_id")
        private String drarirelId;
        @SerializedName("user_info")
        private UserInfo userInfo;
    }

    /**
     * The member code and token the ASCVD calculator sends, and the Drarirel id.
     */
    @Getter
    @Setter
    public static class UserInfo implements Serializable {
        private String code;
        private String token;
        @SerializedName("drarirel_id")
        private String drarirelId;
    }

    @Getter
    @Setter
    public static class Settings implements Serializable {
        /**
         * chatEnabled and coachChatEnable come from separate keys and are read independently.
         */
        @SerializedName("chat_enabled")
        private boolean chatEnabled;
        @SerializedName("coach_chat_enable")
        private boolean coachChatEnable;

        public boolean getCoachChatEnable() {
            return coachChatEnable;
        }
    }

    /**
     * Permissions has no Lombok annotations, so hasWellMetricsSchedulerAccess is the only way to
     * read the flag, and nothing can set it but Gson.
     */
    public static class Permissions implements Serializable {
        @SerializedName("wellmetrics_scheduler_access")
        private boolean wellMetricsSchedulerAccess;

        public boolean hasWellMetricsSchedulerAccess() {
            return wellMetricsSchedulerAccess;
        }
    }

    @Getter
    public static class ScreeningOrder implements Serializable {
        @SerializedName("computer_screening")
        private boolean computerScreening;
    }

    @Getter
    public static class WellMetrics implements Serializable {
        private boolean enabled;
    }
}
