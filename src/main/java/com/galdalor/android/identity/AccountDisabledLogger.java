/*
 * Logs a warning, tagged with a description of the session definition's type, saying the
 * permanently-disabled account callback is not implemented.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;

public abstract class AccountDisabledLogger {
    public static void warnPermanentlyDisabled(@NotNull SessionDefinition sessionDefinition) {
        BBLogger.warning(TypeNames.describeType(sessionDefinition), "onAccountPermanentlyDisabled() not implemented.");
    }
}
