package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * The financial insights journey's qualifier: its budget screens resolve the journey's routes (navigators and
 * callbacks, made with the screen's NavController) under it.
 */
object FinancialInsightsJourneyScope {
    fun qualifier(): Qualifier = named<FinancialInsightsJourneyScope>()
}
