/*
 * Resolver that holds a target with a kind and a tag. On resolve it passes the tag, the target and
 * the context to a static resolver chosen by kind.
 */
package com.galdalor.android.identity;

public final class DelegatingSuspendFunction implements Resolver {
    public final int kind;
    public final String tag;
    public final Object target;

    public DelegatingSuspendFunction(Object target, int kind, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.target = target;
    }

    // Dispatches to one of two resolvers depending on kind.
    @Override
    public final Object resolve(ResolutionContext context) {
        // Kind 0 casts the target to TextConverter and every other kind casts it to
        // ComponentRegistration, so a target of the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return TextConverterResolver.resolve(this.tag, (TextConverter) this.target, context);
            default:
                return RegistrationResolver.resolve(this.tag, (ComponentRegistration) this.target, context);
        }
    }
}
