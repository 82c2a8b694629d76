package com.galdalor.android.identity

import com.galdalor.engagementchannels.messages.dto.MailboxType
import kotlin.LazyThreadSafetyMode

internal class MailboxInboxComponent : BaseMessageListFragment() {

    /**
     * NONE does no locking, so the first access must come from a single thread.
     */
    override val listController: MessageListViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(qualifier = null, parameters = { parametersOf(MailboxType.INBOX) })
    }

    /**
     * requireContext() throws until the fragment is attached, so first access must come after
     * attach.
     */
    override val fileResolver: CustomStateViewModel by lazy {
        CustomStateViewModel(requireContext())
    }
}
