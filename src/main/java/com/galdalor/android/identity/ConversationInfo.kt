/*
 * Represents one conversation entry: its id, sender, read state, subject, timestamp, topic and
 * several flags. Instances are made only through the nested builder, which collects values through
 * setters or chained with-methods and checks the required ones in build. Equality, hashing and the
 * string form all cover the same ten fields in the same order, including the one mutable field,
 * isDeletable.
 */
package com.galdalor.android.identity

import java.util.Date

public class ConversationInfo private constructor(
    public val id: String,
    public val sender: Sender,
    public val isRead: Boolean,
    public val subject: String,
    public var isDeletable: Boolean,
    public val timestamp: Date,
    public val topic: Topic,
    public val hasAttachments: Boolean,
    public val hasDraft: Boolean,
    public val isMyMessage: Boolean,
) {
    override fun toString(): String {
        return "ConversationInfo(" +
            "id=$id, " +
            "sender=$sender, " +
            "isRead=$isRead, " +
            "subject=$subject, " +
            "isDeletable=$isDeletable, " +
            "timestamp=$timestamp, " +
            "topic=$topic, " +
            "hasAttachments=$hasAttachments, " +
            "hasDraft=$hasDraft, " +
            "isMyMessage=$isMyMessage" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationInfo) return false

        if (id != other.id) return false
        if (sender != other.sender) return false
        if (isRead != other.isRead) return false
        if (subject != other.subject) return false
        if (isDeletable != other.isDeletable) return false
        if (timestamp != other.timestamp) return false
        if (topic != other.topic) return false
        if (hasAttachments != other.hasAttachments) return false
        if (hasDraft != other.hasDraft) return false
        if (isMyMessage != other.isMyMessage) return false

        return true
    }

    /**
     * Standard 31-multiplier fold; for example, with every other term fixed, flipping isRead from
     * true to false changes its Boolean term from 1231 to 1237.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + isRead.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + isDeletable.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + hasAttachments.hashCode()
        result = 31 * result + hasDraft.hashCode()
        result = 31 * result + isMyMessage.hashCode()
        return result
    }

    public class ConversationInfoBuilder {

        /**
         * Required values start as null and must be set before build.
         */
        public var id: String? = null
        public var sender: Sender? = null
        public var isRead: Boolean? = null
        public var subject: String? = null
        /**
         * Flags default to false, so build succeeds without them.
         */
        public var isDeletable: Boolean = false
        public var timestamp: Date? = null
        public var topic: Topic? = null
        public var hasAttachments: Boolean = false
        public var hasDraft: Boolean = false
        /**
         * No with-method sets this flag; assign the property directly.
         */
        public var isMyMessage: Boolean = false

        /**
         * Each with-method sets one field and returns this builder for chaining; calls can come in
         * any order, and a later call overwrites an earlier one.
         */
        public fun withTimestamp(timestamp: Date): ConversationInfoBuilder {
            this.timestamp = timestamp
            return this
        }

        public fun withTopic(topic: Topic): ConversationInfoBuilder {
            this.topic = topic
            return this
        }

        public fun withHasAttachments(hasAttachments: Boolean): ConversationInfoBuilder {
            this.hasAttachments = hasAttachments
            return this
        }

        public fun withHasDraft(hasDraft: Boolean): ConversationInfoBuilder {
            this.hasDraft = hasDraft
            return this
        }

        public fun withId(id: String): ConversationInfoBuilder {
            this.id = id
            return this
        }

        public fun withDeletable(isDeletable: Boolean): ConversationInfoBuilder {
            this.isDeletable = isDeletable
            return this
        }

        public fun withRead(isRead: Boolean): ConversationInfoBuilder {
            this.isRead = isRead
            return this
        }

        public fun withSender(sender: Sender): ConversationInfoBuilder {
            this.sender = sender
            return this
        }

        public fun withSubject(subject: String): ConversationInfoBuilder {
            this.subject = subject
            return this
        }

        /**
         * checkNotNull throws IllegalStateException for the first unset required value, checked in
         * argument order from id to topic; isDeletable and the other flags pass through as they
         * are.
         */
        public fun build(): ConversationInfo {
            return ConversationInfo(
                checkNotNull(id),
                checkNotNull(sender),
                checkNotNull(isRead),
                checkNotNull(subject),
                isDeletable,
                checkNotNull(timestamp),
                checkNotNull(topic),
                hasAttachments,
                hasDraft,
                isMyMessage,
            )
        }
    }
}
