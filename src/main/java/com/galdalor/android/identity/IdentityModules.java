/*
 * Keeps two module references in one static list built at class load and returned by getModules.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class IdentityModules {

    @NotNull
    public static final IdentityModulesCompanion Companion = new IdentityModulesCompanion(null);

    /**
     * Must follow Companion: static fields initialise in textual order, so moving this field up
     * would pass null.
     */
    @NotNull
    private static final List<Function2> modules = CollectionsKt.listOf(new Function2[]{new PrimaryModuleReference(IdentityModules.Companion), new SecondaryModuleReference(IdentityModules.Companion)});

    public static final List getModules() {
        return modules;
    }
}
