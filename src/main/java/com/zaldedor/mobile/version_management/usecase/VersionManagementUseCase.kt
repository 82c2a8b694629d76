/*
 * Declares an app version check that emits through a flow: passed, obsolete with a link, or
 * failed.
 */
package com.zaldedor.mobile.version_management.usecase

import kotlinx.coroutines.flow.Flow

interface VersionManagementUseCase {
    suspend fun validateAppVersion(): Flow<VersionCheckResult?>

    sealed class VersionCheckResult {
        object SUCCESS : VersionCheckResult()
        data class OBSOLETE(val appLink: String) : VersionCheckResult()

        object FAILED : VersionCheckResult()
    }
}
