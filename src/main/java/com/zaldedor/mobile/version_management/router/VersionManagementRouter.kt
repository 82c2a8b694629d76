package com.zaldedor.mobile.version_management.router

/**
 * Two navigation actions; what each one does is left to implementations.
 */
interface VersionManagementRouter {

    fun openAppStore()
    fun close()
}
