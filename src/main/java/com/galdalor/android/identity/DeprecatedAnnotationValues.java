/*
 * A singleton supplier used by AnnotationArguments. Each invoke builds a one-entry map from the
 * MESSAGE parameter name to the string constant "Deprecated in Java".
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class DeprecatedAnnotationValues extends LambdaBase implements Function0 {

    public static final DeprecatedAnnotationValues INSTANCE = new DeprecatedAnnotationValues();

    public DeprecatedAnnotationValues() {
        super(0);
    }

    @NotNull
    @Override
    public final Map<Name, StringConstantValue> invoke() {
        Map<Name, StringConstantValue> values = MapFactory.mapOf(TuplesKt.a(AnnotationParameterNames.MESSAGE.toName(), (new StringConstantValue("Deprecated in Java"))));
        return values;
    }
}
