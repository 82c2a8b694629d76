package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

public final class ServicesModule extends LambdaBase implements SingleArgBlock {
    public static final ServicesModule INSTANCE = new ServicesModule();

    public ServicesModule() {
        super(1);
    }

    @Override
    public Object invoke(Object moduleBuilder) {
        invoke((ModuleBuilder) moduleBuilder);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ModuleBuilder moduleBuilder) {
        RuntimeChecks.checkParameter(moduleBuilder, "$this$module");
        DocumentItemMapperFactory documentItemMapperFactory = DocumentItemMapperFactory.INSTANCE;
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry mapperRegistry = moduleBuilder.registry();
        // All three definitions share Kind.Single, so each type gets one instance per container.
        Kind kind = Kind.Single;
        // DocumentItemMapper is bound without a qualifier and without secondary types.
        DefinitionRegistry.register(mapperRegistry, new DependencyDefinition(mapperRegistry, ClassReferences.of(DocumentItemMapper.class), null, documentItemMapperFactory, kind, EmptyLists.empty(), moduleBuilder.options(false, false), null, null, 384, null), false, 2, null);
        SessionServiceFactory sessionServiceFactory = SessionServiceFactory.INSTANCE;
        DefinitionRegistry sessionRegistry = moduleBuilder.registry();
        // SessionService is bound the same way, with no qualifier and no extra types.
        DefinitionRegistry.register(sessionRegistry, new DependencyDefinition(sessionRegistry, ClassReferences.of(SessionService.class), null, sessionServiceFactory, kind, EmptyLists.empty(), moduleBuilder.options(false, false), null, null, 384, null), false, 2, null);
        ServiceSingleFactory serviceSingleFactory = ServiceSingleFactory.INSTANCE;
        DefinitionRegistry repositoryRegistry = moduleBuilder.registry();
        // The repository is exposed only as SuspendAction. Its factory resolves CommonClientApi,
        // which this module does not register, so another loaded module must supply it.
        DefinitionRegistry.register(repositoryRegistry, new DependencyDefinition(repositoryRegistry, ClassReferences.of(SuspendAction.class), null, serviceSingleFactory, kind, EmptyLists.empty(), moduleBuilder.options(false, false), null, null, 384, null), false, 2, null);
    }
}
