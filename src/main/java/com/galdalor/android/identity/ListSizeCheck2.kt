package com.galdalor.android.identity

/**
 * Checks if the second list holds fewer than MAX items.
 */
internal class ListSizeCheck2(private val messageListViewModel: MessageListViewModel) :
    suspend (List<DraftInfo>, List<DraftInfo>) -> Boolean {
    /**
     * The first list is ignored. Only the second list's size is compared with MAX.
     */
    override suspend operator fun invoke(
        first: List<DraftInfo>, second: List<DraftInfo>
    ) = second.size < messageListViewModel.MAX
}
