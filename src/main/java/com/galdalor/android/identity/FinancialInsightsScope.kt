package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the financial insights journey: definitions declared in `scope<FinancialInsightsScope>` live as long as
 * that scope.
 */
interface FinancialInsightsScope
