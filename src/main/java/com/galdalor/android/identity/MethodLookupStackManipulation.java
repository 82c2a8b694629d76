/*
 * Describes how generated code looks up a method at run time through reflection. It supplies the
 * method's name as a constant and picks Class.getMethod or Class.getDeclaredMethod as the lookup
 * call. It can also wrap itself in a cached lookup.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.bytecode.StackManipulation;

public final class MethodLookupStackManipulation extends BaseStackManipulation implements MethodLookupSource {
    private static final MethodDefinition.Lookup getMethodLookup;
    private static final MethodDefinition.Lookup getDeclaredMethodLookup;

    static {
        // Both reflective Method handles are resolved once, when the class loads; a missing one
        // becomes an IllegalStateException during class initialization.
        try {
            getMethodLookup = new MethodLookupImpl(Class.class.getMethod("getMethod", String.class, Class[].class));
            getDeclaredMethodLookup = new MethodLookupImpl(Class.class.getMethod("getDeclaredMethod", String.class, Class[].class));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Could not locate method lookup", e);
        }
    }

    public MethodLookupStackManipulation(MethodDefinition.Lookup lookup) {
        super(lookup);
    }

    @Override
    public StackManipulation pushConstant() {
        // The name is the first argument the chosen lookup call takes, ahead of the parameter
        // types.
        return new ConstantStackManipulation(this.method.getName());
    }

    @Override
    public MethodDefinition.Lookup lookupMethod() {
        // Public methods are found with getMethod, all others with getDeclaredMethod
        return this.method.isPublic() ? getMethodLookup : getDeclaredMethodLookup;
    }

    @Override
    public StackManipulation cached() {
        return new CachedMethodLookup(this);
    }
}
