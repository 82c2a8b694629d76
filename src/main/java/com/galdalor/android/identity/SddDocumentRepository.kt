/*
 * Writes a mandate document into a given file. writeFile runs the account overview use case and,
 * for each overview carrying a document UUID, downloads the document through the SDD client with
 * the cache key as second argument, writes the bytes and emits the file. Overviews without a UUID
 * contribute nothing, and flatMapConcat handles them one after another.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import com.galdalor.android.sddclient.api.SddClientApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileOutputStream

class SddDocumentRepository(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
) : FileWriter {

    override suspend fun writeFile(file: File, cacheKey: String) = accountOverviewUseCase
        .execute()
        .flatMapConcat { accountOverview ->
            accountOverview.mandateDetails?.documentUuid?.let { documentUuid ->
                requestDocument(file, documentUuid.toString(), cacheKey)
            } ?: emptyFlow()
        }

    // Downloads the document and stores its bytes in the given file.
    private suspend fun requestDocument(
        file: File,
        mandateId: String,
        mandateKey: String,
    ) = flow {
        val document = sddClientApi.downloadMandateDocument(
            mandateId,
            mandateKey,
        )
        writeBytes(file, document)
        emit(file)
    }

    private fun writeBytes(file: File, bytes: ByteArray) {
        // Existing content is replaced, since FileOutputStream opens without append.
        if (!file.exists()) {
            file.createNewFile()
        }
        FileOutputStream(file).use {
            it.write(bytes)
            it.flush()
            it.close()
        }
    }
}
