/*
 * Points the message list at the outbox mailbox and takes its file resolver from the activity.
 */
package com.galdalor.android.identity

import com.galdalor.engagementchannels.messages.dto.MailboxType
import org.koin.core.parameter.parametersOf

class OutboxFragment : BaseMessageListFragment() {

    /**
     * JvmName renames the delegated property's getter so that it does not clash with the
     * getListController override on the JVM. NONE skips locking, so all access must stay on one
     * thread.
     */
    @get:JvmName("listController") private val listController: MessageListViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            qualifier = null,
            parameters = { parametersOf(MailboxType.OUTBOX) }
        )
    }

    @get:JvmName("fileResolver") private val fileResolver: CustomStateViewModel by lazy { getViewModel(owner = { requireActivity() }) }

    override fun getListController() = listController

    override fun getFileResolver() = fileResolver
}
