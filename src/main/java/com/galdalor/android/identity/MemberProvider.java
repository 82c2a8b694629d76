/*
 * A zero-argument function that returns the result of calling j0 on the held q0 instance, typed as
 * a nullable Member.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Member;

import org.jetbrains.annotations.Nullable;

public final class MemberProvider extends LambdaBase implements Function0 {
    final kotlin.reflect.jvm.internal.q0 member;

    public MemberProvider(kotlin.reflect.jvm.internal.q0 property) {
        super(0);
        this.member = property;
    }

    @Override
    @Nullable
    public final Member invoke() {
        return this.member.j0();
    }
}
