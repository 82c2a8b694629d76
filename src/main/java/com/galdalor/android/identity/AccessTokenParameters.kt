/*
 * Carries an optional conversation id as a Parcelable value with value-style equality;
 * Builder.build() is the public way to create one, since the constructor is internal.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

class AccessTokenParameters internal constructor(val conversationId: String?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two instances are equal exactly when their ids match, and two null ids count as a match.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is AccessTokenParameters) {
            return false
        }
        return if (conversationId != obj.conversationId) {
            false
        } else true
    }

    override fun hashCode(): Int = conversationId?.hashCode() ?: 0

    override fun toString(): String =
        "AccessTokenParameters(conversationId=$conversationId)"

    /**
     * Writes only the id, which may be null, so whatever reads this back must expect exactly one
     * nullable string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationId)
    }

    class Builder {
        private var conversationId: String? = null

        fun setConversationId(conversationId: String?) {
            this.conversationId = conversationId
        }

        fun getConversationId(): String? = conversationId

        fun build(): AccessTokenParameters = AccessTokenParameters(conversationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessTokenParameters> = ValueParcelCreator()
    }
}
