/*
 * Describes one function signature to an EnhancementBuilder: three parameters and a return type,
 * each tagged with type qualifiers, built from the two strings given at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FunctionSchemaLambda extends LambdaBase implements SingleArgBlock {

    final String name;
    final String description;

    public FunctionSchemaLambda(String str, String str2) {
        super(1);
        this.name = str;
        this.description = str2;
    }

    public final void invoke(@NotNull EnhancementBuilder.ClassBuilder.FunctionBuilder builder) {
        RuntimeChecks.checkNotNullParameter(builder, "$this$function");
        // Parameters are declared in call order: the name string twice with one qualifier each,
        // then the description string with four qualifiers, where notNullable appears twice.
        builder.parameter(this.name, TypeQualifiers.notPlatform());
        builder.parameter(this.name, TypeQualifiers.notNullable());
        builder.parameter(this.description, TypeQualifiers.notPlatform(), TypeQualifiers.notNullable(), TypeQualifiers.notNullable(), TypeQualifiers.nullable());
        // The return type reuses the name string and is marked nullable.
        builder.returns(this.name, TypeQualifiers.nullable());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((EnhancementBuilder.ClassBuilder.FunctionBuilder) obj);
        return KotlinUnit.INSTANCE;
    }
}
