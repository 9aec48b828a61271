package com.garvemex.app.global.bean;

import java.util.Map;

import lombok.Data;

/**
 * EventBus message: a text that names the event, with an optional object or map.
 */
@Data
public class MessageEvent {

    private String message;
    private Object messageObject;
    private Map<String, Object> map;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, Object messageObject) {
        this.message = message;
        this.messageObject = messageObject;
    }
}
