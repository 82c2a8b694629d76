/*
 * Turns a StackElement into text that joins four parts: days, hours, a dot, minutes, a space and
 * seconds. Each part comes from a VerificationMessages helper, called with a style number fixed at
 * construction. The day part is built from dayStyle alone. The hour part uses the element's first
 * component, the minute part its third component, and the second part its seconds-of-minute value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimeFormatLambda extends Lambda implements Function1 {
    final int dayStyle;
    final int hourStyle;
    final int minuteStyle;
    final int secondStyle;

    public DateTimeFormatLambda(int dayStyle, int hourStyle, int minuteStyle, int secondStyle) {
        super(1);
        this.dayStyle = dayStyle;
        this.hourStyle = hourStyle;
        this.minuteStyle = minuteStyle;
        this.secondStyle = secondStyle;
    }

    @NotNull
    public final String invoke(@NotNull StackElement stackElement) {
        Intrinsics.checkNotNullParameter(stackElement, "it");
        return VerificationMessages.formatDays(this.dayStyle)
                + VerificationMessages.formatHours(stackElement.component1(), hourStyle)
                + "." + VerificationMessages.formatUnit(stackElement.component3(), minuteStyle)
                + " " + VerificationMessages.formatUnit(VerificationMessages.getSecondsOfMinute(stackElement), secondStyle);
    }

    @Override
    public Object invoke(Object o) {
        // Generic entry point; any argument that is not a StackElement fails the cast with
        // ClassCastException.
        return invoke((StackElement) o);
    }
}
