package com.galdalor.android.identity

import com.galdalor.engagementchannels.messages.dto.MailboxType

class OutboxFragment : BaseMessageListFragment() {

    /**
     * Lists the outbox; the unsynchronized lazy must be read from one thread.
     */
    override val listController by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            qualifier = null,
            parameters = { parametersOf(MailboxType.OUTBOX) }
        )
    }

    override val fileResolver by lazy { getViewModel(owner = { requireActivity() }) }
}
