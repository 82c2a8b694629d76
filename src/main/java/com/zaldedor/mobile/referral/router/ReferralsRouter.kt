/*
 * Routing contract for leaving the referral flow, toward the friends list or the dashboard.
 */
package com.zaldedor.mobile.referral.router

interface ReferralsRouter {
    fun navigateToFriendsList()
    fun navigateToDashboard()
}
