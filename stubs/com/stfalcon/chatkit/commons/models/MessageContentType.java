// Stand-in for ChatKit: marks a message type with its own content.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
}
