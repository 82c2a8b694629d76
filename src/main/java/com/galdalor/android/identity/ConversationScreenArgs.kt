/*
 * Passes a conversation id as a Parcelable, created only through Builder.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

data class ConversationScreenArgs private constructor(val id: String) : Parcelable {
    /** The id under the name the screen's lambdas read. */
    val conversationId: String get() = id


    class Builder {
        var id: String? = null

        /**
         * Throws IllegalStateException when neither withId nor the id property supplied a value.
         */
        fun build(): ConversationScreenArgs = ConversationScreenArgs(checkNotNull(this.id))

        fun withId(id: String): Builder = apply { this.id = id }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id string is the only data written, so the parcel holds exactly one string.
        out.writeString(this.id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationScreenArgs> = ConversationScreenArgsCreator()
    }
}
