package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/** The user profile use case's answer to a change (an address added, saved or removed, a new password) that the bank refused, with its response. */
class ActionFailure(val response: Response)

/** The user profile use case's answer to a change that the bank holds for approval. */
object ActionPending

/** The user profile use case's answer to a change that was cancelled (no use case handed in). */
object ActionCancelled

/** The user profile use case's answer to a phone number's read: the number, its type and whether it is the primary one. */
class LoadPhoneNumberSuccess(val userPhoneNumber: EmailField)

/** The edit phone number screen's event once its number was removed. */
object PhoneNumberDeletedEvent
