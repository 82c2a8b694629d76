/*
 * A no-argument function that returns the annotation name of the owner's session class id, or null
 * when the session has no class id.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class SessionTokenProvider extends x0a implements v88 {
    final SessionOwner owner;
    public SessionTokenProvider(final SessionOwner owner) {
        super(0x0);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final AnnotationName invoke() {
        // The session is looked up again on each call, so a later change to the owner's session is
        // seen.
        final ClassId classId = SessionOwner.getSession(this.owner).getClassId();
        return (classId == null) ? null : classId.getAnnotationName();
    }

}
