/*
 * Carries an event type and a conversation as a value that cannot change. It is made only through
 * Builder: set the fields you need, then build copies them into a new message.
 */
package com.bradaro.msop.medic.test;

import cn.jpush.im.android.api.model.Conversation;

/**
 * An IM event posted on the JMessage event bus, e.g. a newly created group conversation.
 */
public class EventMessage {
    private final EventType type;
    private final Conversation conversation;

    /**
     * Private, so build is the only way to create one.
     */
    private EventMessage(Builder builder) {
        this.type = builder.type;
        this.conversation = builder.conversation;
    }

    /**
     * Any field not set stays null in the built message; one builder can build several messages
     * sharing its current values.
     */
    public static class Builder {
        private EventType type;
        private Conversation conversation;

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public EventMessage build() {
            return new EventMessage(this);
        }
    }
}
