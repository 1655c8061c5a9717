package com.drarirel.amp.schema;

import com.drarirel.amp.utils.StringUtil;

import java.io.Serializable;

public class AuthConfig implements Serializable {

    public enum AuthType {
        AWS_COGNITO,
        DRARIREL_BACKEND
    }

    private static final String AUTH_TYPE_AWS_COGNITO = "AWS_COGNITO";

    private AWSCognito awsCognito;
    private String authType;
    private SsoConfig ssoConfig;
    private boolean requireMFA;
    private AMPMigrationConfig migrationInfo;
    private boolean isSSODisabled;

    /**
     * The match ignores case. Any other value, including null or empty, gives DRARIREL_BACKEND.
     */
    public AuthType getAuthType() {
        AuthType returnValue;

        if (StringUtil.isNotEmpty(authType) && (authType.equalsIgnoreCase("AWS_COGNITO")))
            returnValue = AuthType.AWS_COGNITO;
        else
            returnValue = AuthType.DRARIREL_BACKEND;

        return returnValue;
    }

    public AWSCognito getAwsCognito() {
        return awsCognito;
    }

    public SsoConfig getSsoConfig() {
        return ssoConfig;
    }

    public boolean isMigrationEnabled() {
        return (migrationInfo != null && migrationInfo.isInMigrationProcess());
    }

    public boolean isMigrationDone() {
        return migrationInfo != null ? migrationInfo.isInCreatingProcess() : false;
    }

    /**
     * Auth is off when no type is given or SSO was force-disabled. getAuthType still reports
     * DRARIREL_BACKEND in the empty case.
     */
    public boolean isAuthDisabled() {
        return (StringUtil.isEmpty(authType) || isSSODisabled);
    }

    public boolean isMfaRequired() {
        return requireMFA;
    }

    /**
     * Both the callback URL and the client id must be non-empty.
     */
    public boolean hasSsoCredentials() {
        return (ssoConfig != null &&
                !StringUtil.isEmpty(ssoConfig.getCallbackUrl()) &&
                !StringUtil.isEmpty(ssoConfig.getClientId()));
    }

    /**
     * Once forced off, the SSO config is dropped, so hasSsoCredentials returns false and
     * isAuthDisabled returns true; the result tells whether SSO is forced off. A later setSsoConfig does not clear the flag.
     */
    public boolean disableSsoIfForced() {
        if (ssoConfig != null) {
            if (ssoConfig.isDisable()) {
                isSSODisabled = true;
                ssoConfig = null;
            }
        }
        return isSSODisabled;
    }

    public void setAwsCognito(AWSCognito cognito) {
        awsCognito = cognito;
    }

    /**
     * After this call getAuthType returns AWS_COGNITO, and an empty type no longer disables auth.
     */
    public void useCognito() {
        this.authType = "AWS_COGNITO";
    }

    public void setSsoConfig(SsoConfig ssoConfig) {
        this.ssoConfig = ssoConfig;
    }
}
