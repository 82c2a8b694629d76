/*
 * A parameter supplier that accepts only parameters whose type is exactly SizeRange, not a
 * subtype. Each one it resolves gets a new FixedSizeRange built from the two ints fixed at
 * construction.
 */
package com.galdalor.android.identity;

public final class SizeRangeProvider implements ParameterSupplier {
    private final int first;
    private final int second;

    public SizeRangeProvider(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public SizeRange resolve(ParameterInfo parameterInfo, EngineContext engineContext) {
        return new FixedSizeRange(this.first, this.second);
    }

    @Override
    public boolean supports(ParameterInfo parameterInfo, EngineContext engineContext) {
        return parameterInfo.getParameter().getType() == SizeRange.class;
    }
}
