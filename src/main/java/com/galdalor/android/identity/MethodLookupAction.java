/*
 * Privileged action that resolves a public method from a class name, method name and parameter
 * types, giving null on failure; equals and hashCode cover all three values.
 */
package com.galdalor.android.identity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.util.Arrays;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class MethodLookupAction implements PrivilegedAction<Method> {
    private final String className;
    private final String methodName;
    private final Class<?>[] parameterType;

    public MethodLookupAction(String className, String methodName, Class<?>... parameterType) {
        this.className = className;
        this.methodName = methodName;
        this.parameterType = parameterType;
    }

    @Override // java.security.PrivilegedAction
    @MaybeNull
    @SuppressFBWarnings(justification = "Exception should not be rethrown but trigger a fallback.", value = {"REC_CATCH_EXCEPTION"})
    public Method run() {
        try {
            return Class.forName(this.className).getMethod(this.methodName, this.parameterType);
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MethodLookupAction methodLookupAction = (MethodLookupAction) obj;
        if (!this.className.equals(methodLookupAction.className)) {
            return false;
        }
        if (!this.methodName.equals(methodLookupAction.methodName)) {
            return false;
        }
        // Parameter types are compared element by element, so two separately built arrays holding
        // the same classes match.
        return Arrays.equals(this.parameterType, methodLookupAction.parameterType);
    }

    @Override
    public int hashCode() {
        // Mixes the class hash with both names at multiplier 31 and adds the array hash, covering
        // the same fields that equals compares.
        int hash = getClass().hashCode() * 31;
        int combined = HashCodes.combine(this.className, hash, 31);
        return HashCodes.combine(this.methodName, combined, 31) + Arrays.hashCode(this.parameterType);
    }
}
