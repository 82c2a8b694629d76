/*
 * Completion callback that disposes every EventFlow in its array with the given cause. A failing
 * disposal does not stop the loop. The first failure is rethrown at the end with any later
 * failures added to it as suppressed. The Object overload casts its argument to Throwable and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class DisposeAllHandler extends LambdaBase implements SingleArgBlock {
    final EventFlow[] disposables;

    public DisposeAllHandler(EventFlow[] eventFlowArr) {
        super(1);
        this.disposables = eventFlowArr;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@Nullable Throwable th) {
        Throwable th2 = null;
        for (EventFlow eventFlow : this.disposables) {
            try {
                Disposables.dispose(eventFlow, th);
            } catch (Throwable th3) {
                // Example: if flows 1 and 3 fail, flow 2 is still disposed, and flow 1's error is
                // thrown with flow 3's error suppressed.
                if (th2 == null) {
                    th2 = th3;
                } else {
                    ThrowableUtilsKt.addSuppressedSafely(th2, th3);
                }
            }
        }
        if (th2 != null) {
            // rethrow never returns normally; the throw keyword only makes this statement end the
            // method.
            throw rethrow(th2);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
