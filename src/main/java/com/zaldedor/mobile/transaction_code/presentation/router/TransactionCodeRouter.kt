/*
 * Navigation contract exposing two destinations, SCA setup and the dashboard.
 */
package com.zaldedor.mobile.transaction_code.presentation.router

interface TransactionCodeRouter {
    fun navigateToScaSetup()
    fun navigateToDashboard()
}
