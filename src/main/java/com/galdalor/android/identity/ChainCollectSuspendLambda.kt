package com.galdalor.android.identity

/** Yields the continuation of the current handle, or of every handle linked in the current state's list. */
internal suspend fun SuspendingSequenceConsumer.collectChain(current: JobNodeBase) {
    when (val node = current.state) {
        is ContinuationJobHandle -> emit(node.continuation)
        is PendingState -> {
            val chainNode = node.list
            if (chainNode == null) return else {
                // The list is circular, with chainNode as its head. The walk starts after the head
                // and stops on reaching it again, so the head itself is never emitted.
                var node = chainNode.next as StateAction
                while (node != chainNode) {
                    when (node) {
                        is ContinuationJobHandle -> emit(node.continuation)
                    }
                    node = node.nextNode
                }
            }
        }
    }
}
