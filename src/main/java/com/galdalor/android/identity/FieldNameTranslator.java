/*
 * Strategy that maps a reflected Field to the name string used for it.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;

public interface FieldNameTranslator {
    String translateName(Field field);
}
