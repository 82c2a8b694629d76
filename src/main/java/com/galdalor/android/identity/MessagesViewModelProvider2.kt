/*
 * On each call, gets a MessagesConfiguration from the scope of the ScopeHolderViewModel kept in
 * the fragment's ViewModel store. The qualifier and the parameter supplier are passed through
 * unchanged.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.messages.MessagesConfiguration

class MessagesViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: TextSource,
    private val parameters: () -> Any?,
) : () -> Any {

    override operator fun invoke(): Any {
        val scope = fragment.createViewModelLazy(
            ScopeHolderViewModel::class,
            FragmentViewModelStoreProducer(fragment),
        ).value.scope
        return scope.get(MessagesConfiguration::class, qualifier, parameters)
    }
}
