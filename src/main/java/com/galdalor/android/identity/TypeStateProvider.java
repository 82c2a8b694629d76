/*
 * A provider whose execute ignores both its request parameters and its continuation and returns
 * whatever UseCaseRegistry.cancelledResult gives for this class.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class TypeStateProvider implements StringsProvider {

    private final ApiResult2 createState() {
        return UseCaseRegistry.cancelledResult(TypeStateProvider.class);
    }

    @Override
    @Nullable
    public Object execute(@NotNull PlacesRequestParameters placesRequestParameters, @NotNull Continuation continuation) {
        return createState();
    }
}
