/*
 * Applies to a function-signature scope by adding one parameter, named by the captured string and
 * given Descriptors.defaultValue() as its default. It then returns Unit.
 */
package com.galdalor.android.identity;

public final class NameArgumentLambda extends LambdaBase implements Function1 {
    final String $name;

    public NameArgumentLambda(final String str) {
        super(1);
        this.$name = str;
    }

    public final void applyTo(@org.jetbrains.annotations.NotNull SignatureBuilder.ClassScope.Scope function) {
        Intrinsics.checkNotNullParameter(function, "$this$function");
        function.addParameter(this.$name, Descriptors.defaultValue());
    }

    @Override 
    public Object invoke(Object obj) {
        applyTo((SignatureBuilder.ClassScope.Scope) obj);
        return KotlinUnit.UNIT;
    }
}
