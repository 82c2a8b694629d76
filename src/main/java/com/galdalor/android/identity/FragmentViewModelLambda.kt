/*
 * Resolves MessagesConfiguration from the scope of a KoinViewModel stored in the parent fragment's
 * ViewModelStore, so sibling fragments under one parent resolve it from the same scope. Without a
 * parent fragment it throws.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.messages.MessagesConfiguration

class FragmentViewModelLambda(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: Function0<DefinitionParameters>?) : () -> Any {
    override fun invoke(): Any {
        return fragment.createViewModelLazy(KoinViewModel::class, { fragment.requireParentFragment().viewModelStore }).value.getScope().get(MessagesConfiguration::class, qualifier, parameters)
    }
}
