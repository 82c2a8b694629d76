/*
 * Runs a content item through the processor from the LoggerProvider instance and returns the
 * result. call is the untyped entry point; it casts its argument to ContentModels.Content.
 */
package com.galdalor.android.identity;

public final class ResultTransformer implements ValueCallback {
   public ContentModels.Content transform(ContentModels.Content content) {
      return LoggerProvider.getInstance().getProcessor().process(content);
   }

   @Override
   public Object call(Object value) {
      return this.transform((ContentModels.Content) value);
   }
}
