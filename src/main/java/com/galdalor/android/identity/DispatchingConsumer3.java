/*
 * A Consumer whose behaviour is fixed by the int kind given at construction. accept casts its
 * argument to the type that kind expects and passes it to the matching handler.
 */
package com.galdalor.android.identity;

import java.text.DateFormat;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import org.junit.platform.engine.TestDescriptor;

public final class DispatchingConsumer3 implements Consumer {
    public final int kind;

    public DispatchingConsumer3(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // If the argument's runtime type does not match the kind, the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DateFormats.configure((DateFormat) obj);
                return;
            case 1:
                AssertionErrors.handle((AssertionError) obj);
                return;
            case 2:
                // The compiled pattern is discarded, so the only effect is a
                // PatternSyntaxException when the string is not a valid regex.
                Pattern.compile((String) obj);
                return;
            case 3:
                TestDescriptors.process((TestDescriptor) obj);
                return;
            // Every other kind, including negative values, takes this branch.
            default:
                ((org.junit.platform.engine.support.hierarchical.e.a) obj).i();
                return;
        }
    }
}
