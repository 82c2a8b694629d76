package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class SessionTokenProvider extends Lambda implements Function0 {
    final SessionOwner owner;
    public SessionTokenProvider(final SessionOwner owner) {
        super(0x0);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final AnnotationName invoke() {
        final ClassId classId = SessionOwner.getSession(this.owner).getClassId();
        // Null when the session has no class id; otherwise that id's annotation name.
        return (classId == null) ? null : classId.getAnnotationName();
    }

}
