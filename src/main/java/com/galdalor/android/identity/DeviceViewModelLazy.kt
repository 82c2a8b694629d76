/*
 * Looks up a NavigatorApi from the Koin container of a KoinViewModel obtained for the fragment
 * with a DeviceStoreProducer.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import kotlin.jvm.functions.Function0

internal class DeviceViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : Function0<NavigatorApi> {

    /**
     * Passes the optional qualifier and parameters on each call; nothing is cached here.
     */
    override fun invoke(): NavigatorApi =
        fragment.createViewModelLazy(KoinViewModel::class, DeviceStoreProducer(fragment)).value.koin.get(
            NavigatorApi::class,
            qualifier,
            parameters
        )
}
