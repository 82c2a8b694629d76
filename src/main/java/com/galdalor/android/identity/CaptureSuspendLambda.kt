/*
 * Holds eight capture arguments and a holder; invoking it takes the repository from the holder and
 * forwards the arguments in constructor order.
 */
package com.galdalor.android.identity

public class CaptureSuspendLambda(
	private val adaptedArguments: ActionHolder,
	private val path: Any?,
	private val data: Any?,
	private val content: Any?,
	private val headers: Any?,
	private val source: Any?,
	private val mediaType: Any?,
	private val size: Any?,
	private val sha256: Any?
) {
	public suspend operator fun invoke(): Any? {
		// If the holder yields any other type, this cast throws.
		val repository: FileAttachmentRepository = adaptedArguments.get() as FileAttachmentRepository
		return repository.capture(path, data, content, headers, source, mediaType, size, sha256)
	}
}
