/*
 * Packages nineteen captured values into a one-argument function: the constructor stores them as
 * fields, and invoking the function with a ForwardingUseCase passes all of them to that use case's
 * bind call. The values go out in the same order they came in, first through nineteenth. invoke
 * casts its argument, delegates to bindArguments and returns Unit, so callers that treat it as a
 * Function1 see no result value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BindArgumentsBlock extends MutableLambdaBase implements Function1 {
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;
    final Object fifth;
    final Object sixth;
    final Object seventh;
    final Object eighth;
    final Object ninth;
    final Object tenth;
    final Object eleventh;
    final Object twelfth;
    final Object thirteenth;
    final Object fourteenth;
    final Object fifteenth;
    final Object sixteenth;
    final Object seventeenth;
    final Object eighteenth;
    final Object nineteenth;

    public BindArgumentsBlock(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth, Object fifteenth, Object sixteenth, Object seventeenth, Object eighteenth, Object nineteenth) {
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
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
        this.seventeenth = seventeenth;
        this.eighteenth = eighteenth;
        this.nineteenth = nineteenth;
    }

    /**
     * The not-null check runs before any field is read, so a null use case fails here with an
     * exception and bind is never reached.
     */
    public final void bindArguments(@NotNull ForwardingUseCase it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order must match both the constructor's parameter order and bind's
        // parameter order. Swapping any two fields here would silently hand values to the wrong
        // bind parameters.
        it.bind(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, this.fifteenth, this.sixteenth, this.seventeenth, this.eighteenth, this.nineteenth);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a ForwardingUseCase throws ClassCastException at this cast,
        // before bindArguments runs.
        bindArguments((ForwardingUseCase) o);
        return Unit.INSTANCE;
    }
}
