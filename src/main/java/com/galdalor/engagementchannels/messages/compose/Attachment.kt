/*
 * Holds one attachment's bytes and metadata with its upload state, which defaults to Loading.
 */
package com.galdalor.engagementchannels.messages.compose

import java.util.Date

internal data class Attachment(val state: ComposeMessageViewModel.State = ComposeMessageViewModel.State.Loading, val data: ByteArray, val filename: String, val description: String? = null, val id: String, val size: Long? = null, val date: Date? = null)
