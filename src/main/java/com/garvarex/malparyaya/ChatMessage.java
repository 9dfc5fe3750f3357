/*
 * Holds a chat message's text, its author and its creation time. The two-argument constructor
 * stamps the time, and the no-argument form leaves all three fields at their defaults.
 */
package com.garvarex.malparyaya;

import java.util.Date;

/**
 * One chat message as stored under "chatmessage": its text, its author's name and the time it was made.
 */
public class ChatMessage {
    private String message;
    private String name;
    private long timestamp;

    public ChatMessage(String message, String name) {
        this.message = message;
        this.name = name;
        // The time is stored as milliseconds since the epoch, taken from the device clock.
        timestamp = new Date().getTime();
    }

    // The database builds a message read back from storage through this constructor.
    public ChatMessage() {
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
