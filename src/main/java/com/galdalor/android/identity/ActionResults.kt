package com.galdalor.android.identity

import com.galdalor.android.utils.net.response.Response

/** The user profile use case's answer to a change (an address added, saved or removed) that the bank refused, with its response. */
class ActionFailure(val response: Response)
