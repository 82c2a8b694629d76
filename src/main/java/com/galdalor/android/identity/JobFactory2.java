/*
 * Creates a JobInstance from the model, cache key, target size, transformations, resource and
 * transcode classes and options, passing each argument on unchanged and in the same order.
 */
package com.galdalor.android.identity;

import java.util.Map;

public final class JobFactory2 {
  public JobInstance create(Object model, CacheKey key, int width, int height, Map<Class<?>, KeyTransformation> transformations, Class<?> resourceClass, Class<?> transcodeClass, KeyOptions options) {
    JobInstance it = new JobInstance(model, key, width, height, transformations, resourceClass, transcodeClass, options);
    return it;
  }
}
