/*
 * Reports whether the two lists' combined size is not a multiple of `owner.pageSize`; for example,
 * 25 with a page size of 10 gives true.
 */
package com.galdalor.android.identity

class ListSizeCheck(private val owner: MessageListViewModel2) {
    fun check(
        access: List<ConversationInfo>,
        bcv: List<ConversationInfo>
    ): Boolean {
        return (access.size + bcv.size).rem(owner.pageSize) > 0
    }
}
