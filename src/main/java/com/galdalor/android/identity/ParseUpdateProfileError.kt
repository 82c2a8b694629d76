package com.galdalor.android.identity

import com.galdalor.android.userprofile.client.model.remote.UpdateProfileError
import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses the error response of the given [result] into a new instance of [UpdateProfileError].
 * Returns null when the response has no body or the body can't be read as an [UpdateProfileError].
 */
internal suspend fun parseUpdateProfileError(
    result: ApiResult,
    profileParser: UserProfileOtpRepository,
): UpdateProfileError? = withContext(Dispatchers.Default) {
    // The cast throws ClassCastException unless result is an ApiResult.Error, so callers must only
    // pass error results.
    val serverError = (result as ApiResult.Error).errorResponse.stringResponse
    if (serverError == null) null else {
        // A body that doesn't match UpdateProfileError gives null.
        try {
            // Parsing runs on Dispatchers.Default. Only JsonDataException and IOException (not JSON,
            // empty or cut off) are caught here, so other exceptions from the adapter reach the caller.
            profileParser.moshi.adapter<UpdateProfileError?>(UpdateProfileError::class.java)
                .fromJson(serverError)
        } catch (exception: JsonDataException) {
            null
        } catch (exception: IOException) {
            null
        }
    }
}
