package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

/**
 * A Koin qualifier (org.koin.core.qualifier.Qualifier) under the name the tree uses, so its values
 * (MenuInstanceId, the optional-dependency qualifiers) key definitions. getValue must never return
 * null.
 */
public interface TextSource extends Qualifier {
    @NotNull
    String getValue();
}
