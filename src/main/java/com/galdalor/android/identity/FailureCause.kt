package com.galdalor.android.identity

/** Why a contact call failed: [NotFound], [NoInternetError] or [UnknownFailure]. */
abstract class FailureCause(cause: Throwable?) : Exception(cause)

/** A failure of no known kind, such as the bank refusing the contact. */
class UnknownFailure(cause: Throwable?) : FailureCause(cause)

/** Base of the contact use case's results: [SuccessResult5] or [Failure3]. */
abstract class NonInstantiableBase15 @JvmOverloads constructor(marker: Any? = null)
