/*
 * Fetches a document's bytes through the view model and posts a screen state to its result. On
 * FetchSuccess with API level 26 or higher and a non-null storage manager, the bytes go into an
 * in-memory file whose descriptor is wrapped in a LoanDocument and posted as Success. Otherwise
 * documentPipe builds the LoanDocument and Unavailable is posted. Any other outcome posts Failure.
 */
package com.galdalor.android.identity

import android.os.Build
import android.os.storage.StorageManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun documentDescriptorCoroutine(viewModel: DocumentViewModel, storageManager: StorageManager?) {
            // The fetch block either returns its result at once or suspends this call until it
            // resumes the continuation with one.
            val sideEffect = suspendCoroutineUninterceptedOrReturn<Any?> { DocumentViewModel.`access$fetchFromUseCase`(viewModel, it) }
            when (sideEffect) {
                is FetchSuccess -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && storageManager != null) {
                        val inMemoryFileIO = InMemoryFileIO(storageManager)
                        val fileDescriptor = inMemoryFileIO.openMemoryFile(sideEffect.data as ByteArray)
                        val loanDocument =
                            LoanDocument(
                                viewModel.args.fileName,
                                { fileDescriptor },
                                viewModel.args.contentType,
                                (sideEffect.data as ByteArray).size,
                            )
                        LoanDocumentHolder.instance.setLoanDocument(loanDocument)
                        viewModel.result.postValue(ScreenState6.Success(fileDescriptor))
                    } else {
                        val loanDocument =
                            documentPipe(viewModel, sideEffect.data as ByteArray)
                        LoanDocumentHolder.instance.setLoanDocument(loanDocument)
                        viewModel.result.postValue(ScreenState6.Unavailable)
                    }
                }

                else -> viewModel.result.postValue(ScreenState6.Failure)
            }
        }
