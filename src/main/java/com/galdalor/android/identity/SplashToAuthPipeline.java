/*
 * Static holder for a string-named Koin qualifier and its factory function, both fixed at class
 * initialization. The getters return the same instances each time, and the factory is taken from
 * SplashToAuthPipelineDefinition.INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.functions.Function2;

public abstract class SplashToAuthPipeline {
  @NotNull
  private static final StringQualifier pipeline = new StringQualifier("SPLASH_TO_AUTH_PIPELINE");
  @NotNull
  private static final Function2 pipelineFactory;

  @NotNull
  public static final StringQualifier getPipeline() {
    return pipeline;
  }

  static {
    Function2 factory;
    factory = SplashToAuthPipelineDefinition.INSTANCE;
    pipelineFactory = factory;
  }

  @NotNull
  public static final Function2 getPipelineFactory() {
    return pipelineFactory;
  }
}
