/*
 * Registers the card secure display object graph with a Koin module as thirteen definitions. Each
 * sits on the module's root scope with no name qualifier and no secondary types, so each is
 * resolved only by its exact class. The definitions only describe how to build objects, and their
 * lambdas run at get time. So the order of registration does not fix the order of creation, and a
 * definition may refer to a type registered below it. Data flows from the token client through the
 * token data source, mappers and request handler into SuspendRemoteDataSource. Every definition
 * registered after SuspendRemoteDataSource, except CardDisplayFactory, takes it as its dependency.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import com.galdalor.android.card_management_extension_idemia.data.csd_token.datasource.CardSecureDisplayTokenClient;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless module body shared through INSTANCE; Koin hands it the module to fill.
 */
public final class CardManagementKoinModule extends Lambda implements Function1 {
   public static final CardManagementKoinModule INSTANCE = new CardManagementKoinModule();

   public CardManagementKoinModule() {
      super(1);
   }

   @Override
   public Object invoke(Object module) {
      // Function1 bridge: it casts to Module, throwing ClassCastException otherwise, and returns
      // Unit because a Kotlin lambda with no value must.
      invoke((Module) module);
      return Unit.INSTANCE;
   }

   /**
    * Adds one BeanDefinition per type each time the module body runs. The four local variables are
    * reassigned before every registration, so each block reads fresh values from the module.
    */
   public final void invoke(@NotNull Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // The token client and the remote data source are singletons; every other definition is a factory.
      Function2 definition = CardSecureDisplayTokenClientFactory.INSTANCE;
      // Definitions are attached to the root scope qualifier, so a Single is cached at root level
      // rather than in any narrower scope.
      Qualifier registry = $this$module.getRootScope();
      // Neither createdAtStart nor override is forced here, so the module's own flags decide both.
      Options options = $this$module.makeOptions(false, false);
      List secondaryTypes = CollectionsKt.emptyList();
      // The arguments are the scope, primary type, a null qualifier, the building lambda, the
      // kind, an empty secondary type list and a new property map. As a Single, the token client
      // is built once on first request and then reused by every token data source.
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CardSecureDisplayTokenClient.class), null, definition, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = CardSecureDisplayTokenDataSourceFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      // Factory: each request creates a new token data source, but every one of them wraps the
      // same singleton token client.
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CardSecureDisplayTokenDataSource.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = PaymentRepositoryFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      // Registered under PaymentRepository even though the lambda builds a CardSecureDisplay;
      // consumers must ask for the PaymentRepository type.
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = CsdRequestMapperFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      // Within this module only CsdTokenMapperFactory resolves the request mapper, and it gets a
      // new instance each time.
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CsdTokenRequestMapper.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = CsdTokenMapperFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CsdTokenMapper.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = RequestHandlerFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(RequestHandler.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = SuspendRemoteDataSourceFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      // Because SuspendRemoteDataSource is a Single, its repository, token data source, request
      // handler and token mapper factories run once, on first request. The resulting object is
      // then shared by every consumer below.
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(SuspendRemoteDataSource.class), null, definition, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = TokenExchangeFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      // This definition and the next four are factories whose new instances all wrap the one
      // shared SuspendRemoteDataSource.
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(TokenExchange.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = CardImageLoaderFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      // CardImageLoader depends on CardDisplayFactory, which is registered last. This works
      // because dependencies are resolved when the loader is requested, not when it is registered.
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CardImageLoader.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = CardSecureDisplayDataSourceFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CardSecureDisplayDataSource.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = CardSecureDisplayUseCaseFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CardSecureDisplayUseCase.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = CardSecureDisplayRemoteUseCaseFactory.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CardSecureDisplayRemoteUseCase.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      definition = CardDisplayFactoryDefinition.INSTANCE;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(CardDisplayFactory.class), null, definition, Kind.Factory, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
   }
}
