/*
 * Builds the dependency module that wires push notifications and session tokens as Koin
 * singletons. It adds one definition each for StringListener, NotificationSettings,
 * SystemNotificationManager, PushTokenManager, SessionTokenSource and PushNotificationManager. The
 * SessionTokenSource definition comes from the feature host when one is given, and from a factory
 * over the application context otherwise. Factories that need no inputs are used as shared static
 * instances; the others are built here from the captured application, Backbase and host.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import android.app.Application;

import com.galdalor.android.Backbase;
import com.galdalor.mobilenotifications.core.component.SystemNotificationManager;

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

public final class IdentityModuleConfig extends Lambda implements Function1 {
   /**
    * May be null. It decides where SessionTokenSource comes from and is also passed to the
    * push-token factory in either case.
    */
   final PushNotificationConfiguration featureHost;
   final Application application;
   final Backbase backbase;
   /**
    * Read only when no feature host is given, to build the fallback session-token source.
    */
   final Application applicationContext;

   public IdentityModuleConfig(final PushNotificationConfiguration featureHost, final Application application, final Backbase backbase, final Application applicationContext) {
      super(1);
      this.featureHost = featureHost;
      this.application = application;
      this.backbase = backbase;
      this.applicationContext = applicationContext;
   }

   /**
    * Function1 entry point: casts the argument to Module, registers the definitions and returns
    * Unit.
    */
   @Override
   public Object invoke(Object module) {
      this.invoke((Module)module);
      return Unit.INSTANCE;
   }

   /**
    * Each registration repeats the same steps. It takes the module's root scope, fresh options
    * with both flags false, an empty list of secondary types and a new empty property map. It then
    * adds a single-kind BeanDefinition keyed by the Kotlin class, with no name qualifier.
    */
   public final void invoke(@NotNull Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      SingleServiceFactory listenerFactory = SingleServiceFactory.instance;
      Definitions emptyParams = Definitions.INSTANCE;
      Qualifier registry = $this$module.getRootScope();
      Options options = $this$module.makeOptions(false, false);
      List secondaryTypes = CollectionsKt.emptyList();
      // Single kind means Koin keeps one StringListener for the container, built by the shared
      // factory.
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(StringListener.class), null, listenerFactory, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      ConfigFactory8 configFactory = ConfigFactory8.instance;
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, configFactory, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      NotificationHandlerFactory handlerFactory = new NotificationHandlerFactory(this.application);
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(SystemNotificationManager.class), null, handlerFactory, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      // The host is forwarded even when it is null, so this factory must cope with a missing host.
      PushTokenManagerFactory tokenManagerFactory = new PushTokenManagerFactory(this.application, this.backbase, this.featureHost);
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(PushTokenManager.class), null, tokenManagerFactory, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      // Exactly one SessionTokenSource definition is added, whichever branch runs.
      if (this.featureHost != null) {
         Function2 serviceDefinition = this.featureHost.getPushNotificationServiceDefinition();
         registry = $this$module.getRootScope();
         options = $this$module.makeOptions(false, false);
         secondaryTypes = CollectionsKt.emptyList();
         ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(SessionTokenSource.class), null, serviceDefinition, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      } else {
         Application context = this.applicationContext;
         SessionSourceFactory sessionSourceFactory = new SessionSourceFactory(context);
         registry = $this$module.getRootScope();
         options = $this$module.makeOptions(false, false);
         secondaryTypes = CollectionsKt.emptyList();
         ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(SessionTokenSource.class), null, sessionSourceFactory, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
      }

      // PushNotificationManager is registered last, after SessionTokenSource has been settled.
      ApplicationServiceFactory serviceFactory = new ApplicationServiceFactory(this.application);
      registry = $this$module.getRootScope();
      options = $this$module.makeOptions(false, false);
      secondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(PushNotificationManager.class), null, serviceFactory, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
   }
}
