package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class to manage conversation data.
 */
@Parcelize
public data class Conversation private constructor(
    var conversationId: ConversationId?,
    var attributes: ConversationAttributes?,
) : Parcelable
