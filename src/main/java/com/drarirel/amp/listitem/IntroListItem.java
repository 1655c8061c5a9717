/*
 * Read-only intro row made through its builder: index, title and desc.
 */
package com.drarirel.amp.listitem;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class IntroListItem {
    private int index;
    private String title;
    private String desc;
}
