/*
 * Works out which profile options to show. It first fetches the workspaces and picks one. It then
 * submits a profile request for that workspace and, when that succeeds or is idle, fetches the
 * profile through the user profile client. A 401 response at either network step gives EmptyState,
 * and any other error or unexpected result gives Failed.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.userprofile.UserProfileClient
import kotlin.coroutines.suspendCoroutine

/**
 * Provides a [ProfileOptions] object.
 */
class ProfileOptionsProvider(
    private val userProfileClient: UserProfileClient,
    private val workspacesUseCase: DataRepository,
) : ProfileOptionsSource {

    companion object {
        private const val REFERRALS_OPTION_KEY = "C2CPossible"
        private const val SDD_OPTION_KEY = "SddPossible"
        private const val PPI_OPTION_KEY = "PpiPossible"
        private const val PPI_CONTRACT_KEY = "HasPpiContract"
    }

    override suspend fun loadOptions(): ProfileOptions {
        return when (val workspacesResult = workspacesUseCase.fetchWorkspaces()) {
            is WorkspacesSuccess -> {
                val workspaces = workspacesResult.getData()
                // Prefers the master workspace and falls back to the first one; an empty list
                // yields Failed.
                val workspace = workspaces.firstOrNull { it.isMaster } ?: workspaces.firstOrNull()
                    ?: return ProfileOptions.Failed

                // A second network result is checked here, this time for the chosen workspace.
                // Only success or idle go on to fetch the profile.
                when (val profileResult = workspacesUseCase.submit(DataRequest(ProfileRequest(workspace)))) {
                    is WorkspacesSuccess,
                    NetworkResultIdle,
                    -> requestProfile()

                    is NetworkResultError -> {
                        val error = profileResult as NetworkResultError
                        when (error.getError().responseCode) {
                            // For example, a 401 on this request gives EmptyState, while a 500
                            // gives Failed.
                            401 -> ProfileOptions.EmptyState
                            else -> ProfileOptions.Failed
                        }
                    }

                    else -> {
                        ProfileOptions.Failed
                    }
                }
            }

            is NetworkResultError -> {
                val error = workspacesResult as NetworkResultError
                when (error.getError().responseCode) {
                    401 -> ProfileOptions.EmptyState
                    else -> ProfileOptions.Failed
                }
            }

            else -> {
                ProfileOptions.Failed
            }
        }
    }

    /**
     * This suspends until the listener adapter resumes the continuation with the options built
     * from the profile response.
     */
    private suspend fun requestProfile(): ProfileOptions = suspendCoroutine { continuation ->
        userProfileClient.getProfile(ProfileListenerAdapter(continuation))
    }
}
