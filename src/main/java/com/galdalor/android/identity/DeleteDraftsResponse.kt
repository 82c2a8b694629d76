package com.galdalor.android.identity

/**
 * @param deletedItems ids of the drafts which were deleted
 * @param failedItems ids of the drafts which were not deleted
 */
data class DeleteDraftsResponse(
    val deletedItems: List<String>,
    val failedItems: List<String>
)
