package com.galdalor.android.identity

abstract class RecyclableQueueItem(
    val name: String,
    val cancelable: Boolean = true,
) {
    var queue: RecyclableQueue? = null
    var runAt: Long = -1L

    /** Assigns [queue] to this task; a task may belong to only one queue. */
    fun attachQueue(queue: RecyclableQueue) {
        val current = this.queue
        // Attaching to the same queue again does nothing. Attaching to a different queue while one
        // is set throws IllegalStateException.
        if (current === queue) return
        check(current == null) { "task is in multiple queues" }
        this.queue = queue
    }

    abstract fun execute(): Long

    override fun toString(): String = name
}
