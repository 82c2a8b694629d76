/*
 * Turns a callback-based app status check into a flow that emits one result and then closes. Each
 * listener callback sends from a coroutine launched in the flow's scope, and awaitClose keeps the
 * flow open until a callback closes it.
 */
package com.zaldedor.mobile.version_management.usecase

import com.galdalor.android.Backbase
import com.galdalor.android.listeners.StatusCheckerListener
import com.galdalor.android.model.BBStatus
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

class VersionManagementUseCaseImpl(private val backbase: Backbase) : VersionManagementUseCase {

    override suspend fun validateAppVersion(): Flow<VersionManagementUseCase.VersionCheckResult?> {
        return channelFlow {
            backbase.checkAppStatus(object : StatusCheckerListener {
                override fun onError(error: Response) {
                    // send suspends, so it needs a coroutine; closing right after it ends
                    // collection after this one value.
                    launch {
                        send(VersionManagementUseCase.VersionCheckResult.FAILED)
                        close()
                    }
                }

                override fun onSuccess(response: BBStatus) {
                    launch {
                        // For example, an OBSOLETE status without a link yields OBSOLETE(""), and
                        // any other non-null status counts as SUCCESS.
                        val result = when (response.status) {
                            // a missing status is passed on as null
                            null -> null
                            BBStatus.AppStatus.OBSOLETE -> {
                                VersionManagementUseCase.VersionCheckResult.OBSOLETE(
                                    response.link ?: ""
                                )
                            }
                            else -> VersionManagementUseCase.VersionCheckResult.SUCCESS
                        }
                        send(result)
                        close()
                    }
                }
            })
            // Without this suspension the block would finish and end the flow before either
            // callback fires.
            awaitClose()
        }
    }
}
