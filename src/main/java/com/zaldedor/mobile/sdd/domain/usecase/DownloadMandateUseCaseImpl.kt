/*
 * Downloads a mandate document for the current account into a file supplied by the caller. The
 * account id comes from the account overview use case; requestMandateDownload then awaits the SDD
 * download call, writes the returned bytes to the file, and emits the result. Every failure is
 * reduced to Unauthorized or ServerError, and only success carries the file back. flatMapLatest
 * drops an unfinished download when a newer account id result arrives.
 */
package com.zaldedor.mobile.sdd.domain.usecase

import com.zaldedor.mobile.sdd.domain.usecase.mandate.DownloadMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.mandate.DownloadMandateUseCase.DownloadMandateResult
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase.GetAccountIdResult
import com.galdalor.android.sddclient.api.SddClientApi
import com.galdalor.android.sddclient.model.request.DownloadSddMandateRequest
import app.core.common.network.call.await
import java.net.HttpURLConnection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

internal class DownloadMandateUseCaseImpl(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase
) : DownloadMandateUseCase {

    /**
     * Creates the file if it is missing, then replaces its contents. FileOutputStream opened
     * without append truncates existing data, and use closes the stream even when write throws.
     */
    private fun writeMandateFile(file: File, mandate: ByteArray) {
        if (!file.exists()) {
            file.createNewFile()
        }
        val stream: OutputStream = FileOutputStream(file)
        stream.use {
            it.write(mandate)
            it.flush()
        }
    }

    /**
     * flatMapLatest is marked experimental in kotlinx.coroutines, so this opt-in is needed to call
     * it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun downloadMandate(file: File, mandateId: String): Flow<DownloadMandateResult> {
        return accountOverviewUseCase.getAccountId().flatMapLatest { accountIdResult ->
            when (accountIdResult) {
                is GetAccountIdResult.Success -> requestMandateDownload(file, accountIdResult.accountId, mandateId)
                GetAccountIdResult.Unauthorized -> flowOf(DownloadMandateResult.Unauthorized)
                else -> flowOf(DownloadMandateResult.ServerError)
            }
        }
    }

    suspend fun requestMandateDownload(
        file: File,
        accountId: String,
        mandateId: String
    ): Flow<DownloadMandateResult> {
        // Cold flow: the request, the file write and the single emission happen once per
        // collection.
        return flow {
            val result = sddClientApi.downloadMandate(
                DownloadSddMandateRequest(
                    accountId,
                    mandateId
                )
            ).await()
            emit(
                when (result) {
                    is CallResult.Success -> {
                        // A null byteResponse skips the write and falls through the elvis operator
                        // to ServerError.
                        result.data.byteResponse?.let { byteArray ->
                            try {
                                // Any Throwable from the write is caught and reported as
                                // ServerError instead of ending the flow, for example an
                                // IOException when the parent directory does not exist.
                                writeMandateFile(file = file, mandate = byteArray)
                                // An empty file means nothing usable was received
                                if (file.length() == 0L) {
                                    // For example, a successful call that returns an empty byte
                                    // array writes zero bytes, so this case yields ServerError.
                                    DownloadMandateResult.ServerError
                                } else {
                                    DownloadMandateResult.Downloaded(file)
                                }
                            } catch (_: Throwable) {
                                DownloadMandateResult.ServerError
                            }
                        }
                            ?: DownloadMandateResult.ServerError
                    }
                    is CallResult.Error -> {
                        // As with deletion, only a 401 is reported as Unauthorized, and every
                        // other error code becomes ServerError.
                        if (result.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            DownloadMandateResult.Unauthorized
                        } else {
                            DownloadMandateResult.ServerError
                        }
                    }
                    else -> DownloadMandateResult.ServerError
                }
            )
        }
    }
}
