/*
 * A HeaderFactory that always returns one fixed string, with equality, hash and string form all
 * based on that value.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class StringHeaderFactory implements HeaderFactory {

    @NonNull
    private final String value;

    public StringHeaderFactory(@NonNull String value) {
        this.value = value;
    }


    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {

        // A null or non-StringHeaderFactory argument gives false, and two factories holding equal
        // strings are equal.
        return other instanceof StringHeaderFactory
                && value.equals(((StringHeaderFactory) other).value);

    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return IntHashHelper.appendAndBuild(new StringBuilder("StringHeaderFactory{value='"), value, "'}");
    }
}
