package app.common.core.identity.session

import android.content.Context
import com.galdalor.android.core.networking.error.ErrorResponseResolver
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.ErrorResolversKt
import com.galdalor.android.identity.client.BBIdentityAuthClient

/**
 * The resolvers that handle an expired or challenged session (HTTP 401) for an identity client.
 */
object SessionExpirationResolvers {

    /**
     * The app's own list ([ErrorResolversKt.createErrorResolvers]): an expired access token is refreshed and the
     * request replayed, a rejected refresh token ends the session (the session-expired router), then the identity
     * challenges.
     */
    @JvmStatic
    fun create(context: Context, client: BBIdentityAuthClient, logTag: String): List<ErrorResponseResolver> {
        BBLogger.debug(logTag, "Session expiration handling for <${client.javaClass.name}>")
        return ErrorResolversKt.createErrorResolvers(context, client, logTag)
    }
}
