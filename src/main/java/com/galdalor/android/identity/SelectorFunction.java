/*
 * Maps one object to another by a mapping chosen once, in the constructor, by an integer kind.
 * apply switches on that kind and casts the argument to the type the mapping expects. Kinds 0 to
 * 28 each have a case, and any other value, including a negative one, falls to the default, which
 * reads the value of a TestInstance annotation. If the argument type does not match the kind, the
 * cast throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.junit.jupiter.api.DisplayNameGeneration;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.condition.EnabledIf;
import org.junit.jupiter.api.condition.EnabledOnJre;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.parallel.Execution;
import org.junit.jupiter.api.parallel.ExecutionMode;
import org.junit.jupiter.api.parallel.ResourceLock;
import org.junit.platform.engine.TestDescriptor;

public final class SelectorFunction implements Function {
    // Selects which mapping apply() performs
    public final int kind;

    /**
     * The kind is not range-checked here; an out-of-range kind only shows up through the default
     * branch's cast.
     */
    public SelectorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object p0) {
        switch (this.kind) {
            case 0 -> {
                // Kinds 0 to 2, 11, 15, 17, 19 and 23, and the default, read an attribute of a
                // JUnit annotation instance. The other kinds convert or unwrap values.
                return ((EnabledIf) p0).value();
            }
            case 1 -> {
                return ((EnabledIf) p0).disabledReason();
            }
            case 2 -> {
                return ((EnabledOnJre) p0).disabledReason();
            }
            case 3 -> {
                return EngineContext.DEFAULT.forClass((Class<?>) p0);
            }
            case 4 -> {
                return ((ValueContainer) p0).getDescription();
            }
            case 5 -> {
                // A null string throws NullPointerException. trim strips leading and trailing
                // whitespace, so "  a b " becomes "a b".
                return ((String) p0).trim();
            }
            case 6 -> {
                return ((NamedElement) p0).getName();
            }
            case 7 -> {
                // Kinds 7 and 21 both wrap the set in a read-only view. Later changes to the
                // LinkedHashSet show through the view, and its insertion order is kept.
                return Collections.unmodifiableSet((LinkedHashSet) p0);
            }
            case 8 -> {
                // Kinds 8, 10 and 26 all read getValue from a ValueContainer.
                return ((ValueContainer) p0).getValue();
            }
            case 9 -> {
                return InstanceConversions.convert((InstanceFactory) p0);
            }
            case 10 -> {
                return ((ValueContainer) p0).getValue();
            }
            case 11 -> {
                return ((DisplayNameGeneration) p0).value();
            }
            case 12 -> {
                return ClassInspector.inspect((Class) p0);
            }
            case 13 -> {
                // Optional.get throws NoSuchElementException on an empty Optional, so this kind
                // needs a value to be present.
                return (ExecutionSettings) ((Optional) p0).get();
            }
            case 14 -> {
                return ((TestDescriptor) p0).e();
            }
            case 15 -> {
                return ((ExtendWith) p0).value();
            }
            case 16 -> {
                // Returns a stream over the array, not a list; a null array throws.
                return Arrays.stream((Class[]) p0);
            }
            case 17 -> {
                return ((Order) p0).value();
            }
            case 18 -> {
                return ListConversions.wrap((List) p0);
            }
            case 19 -> {
                return ((Tag) p0).value();
            }
            case 20 -> {
                return NamedElement.fromName((String) p0);
            }
            case 21 -> {
                return Collections.unmodifiableSet((LinkedHashSet) p0);
            }
            case 22 -> {
                return ExecutionSettings.fromResourceLock((ResourceLock) p0);
            }
            case 23 -> {
                return ((Execution) p0).value();
            }
            case 24 -> {
                return ExecutionSettings.fromExecutionMode((ExecutionMode) p0);
            }
            case 25 -> {
                return ((Class) p0).getSimpleName();
            }
            case 26 -> {
                return ((ValueContainer) p0).getValue();
            }
            case 27 -> {
                return ((EngineContext) p0).resolve();
            }
            case 28 -> {
                return UriConversions.fromUri((URI) p0);
            }
            default -> {
                return ((TestInstance) p0).value();
            }
        }
    }
}
