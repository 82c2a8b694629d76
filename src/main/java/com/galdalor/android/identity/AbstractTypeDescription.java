/*
 * Derives the descriptor, a dotted name and a simple name for a type from just two facts: the name
 * from r() and the enclosing type from u1(). It also fixes the answers for a0, c0, the stack size
 * and v. Every other member is abstract, so a subclass supplies only raw facts such as r(), u1(),
 * getName(), p1() and isLocalType(), and these methods build on them.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.utility.nullability.MaybeNull;

public abstract class AbstractTypeDescription extends net.bytebuddy.description.type.o {
    @Override
    public boolean a0() {
        return false;
    }

    @Override
    @MaybeNull
    public String b1() {
        // When either check holds, no dotted name is formed at all and the NO_NAME constant is
        // returned.
        if(this.p1() || this.isLocalType()) {
            return NO_NAME;
        }
        final String name = this.r();
        final TypeDescription outerType = this.u1();
        // A nested name is built recursively: for r() "a/b/Outer$Inner" with an enclosing r()
        // "a/b/Outer", the result is the enclosing type's own b1() followed by ".Inner". Names
        // that lack that prefix fall back to getName().
        if(outerType != null && name.startsWith(outerType.r() + '$')) {
            return outerType.b1() + '.' + name.substring(outerType.r().length() + 0x1);
        }
        return this.getName();
    }

    @Override
    public boolean c0() {
        return false;
    }

    @Override
    public String getDescriptor() {
        // Reference-type descriptor form, for example r() "a/b/Foo" gives "La/b/Foo;".
        return 'L' + this.r() + ';';
    }

    @Override
    public StackSize getStackSize() {
        return StackSize.SINGLE;
    }

    @Override
    public String q0() {
        int offset;
        final String name = this.r();
        final TypeDescription outerType = this.u1();
        if(outerType != null && name.startsWith(outerType.r() + '$')) {
            offset = outerType.r().length() + 0x1;
        } else {
            // The code 47 is the '/' character, so without a matching enclosing type the search
            // starts at the last slash.
            offset = name.lastIndexOf(47);
        }
        // No slash and no enclosing prefix means the whole name is already simple.
        if(offset == -0x1) {
            return name;
        }
        // skip separators and digits up to the first letter of the simple name
        while(offset < name.length() && !Character.isLetter(name.charAt(offset))) {
            ++offset;
        }
        return name.substring(offset);
    }

    @Override
    @MaybeNull
    public TypeDefinition v() {
        // Delegates so that both accessors give the same TypeDescription.Q value.
        return this.v_3();
    }

    @Override
    @MaybeNull
    public TypeDescription v_3() {
        return TypeDescription.Q;
    }

    @Override
    public abstract net.bytebuddy.description.type.r3.b D();

    @Override
    @MaybeNull
    public abstract ubb.a G1();

    @Override
    public abstract net.bytebuddy.description.type.l L();

    @Override
    public abstract boolean N();

    @Override
    @MaybeNull
    public abstract TypeDescription.Generic T();

    @Override
    public abstract net.bytebuddy.description.type.r3.b V();

    @Override
    public abstract wl7 b0();

    @Override
    public abstract int d();

    @Override
    public abstract kcb e0();

    @Override
    @MaybeNull
    public abstract TypeDefinition g();

    @Override
    @MaybeNull
    public abstract TypeDescription g_3();

    @Override
    public abstract net.bytebuddy.description.annotation.i getDeclaredAnnotations();

    @Override
    public abstract String getName();

    @Override
    public abstract net.bytebuddy.description.type.r3 h1();

    @Override
    public abstract boolean isLocalType();

    @Override
    public abstract TypeDescription l1();

    @Override
    @MaybeNull
    public abstract PackageDescriptionApi n1();

    @Override
    public abstract net.bytebuddy.description.type.r3 o1();

    @Override
    public abstract boolean p1();

    @Override
    @MaybeNull
    public abstract TypeDescription u1();

    @Override
    public abstract net.bytebuddy.description.type.r3 x1();
}
