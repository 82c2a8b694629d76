/*
 * Holds an ordered collection of mask/range pairs and folds them into an int modifier word. The
 * typed factories only wrap varargs of one modifier kind into that collection.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Collection;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class ModifierSet {

    private final Collection<MaskRange> modifiers;

    public ModifierSet(Collection<MaskRange> modifiers) {
        this.modifiers = modifiers;
    }

    public static <S extends MaskRange> ModifierSet of(Collection<? extends S> modifiers) {
        return new ModifierSet((Collection) modifiers);
    }

    public static ModifierSet ofTypeModifiers(TypeModifier... modifiers) {
        return of(Arrays.asList(modifiers));
    }

    public static ModifierSet ofFieldModifiers(FieldModifier... modifiers) {
        return of(Arrays.asList(modifiers));
    }

    public static ModifierSet ofMethodModifiers(MethodModifier... modifiers) {
        return of(Arrays.asList(modifiers));
    }

    public static ModifierSet ofParameterModifiers(ParameterModifier... modifiers) {
        return of(Arrays.asList(modifiers));
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return modifiers.equals(((ModifierSet) other).modifiers);
    }

    public int resolveDefault() {
        // Applies the entries to an all-clear word.
        return resolve(0);
    }

    public int resolve(int modifiers) {
        for (MaskRange modifier : this.modifiers) {
            // Each entry clears its range bits, then sets its mask bits, so a later entry
            // overrides an earlier one in the same range. For example, start 0b0110 with range
            // 0b0011 and mask 0b0001 gives (0b0110 & 0b1100) | 0b0001 = 0b0101.
            modifiers = (modifiers & ~modifier.getRange()) | modifier.getMask();
        }
        return modifiers;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + modifiers.hashCode();
    }
}
