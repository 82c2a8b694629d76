/*
 * Generic type matcher that answers false for every generic array type and leaves all other type
 * kinds to GenericTypeMatcher.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;

public final class GenericArrayRejector extends GenericTypeMatcher {
   public GenericArrayRejector(TypeDescription.Generic testedType, boolean considerAnnotations) {
      super(testedType, considerAnnotations);
   }

   @Override
   public Boolean onGenericArray(TypeDescription.Generic target) {
      return Boolean.FALSE;
   }
}
