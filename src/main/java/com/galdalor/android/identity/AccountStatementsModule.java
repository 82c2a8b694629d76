/*
 * Fills a Koin module when invoked as a one-argument function: it adds a single-kind AccountModel
 * definition inside the scope qualified by AccountStatementsJourneyScope's type and registers that
 * scope qualifier with the module. The definition's qualifier is an instance id read from the
 * captured journey, and its instances are produced by an AccountStatementsModuleLambda holding the
 * same journey.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * Registers the journey's single {@link AccountModel} definition in the account statements scope.
 */
public final class AccountStatementsModule extends Lambda implements Function1 {
    final AccountStatementsJourney journey;

    public AccountStatementsModule(AccountStatementsJourney journey) {
        super(1);
        this.journey = journey;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Module argument throws ClassCastException here; the result is always Unit.
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        AccountStatementsJourney journey = this.journey;
        // The same qualifier is the definition's scope and the entry added to the module's scopes
        // last, so both refer to one scope.
        Qualifier definitionRegistry = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountStatementsJourneyScope.class));
        ScopeDSL scopeDefinitionDsl = new ScopeDSL(definitionRegistry, module.getDefinitions());
        // Lookups of AccountModel must pass this id as qualifier to match the definition.
        StatementsInstanceId statementsInstanceId = FragmentArgumentsKt.getAccountStatementsInstanceId(journey);
        AccountStatementsModuleLambda accountStatementsModuleLambda = new AccountStatementsModuleLambda(journey);
        Definitions accessor = Definitions.INSTANCE;
        Qualifier scopeDefinition = scopeDefinitionDsl.getScopeQualifier();
        Options definitionOptions = new Options(false, false, false);
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Single yields one instance per scope, and the empty secondary types list means it
        // resolves only as AccountModel.
        ModuleKt.addDefinition(module.getDefinitions(),
                new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(AccountModel.class), statementsInstanceId,
                        accountStatementsModuleLambda, Kind.Single, secondaryTypes, definitionOptions, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitionRegistry);
    }
}
