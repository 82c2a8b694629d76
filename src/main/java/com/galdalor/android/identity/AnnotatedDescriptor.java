/*
 * Narrows the PropertyLike contract: getter, setter, annotations, name and source are all promised
 * non-null, with getter and setter typed as AccessorDescriptor, while call keeps its inherited
 * signature with no nullness promise.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface AnnotatedDescriptor extends PropertyLike {
   @Override
   @NotNull
   AccessorDescriptor getGetter();

   @Override
   @NotNull
   AccessorDescriptor getSetter();

   @Override
   Object call(ArgsHolder holder, Object data);

   @Override
   @NotNull
   e21 getAnnotations();

   @Override
   @NotNull
   yqb getName();

   @Override
   @NotNull
   DeclarationSource getSource();
}
