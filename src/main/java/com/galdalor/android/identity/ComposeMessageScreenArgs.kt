/*
 * Bundles an optional conversation thread and optional draft info into one Parcelable value.
 * Because the constructor is private, instances come from Builder, whose setters return the
 * builder so calls can be chained before build.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ComposeMessageScreenArgs private constructor(
    val conversationThread: ConversationThread?,
    val draftInfo: DraftInfo?,
) : Parcelable {

    internal class Builder {
        var conversationThread: ConversationThread? = null
        var draftInfo: DraftInfo? = null

        fun setConversationThread(conversationThread: ConversationThread?): Builder =
            apply { this.conversationThread = conversationThread }

        fun setDraftInfo(draftInfo: DraftInfo?): Builder =
            apply { this.draftInfo = draftInfo }

        /**
         * Either field may still be null here, since build checks neither.
         */
        fun build(): ComposeMessageScreenArgs = ComposeMessageScreenArgs(
            conversationThread = conversationThread,
            draftInfo = draftInfo,
        )
    }
}
