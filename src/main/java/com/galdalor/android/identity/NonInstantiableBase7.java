package com.galdalor.android.identity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An address search's answer: the addresses found ({@link SuccessResult}), none ({@link EmptyState13}), a failed search
 * ({@link EmptyState8}) or a search that could not reach its service ({@link EmptyState11}).
 */
public abstract class NonInstantiableBase7 {
    NonInstantiableBase7(DefaultConstructorMarker marker) {
    }
}
