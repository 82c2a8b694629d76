package app.common.core.identity.session

import android.content.Context
import com.galdalor.android.core.networking.auth.BBOAuth2InvalidAccessTokenResolver
import com.galdalor.android.core.networking.auth.BBOAuth2InvalidRefreshTokenResolver
import com.galdalor.android.core.networking.error.ErrorResponseResolver
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.resolver.BBIdentityChallengesResolver

/**
 * The resolvers that handle an expired or challenged session (HTTP 401) for an identity client.
 */
object SessionExpirationResolvers {

    /**
     * In order: the identity challenges (the chain the client registers itself, so
     * [BBIdentityAuthClient.identityErrorResponseResolversRegistered] still holds), then an expired
     * access token (refreshed and the request replayed), then an invalid refresh token (session
     * ended).
     */
    @JvmStatic
    fun create(context: Context, client: BBIdentityAuthClient, logTag: String): List<ErrorResponseResolver> {
        BBLogger.debug(logTag, "Session expiration handling for <${client.javaClass.name}>")
        return listOf(
            BBIdentityChallengesResolver.buildChain(context.applicationContext, client),
            BBOAuth2InvalidAccessTokenResolver(client, emptyMap(), null),
            BBOAuth2InvalidRefreshTokenResolver(client),
        )
    }
}
