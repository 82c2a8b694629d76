package com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit_success

import androidx.fragment.app.Fragment
import com.galdalor.android.identity.KoinInjectLambda2
import com.galdalor.android.identity.LifecycleCallbacks2
import com.galdalor.android.identity.SingleValueWrapper
import org.koin.android.ext.android.get

/** The success screen's parts from Koin: the navigator its host registers and the extension dependencies. */
internal object ComponentProvider {

    fun getNavigator(fragment: Fragment): LifecycleCallbacks2 = fragment.get()

    /** [block]'s value out of the extension dependencies ([SingleValueWrapper], from the root scope). */
    @Suppress("UNCHECKED_CAST")
    fun <T> getViewModel(fragment: Fragment, block: (SingleValueWrapper) -> T): T =
        KoinInjectLambda2(fragment, null, null, block).invoke() as T
}
