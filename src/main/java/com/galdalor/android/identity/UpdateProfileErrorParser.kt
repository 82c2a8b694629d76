package com.galdalor.android.identity

import com.galdalor.android.userprofile.client.model.remote.UpdateProfileError
import com.squareup.moshi.JsonDataException
import java.io.IOException

fun UserProfileUpdateUseCase.parseUpdateProfileError(response: ResponseState): UpdateProfileError? {
    // Unchecked cast: any state other than Error throws ClassCastException here.
    val stringResponse = (response as ResponseState.Error).errorResponseValue.stringResponse
    return try {
        stringResponse?.let { getMoshi().adapter(UpdateProfileError::class.java).fromJson(it) }
    } catch (_ex: JsonDataException) {
        // JSON that doesn't match the error shape yields null instead of failing.
        null
    } catch (_ex: IOException) {
        // So does a body that is not JSON (a plain text or markup error page), empty or cut off.
        null
    }
}
