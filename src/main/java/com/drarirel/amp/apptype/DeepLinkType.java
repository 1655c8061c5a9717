package com.drarirel.amp.apptype;

import java.util.Locale;

/**
 * Tells which registration flow a path-based link belongs to from the link text.
 */
public class DeepLinkType {

    public enum Type {
        BASICS,
        CASTLIGHT,
        UN_KNOW
    }

    private final Type type;

    public DeepLinkType(String deepLinkUrl) {
        String url = deepLinkUrl == null ? "" : deepLinkUrl.toLowerCase(Locale.US);
        if (url.contains("castlight")) {
            type = Type.CASTLIGHT;
        } else if (url.contains("basics")) {
            type = Type.BASICS;
        } else {
            type = Type.UN_KNOW;
        }
    }

    public Type getType() {
        return type;
    }
}
