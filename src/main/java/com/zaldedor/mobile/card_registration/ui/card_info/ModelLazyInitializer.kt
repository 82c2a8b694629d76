/*
 * Each call resolves a CardInfoModel from the Koin instance reached through the given
 * ComponentCallbacks, forwarding the optional qualifier and parameters supplier. This class stores
 * no result between calls.
 */
package com.zaldedor.mobile.card_registration.ui.card_info

import android.content.ComponentCallbacks
import model.CardInfoModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class ModelLazyInitializer(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CardInfoModel {

    override operator fun invoke(): CardInfoModel {

        return componentCallbacks.getKoin().get(clazz = CardInfoModel::class, qualifier, parameters)
    }
}
