// Stand-in for the CometChat chat SDK: the error every callback reports, a code and a message.
package com.cometchat.chat.exceptions;

public class CometChatException extends Exception {

    private final String code;

    public CometChatException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
