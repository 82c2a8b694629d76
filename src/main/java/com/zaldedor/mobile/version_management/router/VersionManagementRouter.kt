package com.zaldedor.mobile.version_management.router

/**
 * Where the app goes once the version check has passed: the welcome (registration) journey
 * before setup is complete, the authentication journey after.
 */
interface VersionManagementRouter {

    fun openWelcomeJourney()
    fun openAuthenticationJourney()
}
