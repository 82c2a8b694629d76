/*
 * Holds an immutable message thread (id, messages, topic, subject, deletable and read-only flags,
 * optional draft) that can be passed between Android components as a Parcelable. Instances come
 * only from ConversationThreadBuilder, whose build() rejects a missing id, message list, topic or
 * subject. writeToParcel and ConversationThreadCreator.createFromParcel must keep the same field
 * order: id, message count followed by each message, topic, subject, the two flags as ints, then a
 * 0/1 marker before the optional draft. equals and hashCode cover all seven fields, so two threads
 * built from the same values compare equal and hash alike.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains parameters for message threads and messages.
 */
public class ConversationThread private constructor(
    public val id: String,
    public val messages: List<Message>,
    public val topic: Topic,
    public val subject: String,
    public val isDeletable: Boolean,
    public val isReadOnly: Boolean,
    public val draft: ConversationDraft?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Value equality over every field; messages uses List equality, so message order and each
     * Message's own equals both matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ConversationThread) {
            val otherTyped: ConversationThread = other
            if (id != otherTyped.id) return false
            if (messages != otherTyped.messages) return false
            if (topic != otherTyped.topic) return false
            if (subject != otherTyped.subject) return false
            if (isDeletable != otherTyped.isDeletable) return false
            if (isReadOnly != otherTyped.isReadOnly) return false
            if (draft != otherTyped.draft) return false

            return true
        } else {
            return false
        }
    }

    /**
     * Combines the same seven fields as equals with the usual 31-multiplier scheme; a null draft
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messages.hashCode()
        result = 31 * result + topic.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + isDeletable.hashCode()
        result = 31 * result + isReadOnly.hashCode()
        result = 31 * result + (draft?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ConversationThread(id=" + id + ", messages=" + messages + ", topic=" + topic + ", subject=" + subject + ", isDeletable=" + isDeletable + ", isReadOnly=" + isReadOnly + ", draft=" + draft + ")"
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(id)
        // The count goes first so the reader knows how many messages to read back; each message
        // writes itself inline rather than through writeParcelable, which is why the creator reads
        // them with Message.CREATOR directly.
        dest.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(dest, flags)
        }
        dest.writeParcelable(topic, flags)
        dest.writeString(subject)
        // Booleans are stored as ints 1 or 0; the creator treats only 1 as true.
        dest.writeInt(if (isDeletable) 1 else 0)
        dest.writeInt(if (isReadOnly) 1 else 0)
        // A 0/1 marker precedes the draft so the reader can tell whether draft fields follow; a
        // thread with no draft ends with a single 0.
        if (draft == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            draft.writeToParcel(dest, flags)
        }
    }

    public class ConversationThreadBuilder {
        public var id: String? = null

        public var messages: List<Message>? = null

        public var topic: Topic? = null

        public var subject: String? = null

        public var isDeletable: Boolean = false

        public var isReadOnly: Boolean = false

        public var draft: ConversationDraft? = null

        public fun id(id: String): ConversationThreadBuilder {
            this.id = id

            return this
        }

        public fun messages(messages: List<Message>): ConversationThreadBuilder {
            this.messages = messages

            return this
        }

        public fun topic(topic: Topic): ConversationThreadBuilder {
            this.topic = topic

            return this
        }

        public fun subject(subject: String): ConversationThreadBuilder {
            this.subject = subject

            return this
        }

        public fun deletable(isDeletable: Boolean): ConversationThreadBuilder {
            this.isDeletable = isDeletable

            return this
        }

        public fun readOnly(isReadOnly: Boolean): ConversationThreadBuilder {
            this.isReadOnly = isReadOnly

            return this
        }

        public fun draft(draft: ConversationDraft): ConversationThreadBuilder {
            this.draft = draft

            return this
        }

        /**
         * Throws IllegalStateException if id, messages, topic or subject was never set; the flags
         * default to false and the draft may stay null.
         */
        public fun build(): ConversationThread {
            return ConversationThread(
                checkNotNull(id),
                checkNotNull(messages),
                checkNotNull(topic),
                checkNotNull(subject),
                isDeletable,
                isReadOnly,
                draft
            )
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ConversationThread> = ConversationThreadCreator()
    }
}

/** Reads a [ConversationThread] back in the order [ConversationThread.writeToParcel] wrote it. */
internal class ConversationThreadCreator : Parcelable.Creator<ConversationThread> {
    override fun createFromParcel(parcel: Parcel): ConversationThread {
        // A null string read from the parcel becomes empty instead of failing build(), while a
        // null topic throws IllegalStateException through checkNotNull.
        val builder = ConversationThread.ConversationThreadBuilder()
            .id(parcel.readString().orEmpty())
            .messages(List(parcel.readInt()) { Message.CREATOR.createFromParcel(parcel) })
            .topic(checkNotNull(parcel.readParcelable<Topic>(Topic::class.java.classLoader)))
            .subject(parcel.readString().orEmpty())
            .deletable(parcel.readInt() == 1)
            .readOnly(parcel.readInt() == 1)
        // Reads the marker written before the draft; any value other than 1 leaves the draft null.
        if (parcel.readInt() == 1) builder.draft(ConversationDraft.CREATOR.createFromParcel(parcel))
        return builder.build()
    }

    override fun newArray(size: Int): Array<ConversationThread?> = arrayOfNulls(size)
}
