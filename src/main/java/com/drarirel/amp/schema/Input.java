package com.drarirel.amp.schema;

import com.drarirel.amp.utils.StringUtil;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A field the member fills in during a practice step: numeric or text, with what was entered.
 */
@Getter
@Setter
public class Input implements Serializable {
    private String type;
    private String label;
    private String text;
    private String value;
    private boolean checked;
    private boolean valid;
    private boolean required;

    public boolean hasValue() {
        return StringUtil.isNotEmpty(value);
    }
}
