/*
 * Koin module body that registers three Single definitions at root-scope level:
 * DocumentItemMapper, SessionService and SuspendAction, each backed by its factory singleton. The
 * untyped invoke casts its argument to Module and returns Unit, so the singleton can be passed
 * wherever a module-declaring lambda is expected. Each definition is resolved by its own class
 * alone, with no qualifier and no secondary types.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Definitions;

public final class ServicesModule extends Lambda implements Function1 {
    public static final ServicesModule INSTANCE = new ServicesModule();

    public ServicesModule() {
        super(1);
    }

    @Override
    public Object invoke(Object moduleBuilder) {
        invoke((Module) moduleBuilder);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        DocumentItemMapperFactory documentItemMapperFactory = DocumentItemMapperFactory.INSTANCE;
        Definitions emptyParams = Definitions.INSTANCE;
        // The root scope qualifier places each definition at module level rather than in a named
        // scope.
        Qualifier mapperRegistry = moduleBuilder.getRootScope();
        Kind kind = Kind.Single;
        // A null qualifier and an empty secondary-type list mean the mapper is looked up only by
        // its own class; makeOptions(false, false) adds no override or eager-creation flag beyond
        // the module's own settings.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(mapperRegistry, Reflection.getOrCreateKotlinClass(DocumentItemMapper.class), null, documentItemMapperFactory, kind, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
        SessionServiceFactory sessionServiceFactory = SessionServiceFactory.INSTANCE;
        Qualifier sessionRegistry = moduleBuilder.getRootScope();
        // The same Kind.Single value is reused, so SessionService also keeps one instance per Koin
        // application.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(sessionRegistry, Reflection.getOrCreateKotlinClass(SessionService.class), null, sessionServiceFactory, kind, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
        ServiceSingleFactory serviceSingleFactory = ServiceSingleFactory.INSTANCE;
        Qualifier repositoryRegistry = moduleBuilder.getRootScope();
        // Registered under SuspendAction rather than DocumentItemRepository, so consumers must
        // request SuspendAction to receive the repository.
        ModuleKt.addDefinition(moduleBuilder.getDefinitions(), new BeanDefinition(repositoryRegistry, Reflection.getOrCreateKotlinClass(SuspendAction.class), null, serviceSingleFactory, kind, CollectionsKt.emptyList(), moduleBuilder.makeOptions(false, false), new Properties()));
    }
}
