/*
 * A one-argument lambda that captures nine values and, when invoked with a Repository, passes all
 * of them to its update method.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamsBlock extends Lambda implements Function1 {
    /**
     * The fields are declared in alphabetical order but filled by position from the constructor,
     * and update receives them in first-to-ninth order.
     */
    final Object eighth;
    final Object fifth;
    final Object first;
    final Object fourth;
    final Object ninth;
    final Object second;
    final Object seventh;
    final Object sixth;
    final Object third;

    public ParamsBlock(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * A null repository is rejected before any value is passed on. invoke casts its argument, so
     * anything that is not a Repository fails at that cast.
     */
    public final void configure(@NotNull Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "it");
        repository.update(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth);
    }

    @Override
    public Object invoke(Object o) {
        configure((Repository) o);
        return Unit.INSTANCE;
    }
}
