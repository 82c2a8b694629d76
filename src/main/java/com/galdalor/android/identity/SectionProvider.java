/*
 * Contract for anything that can supply a SectionModel, never null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface SectionProvider {

    @NotNull
    SectionModel getSectionModel();
}
