/*
 * Builds TransportRuntimeImpl instances from five stored providers. get pulls one value from each
 * provider, casts it to the type the constructor expects, and passes them on through newInstance.
 * The static create and newInstance let callers build the factory or the runtime directly without
 * creating one.
 */
package com.galdalor.android.identity;

public final class TransportRuntimeImplFactory implements ObjectProvider {
  private final DependencyProvider3 firstProvider;

  private final DependencyProvider3 secondProvider;

  private final DependencyProvider3 thirdProvider;

  private final DependencyProvider3 fourthProvider;

  private final DependencyProvider3 fifthProvider;

  public TransportRuntimeImplFactory(DependencyProvider3 firstProvider, DependencyProvider3 secondProvider,
      DependencyProvider3 thirdProvider, DependencyProvider3 fourthProvider,
      DependencyProvider3 fifthProvider) {
    this.firstProvider = firstProvider;

    this.secondProvider = secondProvider;

    this.thirdProvider = thirdProvider;

    this.fourthProvider = fourthProvider;

    this.fifthProvider = fifthProvider;
  }

  /**
   * Same as the constructor; the providers must be passed in the order that get reads them.
   */
  public static TransportRuntimeImplFactory create(DependencyProvider3 firstProvider,
      DependencyProvider3 secondProvider, DependencyProvider3 thirdProvider,
      DependencyProvider3 fourthProvider, DependencyProvider3 fifthProvider) {
    return new TransportRuntimeImplFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The argument order here fixes which provider feeds which constructor parameter in get.
   */
  public static TransportRuntimeImpl newInstance(JobInfoContext applicationContext,
      JobInfoContext eventStore, ActionHandler2 serverScheduler, ServiceInstance workScheduler,
      SyncWorker sideEffectQueueingHandler) {
    return new TransportRuntimeImpl(applicationContext, eventStore, serverScheduler, workScheduler, sideEffectQueueingHandler);
  }

  @Override
  public TransportRuntimeImpl get() {
    // The first and second providers are both cast to JobInfoContext, so swapping them would not
    // fail at the cast. A provider whose value has the wrong type makes this throw
    // ClassCastException.
    return newInstance((JobInfoContext) firstProvider.get(), (JobInfoContext) secondProvider.get(), (ActionHandler2) thirdProvider.get(), (ServiceInstance) fourthProvider.get(), (SyncWorker) fifthProvider.get());
  }
}
