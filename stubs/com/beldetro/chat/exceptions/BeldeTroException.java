// Stand-in for the BeldeTro chat SDK: the error every callback reports, a code and a message.
package com.beldetro.chat.exceptions;

public class BeldeTroException extends Exception {

    private final String code;

    public BeldeTroException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
