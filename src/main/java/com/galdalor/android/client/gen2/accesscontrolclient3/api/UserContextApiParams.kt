/*
 * Builds immutable request-parameter objects for the user-context endpoints through Kotlin builder
 * DSLs: each factory creates a mutable Builder, runs the caller's lambda on it, then calls build()
 * to get the data class. For service agreements, query, from and size are all optional. The post
 * request needs its body, so its build() fails when the body was never set.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.client.gen2.accesscontrolclient3.model.UserContextPost
import dev.drewhamilton.extracare.DataApi

object UserContextApiParams {
    inline fun getUserContextServiceAgreements(initializer: GetUserContextServiceAgreements.Builder.() -> Unit): GetUserContextServiceAgreements {
        val builder = GetUserContextServiceAgreements.Builder()
        builder.initializer()
        return builder.build()
    }

    inline fun postUserContext(initializer: PostUserContext.Builder.() -> Unit): PostUserContext {
        val builder = PostUserContext.Builder()
        builder.initializer()
        return builder.build()
    }

    @DataApi
    data class GetUserContextServiceAgreements(
        val query: String? = null,
        val from: Int? = null,
        val size: Int? = null
    ) {
        class Builder {
            var query: String? = null
            var from: Int? = null
            var size: Int? = null

            fun build(): GetUserContextServiceAgreements {
                return GetUserContextServiceAgreements(
                    query = query,
                    from = from,
                    size = size
                )
            }
        }
    }

    @DataApi
    data class PostUserContext(
        val userContextPost: UserContextPost
    ) {
        class Builder {
            /**
             * Nullable only so the DSL can start empty; build() turns a value that was never set
             * into an IllegalArgumentException from requireNotNull.
             */
            var userContextPost: UserContextPost? = null

            fun build(): PostUserContext {
                return PostUserContext(
                    userContextPost = requireNotNull(userContextPost)
                )
            }
        }
    }

}
