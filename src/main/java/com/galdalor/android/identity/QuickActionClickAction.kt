package com.galdalor.android.identity

import androidx.navigation.NavController

/**
 * What a transaction details quick action button does when tapped.
 */
fun interface QuickActionClickAction {
    fun execute(navController: NavController, params: TransactionDetailsQabActionParams)
}
