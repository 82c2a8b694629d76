/*
 * Builds a new list of two error resolvers that share one auth client: an OAuth2 resolver wired to
 * a session-expiry handler, then a challenges resolver with its own post-challenge actions.
 */
package com.galdalor.android.identity;

import android.app.Application;
import android.content.Context;

import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.resolver.BBIdentityChallengesResolver;
import com.galdalor.android.identity.resolver.BBIdentityPostChallengesActions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorResolversKt {
  @NotNull
  public static final List<ErrorResponseResolver> createErrorResolvers(@NotNull Context context, @NotNull BBIdentityAuthClient authClient, @NotNull String tag) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(authClient, "authClient");
    Intrinsics.checkNotNullParameter(tag, "tag");
    List<ErrorResponseResolver> config = new ArrayList<>();
    // The application context is cast to Application, so a context whose application context is
    // not an Application throws ClassCastException here.
    config.add(new OAuth2ErrorResponseResolver(authClient, new SessionExpiredHandler((Application) context.getApplicationContext())));
    config.add(new BBIdentityChallengesResolver(context, authClient, new BBIdentityPostChallengesActions(authClient)));
    // The result is a mutable ArrayList with the OAuth2 resolver at index 0 and the challenges
    // resolver at index 1.
    return config;
  }
}
