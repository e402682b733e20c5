package com.bradaro.msop.medic.test;

/**
 * Kinds of IM events posted on the JMessage event bus.
 */
public enum EventType {
    createConversation
}
