/*
 * Visitor that writes a type signature back out as text as its callbacks arrive, appending to one
 * StringBuilder that toString returns. Formal type parameters open a single '<', which the first
 * superclass, parameter or return callback closes. Method parameters share one '(' that
 * visitReturnType closes with ')'.
 */
package com.galdalor.android.identity;

public final class SignatureBuilder extends SignatureVisitorBase {

    /**
     * Bit stack for nested type arguments. Each class type shifts it left, the low bit records
     * that this level opened '<', and endLevel pops it. For List<String> it goes 0, then 1 after
     * '<', 2 inside String, back to 1, then 0.
     */
    private int depth;

    private boolean inParameters;

    private boolean inTypeArguments;

    private final StringBuilder builder = new StringBuilder();

    public SignatureBuilder() {
        super(589824);
    }

    private void endLevel() {
        // An odd depth means the current class type opened type arguments, so they are closed
        // before the level is popped.
        if (this.depth % 2 == 1) {
            builder.append('>');
        }
        this.depth /= 2;
    }

    private void endTypeArguments() {
        if (this.inTypeArguments) {
            this.inTypeArguments = false;

            builder.append('>');
        }
    }

    @Override
    public SignatureVisitorBase visitArrayType() {
        builder.append('[');
        return this;
    }

    @Override
    public void visitBaseType(final char descriptor) {
        builder.append(descriptor);
    }

    @Override
    public SignatureVisitorBase visitClassBound() {
        return this;
    }

    @Override
    public void visitClassType(final String type) {
        builder.append('L');
        builder.append(type);
        depth *= 2;
    }

    @Override
    public void visitEnd() {
        endLevel();
        builder.append(';');
    }

    @Override
    public SignatureVisitorBase visitExceptionType() {
        builder.append('^');
        return this;
    }

    @Override
    public void visitFormalTypeParameter(final String name) {
        if (!this.inTypeArguments) {
            this.inTypeArguments = true;

            builder.append('<');
        }
        builder.append(name);
        builder.append(':');
    }

    @Override
    public void visitInnerClassType(final String name) {
        // The outer type's arguments, if any, are closed before '.name' is appended, so
        // Outer<X>.Inner keeps its '>' in place.
        endLevel();

        builder.append('.');
        builder.append(name);
        depth *= 2;
    }

    @Override
    public SignatureVisitorBase visitInterface() {
        return this;
    }

    @Override
    public SignatureVisitorBase visitInterfaceBound() {
        builder.append(':');
        return this;
    }

    @Override
    public SignatureVisitorBase visitParameterType() {
        endTypeArguments();
        if (!inParameters) {
            inParameters = true;

            builder.append('(');
        }
        return this;
    }

    @Override
    public SignatureVisitorBase visitReturnType() {
        endTypeArguments();
        // A method with no parameters still gets '(' here, so its signature begins with ().
        if (!inParameters) {
            builder.append('(');
        }
        builder.append(')');
        return this;
    }

    @Override
    public SignatureVisitorBase visitSuperclass() {
        endTypeArguments();
        return this;
    }

    @Override
    public SignatureVisitorBase visitTypeArgument(final char wildcard) {
        if (this.depth % 2 == 0) {
            this.depth |= 1;

            builder.append('<');
        }
        // Any wildcard character other than '=' is written before the argument; '=' writes
        // nothing.
        if (wildcard != '=') {
            builder.append(wildcard);
        }
        return this;
    }

    @Override
    public void visitTypeArgument() {
        if (this.depth % 2 == 0) {
            this.depth |= 1;

            builder.append('<');
        }
        builder.append('*');
    }

    @Override
    public void visitTypeVariable(final String name) {
        builder.append('T');
        builder.append(name);
        builder.append(';');
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
