/*
 * Builds a cold flow that works out the terms URL for the current realm's country and flavor,
 * saves that document into the given file, and re-emits the save's outcomes through mapFileData.
 */
package com.galdalor.android.identity

import android.net.Uri
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public suspend fun CoreDocumentImporter.downloadDocumentSuspend(
    file: File
): Flow<FileProcessor.FileOutcome> =
    flow {
        var termsDocumentUrl: String

        // This lookup sits outside the try, so a failure here reaches the collector instead of
        // becoming Skipped; Locale.ROOT makes the uppercasing give the same result on any device
        // locale.
        val countryCode = realmHandler.currentRealm().getProperty().country().code().uppercase(Locale.ROOT)
        try {
            termsDocumentUrl = DocumentUrls.sddTermsUrl(
                flavorProvider.flavor(),
                countryCode
            )
        } catch (e: Exception) {
            emit(FileProcessor.FileOutcome.Skipped)
            return@flow
        }

        val documentName: String? = Uri.parse(termsDocumentUrl).lastPathSegment
        emitAll(
            coreDocumentUseCase.saveDocument(file, termsDocumentUrl, documentName)
                .mapFileData()
        )
    }
