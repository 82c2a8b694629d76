/*
 * Factory that supplies a SchedulerConfig on each get. It takes a JobInfoContext from the wrapped
 * provider and passes it to SchedulerModule.provideSchedulerConfig; a null result is sent to
 * checkNotNull with an explanatory message.
 */
package com.galdalor.android.identity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulerConfigProvider implements ObjectProvider {
  private final DependencyProvider3 provider;

  public SchedulerConfigProvider(DependencyProvider3 provider) {
    this.provider = provider;
  }

  @Override
  public SchedulerConfig get() {
    // The provider's value is cast to JobInfoContext, so a provider of any other type fails here.
    return provideSchedulerConfig((JobInfoContext) provider.get());
  }

  public static SchedulerConfigProvider create(DependencyProvider3 provider) {
    return new SchedulerConfigProvider(provider);
  }

  public static SchedulerConfig provideSchedulerConfig(JobInfoContext context) {
    return Preconditions3.checkNotNull(SchedulerModule.provideSchedulerConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
