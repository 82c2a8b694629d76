package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.lob;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class MoshiDefinition extends x0a implements l98 {

    @NotNull
    public static final MoshiDefinition INSTANCE;

    public MoshiDefinition() {
        super(2);
    }

    public final Moshi create(@NotNull final dhf scope, @NotNull final v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // The four lob results are registered in this order, and each call of create builds a
        // separate Moshi. PushHandlersDefinition casts three of its scope results to Moshi.
        return new Moshi.Builder().b(lob.b()).b(lob.c()).b(lob.d()).b(lob.e()).build();
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.create((dhf)o, (v26)o2);
    }

    static {
        INSTANCE = new MoshiDefinition();
    }
}
