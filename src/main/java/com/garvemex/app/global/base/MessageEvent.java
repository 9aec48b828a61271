package com.garvemex.app.global.base;

import lombok.Data;

/**
 * EventBus message of the older pages: a text and a type.
 */
@Data
public class MessageEvent {

    private String message;
    private String type;

    public MessageEvent(String message) {
        this.message = message;
    }
}
