package com.galdalor.android.identity

import android.os.Build
import android.os.storage.StorageManager

suspend fun documentDescriptorCoroutine(viewModel: DocumentViewModel, storageManager: StorageManager?) {
            val sideEffect = viewModel.fetchFromUseCase()
            when (sideEffect) {
                is FetchSuccess -> {
                    // The in-memory file descriptor path needs API 26 or higher and a non-null
                    // StorageManager. If either is missing, the bytes go through
                    // viewModel.writeBytes instead and the state becomes Idle.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && storageManager != null) {
                        val inMemoryFileIO = InMemoryFileIO(storageManager)
                        val fileDescriptor = inMemoryFileIO.openMemoryFile(sideEffect.data)
                        val loanDocument =
                            LoanDocument(
                                loanAgreementId = viewModel.args.loanAgreementId,
                                fileDescriptor = FileDescriptorSource(fileDescriptor),
                                documentSummary = viewModel.args.documentSummary,
                                sizeInBytes = sideEffect.data.size,
                            )
                        // The holder is set before the state is posted, so an observer reacting to
                        // DocumentOpened finds the document already stored.
                        LoanDocumentHolder.instance.setLoanDocument(loanDocument)
                        viewModel.resultLiveData.postValue(DocumentOpened(fileDescriptor))
                    } else {
                        val loanDocument =
                            viewModel.writeBytes(
                                responseBytes = sideEffect.data,
                            )
                        LoanDocumentHolder.instance.setLoanDocument(loanDocument)
                        viewModel.resultLiveData.postValue(DocumentScreenState.Idle)
                    }
                }

                else -> viewModel.resultLiveData.postValue(DocumentScreenState.Completed)
            }
        }
