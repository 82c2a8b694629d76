/*
 * Wires the identity dependency graph by hand. buildGraph runs once from the constructor, creates
 * one provider per dependency, and passes each factory the providers of the dependencies it needs.
 * Some providers are wrapped with LazySingletonProvider.scopedOf, and the others are used as their
 * factories return them. getApiDataSource and getTransportRuntime each read their object from a
 * stored provider at call time.
 */
package com.galdalor.android.identity;

import android.content.Context;

public final class IdentityComponent extends IdentityComponentBase {
   private DependencyProvider3 flowProvider;
   private DependencyProvider3 clockProviderFactory;
   private DependencyProvider3 contextHolder;
   private DependencyProvider3 identityStore;
   private DependencyProvider3 eventsManagerProviderFactory;
   private DependencyProvider3 coordinatorProviderFactory;
   private DependencyProvider3 localeProviderFactory;
   private DependencyProvider3 apiDataSourceProviderFactory;
   private DependencyProvider3 configurationProviderFactory;
   private DependencyProvider3 servicesProviderFactory;
   private DependencyProvider3 componentProviderFactory;
   private DependencyProvider3 serviceProviderFactory;
   private DependencyProvider3 analyticsProviderFactory;

   public IdentityComponent(Context context, IdentityComponentMarker marker) {
      this(context);
   }

   private IdentityComponent(Context context) {
      this.buildGraph(context);
   }

   public static IdentityComponentBase.Builder builder() {
      return new IdentityComponentBuilder(null);
   }

   @Override
   public ApiDataSource getApiDataSource() {
      // Every call goes through the provider; whether an instance is reused depends on the
      // scopedOf wrapper applied in buildGraph.
      return (ApiDataSource)this.apiDataSourceProviderFactory.get();
   }

   @Override
   public TransportRuntimeImpl getTransportRuntime() {
      return (TransportRuntimeImpl)this.flowProvider.get();
   }

   /**
    * Order matters here: each field is read at the moment a later factory call takes it. A
    * provider must therefore be assigned before anything that depends on it, or that factory
    * receives null.
    */
   private void buildGraph(Context context) {
      this.clockProviderFactory = LazySingletonProvider.scopedOf(ClockFactory.create());
      // Assigns both contextHolder and identityStore inside one expression; the context is wrapped
      // in InstanceProvider so it can be passed like any other provider.
      IdentityStoreFactory identityStoreFactory = (IdentityStoreFactory)(this.identityStore = IdentityStoreFactory.create(this.contextHolder = InstanceProvider.of(context), ProvidedIp3Factory.create(), ProviderFactory3.create()));
      this.eventsManagerProviderFactory = LazySingletonProvider.scopedOf(EventsManagerFactory.create(this.contextHolder, identityStoreFactory));
      this.coordinatorProviderFactory = CoordinatorFactory.create(this.contextHolder, NonNullStringProvider.create(), ValueFactory2.create());
      this.localeProviderFactory = LazySingletonProvider.scopedOf(ContextStringProvider.create(this.contextHolder));
      // The API data source depends on the coordinator and locale providers created just above.
      this.apiDataSourceProviderFactory = LazySingletonProvider.scopedOf(ApiDataSourceFactory.create(ProvidedIp3Factory.create(), ProviderFactory3.create(), ProvidesFactory.create(), this.coordinatorProviderFactory, this.localeProviderFactory));
      SchedulerConfigProvider configProvider = (SchedulerConfigProvider)(this.configurationProviderFactory = SchedulerConfigProvider.create(ProvidedIp3Factory.create()));
      // The services provider needs both the API data source and the configuration provider, so it
      // must come after them.
      LoggerFactoryImpl loggerFactory = (LoggerFactoryImpl)(this.servicesProviderFactory = LoggerFactoryImpl.create(this.contextHolder, this.apiDataSourceProviderFactory, configProvider, ProviderFactory3.create()));
      DependencyProvider3 clock = this.clockProviderFactory;
      DependencyProvider3 eventsManager = this.eventsManagerProviderFactory;
      DependencyProvider3 apiDataSource = this.apiDataSourceProviderFactory;
      // The API data source provider is passed in two argument positions.
      this.componentProviderFactory = ComponentFactory.create(clock, eventsManager, loggerFactory, apiDataSource, apiDataSource);
      DependencyProvider3 contextProvider = this.contextHolder;
      DependencyProvider3 eventsManagerProvider = this.eventsManagerProviderFactory;
      DependencyProvider3 apiDataSourceProvider = this.apiDataSourceProviderFactory;
      // The service factory receives the API data source provider three times, together with the
      // context, events, services and clock providers.
      this.serviceProviderFactory = ServiceFactory.create(contextProvider, eventsManagerProvider, apiDataSourceProvider, this.servicesProviderFactory, this.clockProviderFactory, apiDataSourceProvider, ProvidedIp3Factory.create(), ProviderFactory3.create(), this.apiDataSourceProviderFactory);
      DependencyProvider3 clockProvider = this.clockProviderFactory;
      DependencyProvider3 dataSourceProvider = this.apiDataSourceProviderFactory;
      this.analyticsProviderFactory = ProcessorFactory.create(clockProvider, dataSourceProvider, this.servicesProviderFactory, dataSourceProvider);
      // Built last because it needs the component, service and analytics providers;
      // getTransportRuntime reads it.
      this.flowProvider = LazySingletonProvider.scopedOf(TransportRuntimeImplFactory.create(ProvidedIp3Factory.create(), ProviderFactory3.create(), this.componentProviderFactory, this.serviceProviderFactory, this.analyticsProviderFactory));
   }
}
