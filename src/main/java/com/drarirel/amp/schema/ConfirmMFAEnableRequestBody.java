/*
 * Request body carrying a phone number, a verification code and whether to enable multi-factor
 * authentication. All three are set once in the constructor.
 */
package com.drarirel.amp.schema;

public class ConfirmMFAEnableRequestBody {
    private String phone;
    private String code;
    private boolean enable;

    public ConfirmMFAEnableRequestBody(String phone, String code, boolean enable){
        this.phone = phone;
        this.code = code;
        this.enable = enable;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isEnable() {
        return enable;
    }
}
