/*
 * Chains several URL enumerations into one and reads each in list order until it runs dry. The
 * list passed in is consumed: each switch takes its head with remove(0), so the caller's list
 * shrinks and must support removal.
 */
package com.galdalor.android.identity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

import net.bytebuddy.utility.nullability.UnknownNull;

public final class CompositeUrlEnumeration implements Enumeration<URL> {
    private static final int FIRST = 0;

    @UnknownNull
    private Enumeration<URL> currentEnumeration;
    private final List<Enumeration<URL>> enumerations;

    public CompositeUrlEnumeration(List<Enumeration<URL>> enumerations) {
        this.enumerations = enumerations;
    }

    @Override
    @SuppressFBWarnings(justification = "Null reference is avoided by element check.", value = {"UWF_FIELD_NOT_INITIALIZED_IN_CONSTRUCTOR"})
    public URL nextElement() {
        // This call is what advances to the next enumeration, so currentEnumeration is non-null
        // whenever the check passes.
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        return this.currentEnumeration.nextElement();
    }

    @Override
    public boolean hasMoreElements() {
        Enumeration<URL> enumeration = this.currentEnumeration;
        if (enumeration != null && enumeration.hasMoreElements()) {
            return true;
        }
        // Move on to the next pending enumeration once the current one is exhausted.
        if (!this.enumerations.isEmpty()) {
            this.currentEnumeration = this.enumerations.remove(0);
            // Recursing re-checks the enumeration just taken, so empty ones are skipped one after
            // another until one has an element or the list is empty.
            return hasMoreElements();
        }
        return false;
    }
}
