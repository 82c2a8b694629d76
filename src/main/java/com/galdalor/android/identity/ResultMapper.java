/*
 * Narrows BaseMapper's apply so that it returns a MappingResult for any input value.
 */
package com.galdalor.android.identity;

public interface ResultMapper extends BaseMapper {
    @Override
    MappingResult apply(Object value);
}
