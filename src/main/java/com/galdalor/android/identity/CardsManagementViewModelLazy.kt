package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import kotlin.jvm.functions.Function0

internal class CardsManagementViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<CardsManagementConfiguration> {

    /**
     * Resolves from the journey view model's scope, passing qualifier and parameters through
     * unchanged; either may be null. Nothing falls back when no binding exists.
     */
    override fun invoke(): CardsManagementConfiguration =
        fragment.createViewModelLazy(
            CardsManagementJourneyViewModel::class,
            CardsStoreProducer(fragment),
        ).value.scope.get(CardsManagementConfiguration::class, qualifier, parameters)
}
