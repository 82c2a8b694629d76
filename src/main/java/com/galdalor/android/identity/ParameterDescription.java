/*
 * Models a parameter description for bytecode tooling built on Byte Buddy. The interface exposes
 * the parameter's type, name, offset, declared annotations and modifier states. The nested Token
 * holds a type, an annotation list, an optional name and optional modifiers in final fields. Q1
 * rewrites a Token's type with a visitor, and equality and hashing cover all four values. The
 * nested interfaces a and b restate every member and differ from the parent only by narrowing i()
 * to ubb.a and ubb.b.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.build.CachedReturnPlugin;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.annotation.AnnotationSource;
import net.bytebuddy.description.modifier.ParameterManifestation;
import net.bytebuddy.description.modifier.ProvisioningState;
import net.bytebuddy.description.modifier.SyntheticState;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.AlwaysNull;
import net.bytebuddy.utility.nullability.MaybeNull;

public interface ParameterDescription extends AnnotationSource, jrb, hrb.b, xlb, gc2.b {
    String NAME_PREFIX = "arg";

    boolean a1();

    @Override
    String c();

    @Override
    int d();

    @Override
    boolean e();

    @Override
    SyntheticState f();

    @Override
    ProvisioningState f0();

    @Override
    AnnotationList getDeclaredAnnotations();

    @Override
    String getName();

    int getOffset();

    TypeDescription.Generic getType();

    ubb i();

    @Override
    boolean isFinal();

    @Override
    boolean k0();

    @Override
    boolean l0();

    @Override
    gc2.b p();

    @Override
    gc2.a q(net.bytebuddy.matcher.x matcher);

    @Override
    String r();

    @Override
    ParameterManifestation s0();

    int z();

    final class Token implements gc2.a {
        /**
         * Null marker passed as the name by the shorter constructors, meaning the token carries no
         * name.
         */
        @AlwaysNull
        public static final String NO_NAME = null;
        /**
         * Null default for modifiers, used by the shorter constructors in the same way as NO_NAME.
         */
        @AlwaysNull
        public static final Integer f = null;
        private final TypeDescription.Generic type;
        private final List<? extends AnnotationDescription> annotations;
        @MaybeNull
        private final String name;
        @MaybeNull
        private final Integer modifiers;
        /**
         * Memoised hash, where 0 means not yet stored. Because the field is transient,
         * serialization skips it.
         */
        private transient int cachedHashCode;

        /**
         * Shortest form: an empty annotation list, no name and no modifiers.
         */
        public Token(TypeDescription.Generic type) {
            this(type, Collections.emptyList());
        }

        public Token(TypeDescription.Generic type, List<? extends AnnotationDescription> annotations) {
            this(type, annotations, NO_NAME, f);
        }

        /**
         * Takes a name and modifiers but no annotations; Collections.emptyList() is a shared
         * immutable list.
         */
        public Token(TypeDescription.Generic type, @MaybeNull String name, @MaybeNull Integer modifiers) {
            this(type, Collections.emptyList(), name, modifiers);
        }

        public Token(TypeDescription.Generic type, List<? extends AnnotationDescription> annotations, @MaybeNull String name, @MaybeNull Integer modifiers) {
            // The fields take the arguments as given, with no null checks and no list copy. The
            // caller's annotation list becomes part of this token's equality and cached hash, so
            // it should not change afterwards.
            this.type = type;
            this.annotations = annotations;
            this.name = name;
            this.modifiers = modifiers;
        }

        @Override
        public Token Q1(TypeDescription.Generic.Visitor visitor) {
            // Only the type is transformed, and the visitor's result is cast back to Generic.
            // Annotations, name and modifiers carry over, and this token is left unchanged.
            return new Token((TypeDescription.Generic) this.type.accept(visitor), this.annotations, this.name, this.modifiers);
        }

        public AnnotationList b() {
            // A new adapter wraps the stored list on each call.
            return new AnnotationListAdapter(this.annotations);
        }

        @MaybeNull
        public Integer c() {
            return this.modifiers;
        }

        @MaybeNull
        public String d() {
            return this.name;
        }

        public TypeDescription.Generic e() {
            return this.type;
        }

        @Override
        public boolean equals(@MaybeNull Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Token)) {
                return false;
            } else {
                Token token = (Token) other;
                // Type and annotations are compared first. The labelled block then compares names
                // null-safely, breaking out when both are null or equal and returning false
                // otherwise.
                if (this.type.equals(token.type) && this.annotations.equals(token.annotations)) {
                    nameChecked:
                    {
                        if (this.name != null) {
                            if (this.name.equals(token.name)) {
                                break nameChecked;
                            }
                        } else if (token.name == null) {
                            break nameChecked;
                        }

                        return false;
                    }

                    // Modifiers get the same null-safe test: null equals only null, so a token
                    // with modifiers 0 differs from one with no modifiers.
                    if (this.modifiers != null) {
                        if (!this.modifiers.equals(token.modifiers)) {
                            return false;
                        }
                    } else if (token.modifiers != null) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        @CachedReturnPlugin.Enhance("hashCode")
        public int hashCode() {
            // A cached 0 means no hash has been stored yet. The hash is then computed from the
            // four fields with the usual 31 multiplier, counting a null name or null modifiers as
            // 0.
            int result = this.cachedHashCode;
            if (result == 0) {
                result = this.type.hashCode();
                result = 31 * result + this.annotations.hashCode();
                result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
                // Example: a type hash of 1, an annotations hash of 2 and no name or modifiers
                // give 31*1+2 = 33, then 33*31 = 1023, then 1023*31 = 31713.
                result = 31 * result + (this.modifiers != null ? this.modifiers.hashCode() : 0);
            }

            // A computed 0 is never stored, because it would read as uncached, so such tokens
            // recompute on every call and return 0. Any non-zero result is cached for later calls.
            if (result == 0) {
                result = this.cachedHashCode;
            } else {
                this.cachedHashCode = result;
            }

            return result;
        }

        @Override
        public String toString() {
            // A missing name prints as 'null' inside the quotes.
            return "ParameterDescription.Token{type=" + this.type + ", annotations=" + this.annotations + ", name='" + this.name + '\'' + ", modifiers=" + this.modifiers + '}';
        }
    }

    interface a extends ParameterDescription {
        @Override
        boolean a1();

        @Override
        String c();

        @Override
        int d();

        @Override
        boolean e();

        @Override
        SyntheticState f();

        @Override
        ProvisioningState f0();

        @Override
        AnnotationList getDeclaredAnnotations();

        @Override
        String getName();

        @Override
        int getOffset();

        @Override
        TypeDescription.Generic getType();

        @Override
        ubb.a i();

        @Override
        boolean isFinal();

        @Override
        boolean k0();

        @Override
        boolean l0();

        @Override
        gc2.b p();

        @Override
        gc2.a q(net.bytebuddy.matcher.x matcher);

        @Override
        String r();

        @Override
        ParameterManifestation s0();

        @Override
        int z();
    }

    interface b extends ParameterDescription {
        @Override
        boolean a1();

        @Override
        String c();

        @Override
        int d();

        @Override
        boolean e();

        @Override
        SyntheticState f();

        @Override
        ProvisioningState f0();

        @Override
        AnnotationList getDeclaredAnnotations();

        @Override
        String getName();

        @Override
        int getOffset();

        @Override
        TypeDescription.Generic getType();

        @Override
        ubb.b i();

        @Override
        boolean isFinal();

        @Override
        boolean k0();

        @Override
        boolean l0();

        @Override
        gc2.b p();

        @Override
        gc2.a q(net.bytebuddy.matcher.x matcher);

        @Override
        String r();

        @Override
        ParameterManifestation s0();

        @Override
        int z();
    }
}
