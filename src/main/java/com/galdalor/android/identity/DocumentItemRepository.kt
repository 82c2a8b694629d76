/*
 * Loads document items through the common client API and reduces the outcome to one
 * DocumentItemsState: mapped items, an empty placeholder, an unauthorized state or a default
 * state.
 */
package com.galdalor.android.identity

import com.galdalor.android.commonclient.api.CommonClientApi
import com.galdalor.android.commonclient.model.response.DocumentItemRemote

/**
 * This repository uses common client API to load document items.
 */
class DocumentItemRepository (
    private val commonClientApi: CommonClientApi,
    private val documentItemRemoteMapper: DocumentItemMapper
) : SuspendAction<DocumentItemsState> {

    override suspend fun execute(): DocumentItemsState {
        // The call suspends until it finishes; any result that is neither Success nor Error also
        // falls back to DefaultState.
        return when(val apiResult = commonClientApi.getDocuments().suspendCancellable()) {
            is ApiResult.Success -> {
                val data: List<DocumentItemRemote> = apiResult.dataValue
                if (data.isNotEmpty()) {
                    DocumentItemsLoaded(data.map { item -> documentItemRemoteMapper.map(item) })
                } else {
                    EmptyPlaceholder
                }
            }
            is ApiResult.Error -> {
                // Only a 401 response code is singled out as Unauthorized; other codes, such as
                // 500, give DefaultState.
                if (apiResult.errorResponseValue.responseCode == 401) {
                    Unauthorized
                } else {
                    DefaultState
                }
            }
            else -> DefaultState
        }
    }

}
