package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class SplashToAuthPipeline {
  @NotNull
  private static final StringKeyQualifier pipeline = new StringKeyQualifier("SPLASH_TO_AUTH_PIPELINE");
  @NotNull
  private static final BinaryFunction pipelineFactory;

  @NotNull
  public static final StringKeyQualifier getPipeline() {
    return pipeline;
  }

  static {
    BinaryFunction factory;
    factory = SplashToAuthPipelineDefinition.INSTANCE;
    pipelineFactory = factory;
  }

  @NotNull
  public static final BinaryFunction getPipelineFactory() {
    return pipelineFactory;
  }
}
