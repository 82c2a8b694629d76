package com.galdalor.android.identity

/**
 * Two of the default application feature flags of UniversalApplicationConfiguration; the others
 * are DefaultSessionListener, EmptySessionListener, NoOpSessionListener and NoOpSink.
 */
object ExtendedFeatureFlag : SessionListener2

object BaseFeatureFlag : SessionListener2
