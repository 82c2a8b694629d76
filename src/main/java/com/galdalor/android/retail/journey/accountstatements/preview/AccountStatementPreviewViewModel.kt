/*
 * Downloads an account statement PDF into a given folder and reports progress and errors through
 * the state LiveData. loadPreview validates the arguments and stores them with the target file. It
 * then either reuses a non-empty cached file or launches a coroutine that fetches the bytes
 * through the use case and writes them to disk. getShareUri later turns that same file into a
 * content URI, so it needs loadPreview to have set pdfFile first. Every state change uses
 * postValue, so background coroutines can update it.
 */
package com.galdalor.android.retail.journey.accountstatements.preview

import android.content.Context
import android.net.Uri

import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsUseCase
import com.galdalor.android.retail.journey.accountstatements.CallState
import com.galdalor.android.retail.journey.accountstatements.common.IoDispatcherWrapper
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPreviewArgs
import com.galdalor.android.retail.journey.accountstatements.preview.LiveDataState.ErrorGenericDownloadAction
import com.galdalor.android.retail.journey.accountstatements.preview.LiveDataState.ErrorGenericShareAction
import com.galdalor.android.retail.journey.accountstatements.preview.LiveDataState.FileReady
import com.galdalor.android.retail.journey.accountstatements.preview.LiveDataState.Loading
import com.galdalor.android.retail.journey.accountstatements.preview.LiveDataState.UnsupportedExtension

import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

internal class AccountStatementPreviewViewModel(
    private val useCase: AccountStatementsUseCase,
    private val networkDispatcher: IoDispatcherWrapper
) : ViewModel() {

    /**
     * Set only in loadPreview; calling getShareUri before that throws inside runCatching and ends
     * as ErrorGenericShareAction.
     */
    private lateinit var pdfFile : File
    private lateinit var accountStatementPreviewArgs : AccountStatementPreviewArgs

    @VisibleForTesting
    val state = MutableLiveData<LiveDataState>()
    /**
     * Matches when the part after the last slash is exactly pdf or PDF: "application/pdf" matches,
     * "application/Pdf" does not.
     */
    private val pdfPattern = Pattern.compile("^.*/(pdf|PDF)$")

    private fun extensionOf(args: AccountStatementPreviewArgs): String =
        ".${args.contentType!!.split("/").last()}"

    private fun fileNameFor(args: AccountStatementPreviewArgs): String =
        "${args.uid ?: "statement_${args.url.hashCode()}"}${extensionOf(args)}"

    private fun logUnsupportedPath() {
        BBLogger.debug(this::class.java.simpleName, "The given file is outside the paths supported by the provider. Check your File provider configuration in the app manifest")
        state.postValue(ErrorGenericShareAction)
    }

    private fun isPdf(args: AccountStatementPreviewArgs): Boolean =
        pdfPattern.matcher(args.contentType!!).matches()

    // Prefers the document id; falls back to the download link.
    private suspend fun fetchStatementData(): CallState<ByteArray>  {
        val accountDocumentId = accountStatementPreviewArgs.uid
        val downloadLink = accountStatementPreviewArgs.url
        return when {
            accountDocumentId != null -> useCase.downloadStatementDocument(accountDocumentId)
            downloadLink != null -> useCase.downloadStatementPdf(downloadLink)
            else -> CallState.Empty
        }
    }

    private fun launchDownload() {
        // Runs off the main thread, which is why the results use postValue rather than setValue.
        viewModelScope.launch(networkDispatcher.dispatcher()) {
            when (val downloadDocumentState = fetchStatementData()) {
                is CallState.Success -> {
                    try {
                        writePdf(pdfFile, downloadDocumentState.data)
                        state.postValue(FileReady(pdfFile))
                    } catch (e: Throwable) {
                        // A failed write reports a download error instead of crashing the
                        // coroutine.
                        state.postValue(ErrorGenericDownloadAction)
                    }
                }
                else -> state.postValue(ErrorGenericDownloadAction)
            }
        }
    }

    fun loadPreview(
        destinationFolder: File?,
        previewArgs: AccountStatementPreviewArgs
    ) {
        // This check must come first, because isPdf and extensionOf force-unwrap contentType.
        if (!isCorrect(previewArgs)) {
            state.postValue(ErrorGenericDownloadAction)
            return
        }
        if (!isPdf(previewArgs)) {
            state.postValue(UnsupportedExtension(extensionOf(previewArgs)))
            return
        }
        if (destinationFolder == null) {
            state.postValue(ErrorGenericDownloadAction)
            return
        }

        // Must be set before launchDownload, since fetchStatementData reads it.
        this.accountStatementPreviewArgs = previewArgs
        state.postValue(Loading)
        pdfFile = File(destinationFolder, fileNameFor(previewArgs))
        pdfFile.also {
            // An existing non-empty file is reused without a network call; a missing or
            // zero-length one is downloaded again.
            if (!it.exists() || it.length() == 0L)
                launchDownload()
            else
                state.postValue(FileReady(it))
        }
    }

    fun getShareUri(context: Context): Uri? =
        kotlin.runCatching {
            // Must match the FileProvider authority declared in the manifest.
            val authority = "${context.packageName}.provider"
            FileProvider.getUriForFile(context, authority, pdfFile).also {
                if (it == null) logUnsupportedPath()
            }
        }.run {
            // Any exception, including an uninitialized pdfFile, is logged and posted as a share
            // error, and the method returns null.
            onFailure { logUnsupportedPath() }.getOrNull()
        }

    @VisibleForTesting
    fun writePdf(pdfFile: File, bytes: ByteArray) {
        if (!pdfFile.exists()) pdfFile.createNewFile()
        // FileOutputStream truncates the file, so a re-download replaces the old contents.
        FileOutputStream(pdfFile).use {
            it.write(bytes)
        }
    }

    /**
     * Requires at least one source (uid or url) and a content type.
     */
    private fun isCorrect(accountStatementPreviewArgs: AccountStatementPreviewArgs): Boolean =
        (accountStatementPreviewArgs.uid != null || accountStatementPreviewArgs.url != null) &&
            accountStatementPreviewArgs.contentType != null
}
