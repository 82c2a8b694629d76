/*
 * Shows the inbox message list by giving the base list fragment an inbox-typed view model and a
 * state view model.
 */
package com.galdalor.android.identity

import com.galdalor.engagementchannels.messages.dto.MailboxType
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.parametersOf

internal class MailboxInboxComponent : BaseMessageListFragment() {

    /**
     * NONE mode adds no locking, so first access from two threads could create two view models.
     */
    @get:JvmName("listController") private val listController: MessageListViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(qualifier = null, parameters = { parametersOf(MailboxType.INBOX) })
    }

    @get:JvmName("fileResolver") private val fileResolver: CustomStateViewModel by lazy {
        // requireContext throws unless the fragment is attached at first access.
        CustomStateViewModel(requireContext())
    }

    override fun getListController() = listController

    override fun getFileResolver() = fileResolver
}
