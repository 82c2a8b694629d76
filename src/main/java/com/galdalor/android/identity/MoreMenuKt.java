/*
 * Assembles the app's More menu and its Settings screen from reusable parts. Static action fields
 * are created once at class load and serve as default tap actions. Each item function builds a
 * MenuItem2, and its $default twin swaps in fallbacks for the parameters whose bit is set in mask.
 * Section functions put items and a title on a MenuSection.MenuSectionBuilder, then run the
 * caller's initializer last, so it can override anything before build. moreSections,
 * moreSectionsDeprecated and settingsMoreConfiguration stack those sections with a toolbar into a
 * MoreConfiguration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MoreToolbarMenuItem;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import com.galdalor.android.business.journey.common.user.UserRepository;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.deferredresources.DeferredText;

import androidx.core.os.BundleKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.ReplaceWith;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MoreMenuKt {

    /**
     * Identifier for the settings screen menu instance, built once in the static block below from
     * the key "settings-screen". getSettingsScreenKey returns that same object to every caller.
     */
    @NotNull
    private static final MenuInstanceId.Custom settingsScreenKey;

    static {
        settingsScreenKey = new MenuInstanceId.Custom("settings-screen");
    }

    @NotNull
    public static final MenuInstanceId.Custom getSettingsScreenKey() {
        return settingsScreenKey;
    }

    /**
     * Default actionBlock for insightsItem. The lambda ignores its argument and returns the result
     * of financialInsightsJourney on each call.
     */
    @NotNull
    private static final Function1 insightsAction;

    static {
        insightsAction = (Function1) c -> MoreMenuNavigationCoroutineKt.financialInsightsJourney();
    }

    /**
     * Default for pocketsItem, read once from PocketsNavigationActionKt during class
     * initialization.
     */
    @NotNull
    private static final Function1 pocketsAction;

    static {
        pocketsAction = PocketsNavigationActionKt.getPocketsNavigationAction();
    }

    /**
     * A single MoreMenuNavigationAction, shared by every contactsItem built with the default
     * action.
     */
    @NotNull
    private static final Function1 contactsAction;

    static {
        contactsAction = new MoreMenuNavigationAction();
    }

    /**
     * Default for messagesItem, fetched once from MessagesJourneyNavigationKt when the class
     * loads.
     */
    @NotNull
    private static final Function1 messagesAction;

    static {
        messagesAction = MessagesJourneyNavigationKt.getMessagesJourneyNavigation();
    }

    /**
     * Default for placesItem, taken once from MoreMenuToPlacesActionKt when the class loads.
     */
    @NotNull
    private static final Function1 placesAction;

    static {
        placesAction = MoreMenuToPlacesActionKt.getMoreMenuToPlacesAction();
    }

    /**
     * Default for rtcItem. It ignores its argument and returns a new NavigateToAction for the
     * action_moreMenu_to_rtcJourney id, with a null argument bundle.
     */
    @NotNull
    private static final Function1 rtcAction;

    static {
        rtcAction = (Function1) c -> new NavigateToAction(com.galdalor.android.retail.journey.app.universal.R.id.action_moreMenu_to_rtcJourney, null);
    }

    /**
     * Default for settingsItem. Unlike the other lambdas, it passes its argument on to
     * settingsNavigation, cast to a coroutine Continuation, so it must be invoked with a
     * Continuation or the cast fails.
     */
    @NotNull
    private static final Function1 settingsAction;

    static {
        settingsAction = (Function1) c -> SettingsNavigationCoroutineKt.settingsNavigation((kotlin.coroutines.Continuation) c);
    }

    /**
     * Default for userProfileItem. It returns a new NavigateToAction for
     * action_settingsMoreMenu_to_userProfileJourney with no bundle.
     */
    @NotNull
    private static final Function1 userProfileAction;

    static {
        userProfileAction = (Function1) c -> new NavigateToAction(com.galdalor.android.retail.journey.app.universal.R.id.action_settingsMoreMenu_to_userProfileJourney, null);
    }

    /**
     * One FidoEnrollNavigationSuspend, shared as the default action of both biometricsItem and
     * biometricsEnabledItem. It is also readable from outside through
     * access$getBiometricsAction$p.
     */
    @NotNull
    private static final Function1 biometricsAction;

    static {
        biometricsAction = new FidoEnrollNavigationSuspend();
    }

    /**
     * Default for passcodeItem. Each call builds a new NavigateToAction to
     * action_global_authenticationJourney, whose Bundle maps LAUNCH_ACTION_CHANGE_PASSCODE to
     * true.
     */
    @NotNull
    private static final Function1 passcodeAction;

    static {
        passcodeAction = (Function1) c -> new NavigateToAction(com.galdalor.android.retail.journey.app.universal.R.id.action_global_authenticationJourney,
                BundleKt.bundleOf(TuplesKt.to(com.galdalor.android.identity.journey.authentication.AuthenticationJourney.LAUNCH_ACTION_CHANGE_PASSCODE, Boolean.TRUE)));
    }

    /**
     * A single ChangePasswordNavigation, used as passwordItem's default action.
     */
    @NotNull
    private static final Function1 passwordAction;

    static {
        passwordAction = new ChangePasswordNavigation();
    }

    /**
     * A single OpenLocaleSelectorAction, used as languageItem's default action.
     */
    @NotNull
    private static final Function1 languageAction;

    static {
        languageAction = new OpenLocaleSelectorAction();
    }

    /**
     * Default for logoutItem, read once from NavigateToAuthenticationLambdaKt during class
     * initialization.
     */
    @NotNull
    private static final Function1 logoutAction;

    static {
        logoutAction = NavigateToAuthenticationLambdaKt.getNavigateToAuthentication();
    }

    /**
     * Fills in defaults for moreSections: each set bit in mask swaps its parameter for a fallback.
     * Bits 0x01 and 0x10 have no fallback, so showNotifications and config always pass through.
     * Example: a call giving only those two uses mask 238 (0x02+0x04+0x08+0x20+0x40+0x80). That
     * yields a null locale, repository and badge source, false for showRtc and showPockets, and
     * EmptyMoreMenuBuilderInitializer as the initializer.
     */
    public static com.galdalor.android.retail.journey.more.MoreConfiguration moreSections$default(boolean showNotifications,
            LocaleSelectorConfiguration localeConfiguration, UserRepository repository, UnreadNotificationsUseCase badgeCountSource,
            com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration config, boolean showRtc, boolean showPockets,
            Function1 initializer, int mask, Object marker) {
        return moreSections(showNotifications, (mask & 2) != 0 ? null : localeConfiguration,
                (mask & 4) != 0 ? null : repository, (mask & 8) != 0 ? null : badgeCountSource, config,
                (mask & 0x20) != 0 ? false : showRtc, (mask & 0x40) != 0 ? false : showPockets,
                (mask & 0x80) != 0 ? EmptyMoreMenuBuilderInitializer.INSTANCE : initializer);
    }

    /**
     * The same scheme for moreSectionsDeprecated's six parameters. Bits 0x02 and 0x04 null the
     * locale and repository, 0x08 and 0x10 reset showRtc and showPockets to false, and 0x20
     * selects EmptyMoreSettingsInitializer. Bit 0x01 has no fallback, so showNotifications is
     * always passed as given.
     */
    public static com.galdalor.android.retail.journey.more.MoreConfiguration moreSectionsDeprecated$default(boolean showNotifications,
            LocaleSelectorConfiguration localeConfiguration, UserRepository repository, boolean showRtc, boolean showPockets,
            Function1 initializer, int mask, Object marker) {
        return moreSectionsDeprecated(showNotifications, (mask & 2) != 0 ? null : localeConfiguration,
                (mask & 4) != 0 ? null : repository, (mask & 8) != 0 ? false : showRtc,
                (mask & 0x10) != 0 ? false : showPockets,
                (mask & 0x20) != 0 ? EmptyMoreSettingsInitializer.INSTANCE : initializer);
    }

    /**
     * Builds the personal finance section. Insights always comes first, and pockets is appended
     * only when showPockets is true: true gives [insights, pockets], false gives [insights]. Both
     * items use every default (mask 31). The title is set before the caller's initializer runs, so
     * the initializer can replace the title or the items before build.
     */
    public static final MenuSection personalFinanceSection(boolean showPockets, Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MenuSection.MenuSectionBuilder builder = new MenuSection.MenuSectionBuilder();
        builder.setItems(showPockets ? CollectionsKt.listOf(new com.galdalor.android.retail.journey.more.MenuItem2[]{
                insightsItem$default(null, null, null, null, null, 31, null),
                pocketsItem$default(null, null, null, null, null, 31, null)})
                : CollectionsKt.listOf(new com.galdalor.android.retail.journey.more.MenuItem2[]{
                insightsItem$default(null, null, null, null, null, 31, null)}));
        builder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_sectionTitle_personalFinance));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bit 1 resets showPockets to false; bit 2 picks EmptyPersonalFinanceSectionInitializer.
     * defaultSections passes 2, so it keeps its own showPockets.
     */
    public static MenuSection personalFinanceSection$default(boolean showPockets, Function1 initializer,
            int mask, Object marker) {
        return personalFinanceSection((mask & 1) != 0 ? false : showPockets,
                (mask & 2) != 0 ? EmptyPersonalFinanceSectionInitializer.INSTANCE : initializer);
    }

    /**
     * Builds the security section for the user the repository names. The use case is asked, for
     * that name, whether biometrics and a passcode are registered. Items then follow a fixed
     * order: one biometrics entry, a passcode item if registered, and a password item if
     * showPassword is true. With a null use case, no passcode item appears and the biometrics
     * state counts as unknown.
     */
    public static final MenuSection securitySection(AuthenticationUseCase authenticationUseCase,
            UserRepository repository, boolean showPassword, boolean showBiometricsToggle,
            Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MenuSection.MenuSectionBuilder builder = new MenuSection.MenuSectionBuilder();
        List<com.galdalor.android.retail.journey.more.MenuItem2> items = new ArrayList<>();
        // Fallback starting position for the toggle when the biometrics state is unknown.
        boolean biometricsDefault = false;
        char[] username;
        // usernameText is never null. A missing repository, or a repository returning a null
        // username, yields an empty char array, which is still turned into a String and passed to
        // the use case.
        if (repository == null || (username = repository.getUsername()) == null) {
            username = new char[0];
        }
        String usernameText = new String(username);
        Boolean biometricsEnabled;
        // Left null when there is no use case; both branches below then treat it as not
        // registered.
        if (authenticationUseCase != null) {
            biometricsEnabled = authenticationUseCase.isBiometricRegistered(usernameText);
        } else {
            biometricsEnabled = null;
        }
        // The toggle's starting position is fixed when the section is built, through a
        // BooleanValueSource.Constant: TRUE starts on, while FALSE or null starts off.
        if (showBiometricsToggle) {
            // Mask 15 (0x01+0x02+0x04+0x08) defaults the title, subtitle, icon and background
            // color. Bit 0x10 is clear, so the constant state is kept, and the toggle callback is
            // always passed through.
            items.add(biometricsToggleItem$default(null, null, null, null,
                    new BooleanValueSource.Constant(biometricsEnabled != null ? biometricsEnabled.booleanValue()
                            : biometricsDefault),
                    (Function2<Boolean, Context, kotlin.Unit>) (enabled, context) -> {
                        // Switching off drops the registered biometrics; switching on is left to the
                        // biometrics entry, which opens the enrollment flow.
                        if (!enabled && authenticationUseCase != null) {
                            authenticationUseCase.resetBiometrics();
                        }
                        return kotlin.Unit.INSTANCE;
                    }, 15, null));
        } else {
            // Without a toggle, only a registered TRUE shows biometricsEnabledItem; FALSE and null
            // both show biometricsItem. Each uses biometricsAction by default.
            items.add(Intrinsics.areEqual(biometricsEnabled, Boolean.TRUE)
                    ? biometricsEnabledItem$default(null, null, null, null, 15, null)
                    : biometricsItem$default(null, null, null, null, null, 31, null));
        }
        // Comparing against TRUE with areEqual makes a missing use case (null) count as no
        // passcode, so the passcode item is skipped.
        if (Intrinsics.areEqual(authenticationUseCase != null
                ? Boolean.valueOf(authenticationUseCase.isPasscodeRegistered(usernameText)) : null, Boolean.TRUE)) {
            items.add(passcodeItem$default(null, null, null, null, null, 31, null));
        }
        if (showPassword) {
            items.add(passwordItem$default(null, null, null, null, null, 31, null));
        }
        // Items and title are set before the initializer runs, so it sees the computed list and
        // can change it before build.
        builder.setItems(items);
        builder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_sectionTitle_settings_security));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bits 0x01 and 0x02 reset the use case and repository to null, 0x04 and 0x08 reset the two
     * flags to false, and 0x10 selects EmptySecuritySectionInitializer. settingsMoreConfiguration
     * passes 16, so only the initializer is defaulted.
     */
    public static MenuSection securitySection$default(AuthenticationUseCase authenticationUseCase,
            UserRepository repository, boolean showPassword, boolean showBiometricsToggle,
            Function1 initializer, int mask, Object marker) {
        return securitySection((mask & 1) != 0 ? null : authenticationUseCase, (mask & 2) != 0 ? null : repository,
                (mask & 4) != 0 ? false : showPassword, (mask & 8) != 0 ? false : showBiometricsToggle,
                (mask & 0x10) != 0 ? EmptySecuritySectionInitializer.INSTANCE : initializer);
    }

    /**
     * Checks every argument except text for null, throwing before anything is built, then wraps
     * the five values in a MenuItem2. Text may be null.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 placesItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Mask bits 0x01 to 0x10 map to the five parameters in order. With mask 31 (all bits set), the
     * item gets the places title, null text, the places icon, a colorSecondary background and
     * placesAction. A mask of 30 would keep the caller's title and default the rest.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 placesItem$default(DeferredText title,
            DeferredText text, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return placesItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_places_title) : title, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_places) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? placesAction : actionBlock);
    }

    /**
     * Same shape as placesItem: title, icon, color and action must be non-null, while text may be
     * null.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 pocketsItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Mask 31 gives the pockets title, null text, the pockets menu icon, a colorSecondary
     * background and pocketsAction; personalFinanceSection uses exactly that.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 pocketsItem$default(DeferredText title,
            DeferredText text, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return pocketsItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_pockets_title) : title, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_menu_pockets) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? pocketsAction : actionBlock);
    }

    /**
     * Null-checks title, icon, color and action, but not text, then builds the MenuItem2.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 rtcItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Differs from the other item defaults in its icon. The chat-bubble drawable is paired with
     * SecondaryIconTintInitializer, which tints it with colorOnSecondary to sit on the
     * colorSecondary background that bit 0x08 selects.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 rtcItem$default(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock, int mask,
            Object marker) {
        return rtcItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_rtc_title) : title, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.backbase_ic_chat_bubble_outline,
                SecondaryIconTintInitializer.INSTANCE) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? rtcAction : actionBlock);
    }

    /**
     * Builds a section holding only the fully defaulted logout item. Unlike the titled sections,
     * no title is set here; the initializer runs afterwards and may add one.
     */
    public static final MenuSection logoutSection(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MenuSection.MenuSectionBuilder builder = new MenuSection.MenuSectionBuilder();
        builder.setItems(CollectionsKt.listOf(new com.galdalor.android.retail.journey.more.MenuItem2[]{
                logoutItem$default(null, null, null, null, null, 31, null)}));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bit 1 picks EmptyManageSectionInitializer as the initializer.
     */
    public static MenuSection logoutSection$default(Function1 initializer, int mask, Object marker) {
        return logoutSection((mask & 1) != 0 ? EmptyManageSectionInitializer.INSTANCE : initializer);
    }

    /**
     * Builds the Settings screen configuration. It sets the content description and screen title
     * resources, then two sections in order (user profile, then security), then a toolbar
     * navigation item whose icon comes from MoreToolbarHomeIconInitializer. The caller's
     * initializer runs last and may override any of these.
     */
    public static final com.galdalor.android.retail.journey.more.MoreConfiguration settingsMoreConfiguration(
            AuthenticationUseCase authenticationUseCase, UserRepository repository, boolean showPassword,
            boolean showBiometricsToggle, Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder builder = new com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder();
        builder.setContentDescription(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_contentDescription));
        builder.setScreenTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_title));
        // userProfileSection gets mask 1, which defaults only its initializer, and securitySection
        // gets mask 16. The use case, repository and both flags from this call therefore reach the
        // security section unchanged.
        builder.setSections(CollectionsKt.listOf(new MenuSection[]{userProfileSection$default(null, 1, null),
                securitySection$default(authenticationUseCase, repository, showPassword, showBiometricsToggle, null,
                        16, null)}));
        builder.setMoreToolbarNavigationItem(com.galdalor.android.retail.journey.more.MoreToolbarNavigationItemKt.moreToolbarNavigationItem(MoreToolbarHomeIconInitializer.INSTANCE));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bits 0x01 to 0x08 reset the use case and repository to null and both flags to false; 0x10
     * selects EmptyMoreSettingsItemInitializer.
     */
    public static com.galdalor.android.retail.journey.more.MoreConfiguration settingsMoreConfiguration$default(
            AuthenticationUseCase authenticationUseCase, UserRepository repository, boolean showPassword,
            boolean showBiometricsToggle, Function1 initializer, int mask, Object marker) {
        return settingsMoreConfiguration((mask & 1) != 0 ? null : authenticationUseCase,
                (mask & 2) != 0 ? null : repository, (mask & 4) != 0 ? false : showPassword,
                (mask & 8) != 0 ? false : showBiometricsToggle,
                (mask & 0x10) != 0 ? EmptyMoreSettingsItemInitializer.INSTANCE : initializer);
    }

    /**
     * Same null rules as placesItem: only text may be null.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 settingsItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * With mask 31, the item gets the settings title and icon and settingsAction. settingsSection
     * instead passes 30, keeping its own profile-and-security title while defaulting the other
     * four parameters.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 settingsItem$default(DeferredText title,
            DeferredText text, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return settingsItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_title) : title, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_settings) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? settingsAction : actionBlock);
    }

    /**
     * Builds the settings section. A settings entry always comes first and a language entry may
     * follow; then the settings title is set and the caller's initializer runs before build.
     */
    public static final MenuSection settingsSection(LocaleSelectorConfiguration localeConfiguration,
            Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MenuSection.MenuSectionBuilder builder = new MenuSection.MenuSectionBuilder();
        List<com.galdalor.android.retail.journey.more.MenuItem2> items = new ArrayList<>();
        // Mask 30 (0x02+0x04+0x08+0x10) leaves bit 0x01 clear, so the profile-and-security title
        // given here replaces the default settings title. Text, icon, color and settingsAction are
        // defaulted.
        items.add(settingsItem$default(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_profileAndSecurity_title), null, null, null, null, 30, null));
        // The language item is only offered when more than one locale can be chosen
        boolean showLanguage;
        // A null configuration counts the same as too few locales. For example, 0 or 1 available
        // locales leave the item out, while 2 add it.
        if (localeConfiguration != null && localeConfiguration.getAvailableLocales().size() > 1) {
            showLanguage = true;
        } else {
            showLanguage = false;
        }
        if (showLanguage) {
            items.add(languageItem$default(null, null, null, null, null, 31, null));
        }
        builder.setItems(items);
        builder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_sectionTitle_settings));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bit 1 resets the locale configuration to null, which also hides the language item; bit 2
     * selects EmptySettingsSectionInitializer.
     */
    public static MenuSection settingsSection$default(LocaleSelectorConfiguration localeConfiguration,
            Function1 initializer, int mask, Object marker) {
        return settingsSection((mask & 1) != 0 ? null : localeConfiguration,
                (mask & 2) != 0 ? EmptySettingsSectionInitializer.INSTANCE : initializer);
    }

    /**
     * Builds the toolbar menu without badge support. When showNotifications is true, the
     * notifications item comes from NotificationsToolbarItemInitializer; when false, no menu items
     * are set here. The initializer runs last on the same builder.
     */
    @kotlin.Deprecated(message = "Deprecated, added other function with BadgedNotificationIcon support.", replaceWith = @ReplaceWith(expression = "Use same function with additional UnreadNotificationUseCase and UniversalApplicationConfiguration parameters", imports = {}))
    @NotNull
    public static final MoreToolbarMenu moreToolbarMenu(boolean showNotifications,
            @NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MoreToolbarMenu.Builder builder = new MoreToolbarMenu.Builder();
        if (showNotifications) {
            builder.setMenuItems(MoreToolbarMenuDsl.menuItems(NotificationsToolbarItemInitializer.INSTANCE));
        }
        // Running after setMenuItems lets the initializer replace or extend the notifications
        // item.
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * The badged counterpart of moreToolbarMenu. Its notifications item is configured by a
     * NotificationsMenuItemConfigurator given badgeCountSource, which may be null, and config,
     * which must not be. With showNotifications false, the configurator is never created and
     * badgeCountSource is not used.
     */
    @NotNull
    public static final MoreToolbarMenu onBadgedMoreSectionWithConfig(boolean showNotifications,
            @Nullable UnreadNotificationsUseCase badgeCountSource,
            @NotNull com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration config,
            @NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MoreToolbarMenu.Builder builder = new MoreToolbarMenu.Builder();
        if (showNotifications) {
            builder.setMenuItems(MoreToolbarMenuDsl.menuItems(new NotificationsMenuItemConfigurator(badgeCountSource,
                    config)));
        }
        // The initializer sees any notifications item already in place and can adjust it.
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Only bit 2 is handled, selecting EmptyBadgedMoreDefaultInitializer; showNotifications has no
     * fallback.
     */
    public static MoreToolbarMenu moreToolbarMenu$default(boolean showNotifications, Function1 initializer,
            int mask, Object marker) {
        return moreToolbarMenu(showNotifications,
                (mask & 2) != 0 ? EmptyBadgedMoreDefaultInitializer.INSTANCE : initializer);
    }

    /**
     * Only bit 8, the fourth parameter, has a fallback (EmptyBadgedMoreInitializer);
     * badgeCountSource and config are passed as given.
     */
    public static MoreToolbarMenu onBadgedMoreSectionWithConfig$default(boolean showNotifications,
            UnreadNotificationsUseCase badgeCountSource, com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration config,
            Function1 initializer, int mask, Object marker) {
        return onBadgedMoreSectionWithConfig(showNotifications, badgeCountSource, config,
                (mask & 8) != 0 ? EmptyBadgedMoreInitializer.INSTANCE : initializer);
    }

    /**
     * Builds the workspace switcher toolbar item: an action view bound to the given initials, the
     * switcher title, a custom action layout and a selection handler, with the caller's
     * initializer run last. initials must be non-null and is checked before the builder is
     * created.
     */
    @NotNull
    public static final MoreToolbarMenuItem workspaceSwitcherItem(@NotNull String initials,
            @NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MoreToolbarMenuItem.MoreToolbarMenuItemBuilder builder = new MoreToolbarMenuItem.MoreToolbarMenuItemBuilder();
        builder.setActionViewBinder(new InitialsActionViewBinder(initials));
        builder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_workspaces_switcher_title));
        builder.setActionLayoutId(com.galdalor.android.retail.journey.app.universal.R.layout.universal_app_more_menu_profile_action_view);
        // The handler forwards the selected android.view.MenuItem and the coroutine Continuation
        // to onMenuItemSelected. Both arguments are cast, so other types throw ClassCastException.
        builder.setOnMoreToolbarMenuItemSelected((Function2) (item, c) -> MenuItemSelectedCoroutineKt.onMenuItemSelected(
                (android.view.MenuItem) item, (kotlin.coroutines.Continuation) c));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bit 2 selects EmptyWorkspaceSwitcherInitializer; initials has no fallback.
     */
    public static MoreToolbarMenuItem workspaceSwitcherItem$default(String initials, Function1 initializer,
            int mask, Object marker) {
        return workspaceSwitcherItem(initials,
                (mask & 2) != 0 ? EmptyWorkspaceSwitcherInitializer.INSTANCE : initializer);
    }

    /**
     * Builds an item whose subtitle slot is always null. Title, icon, color and action must be
     * non-null.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 biometricsEnabledItem(DeferredText title,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, null, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Unlike the places-style items, subtitle is required here and is null-checked along with the
     * rest.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 userProfileItem(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, subtitle, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * The four parameters map to bits 0x01, 0x02, 0x04 and 0x08. Mask 15, as securitySection
     * passes, yields the biometrics-enabled title, the lock icon, colorSecondary and
     * biometricsAction.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 biometricsEnabledItem$default(DeferredText title,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock, int mask,
            Object marker) {
        return biometricsEnabledItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_biometrics_enabled_title) : title,
                (mask & 2) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_lock) : icon,
                (mask & 4) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 8) != 0 ? biometricsAction : actionBlock);
    }

    /**
     * Mask 31 gives the user profile title and subtitle, the user icon, colorSecondary and
     * userProfileAction, as userProfileSection uses.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 userProfileItem$default(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return userProfileItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_userprofile_title) : title,
                (mask & 2) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_userprofile_subtitle) : subtitle,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_user) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? userProfileAction : actionBlock);
    }

    /**
     * The toggle variant. Instead of an action block, it hands MenuItem2 an initial toggle state
     * and a two-argument toggleAction; all six arguments must be non-null.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 biometricsToggleItem(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor,
            BooleanValueSource initialToggleState, Function2 toggleAction) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(initialToggleState, "initialToggleState");
        Intrinsics.checkNotNullParameter(toggleAction, "toggleAction");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, subtitle, icon, iconBackgroundColor,
                initialToggleState, toggleAction);
    }

    /**
     * Builds a section with one fully defaulted user profile item and sets no title before running
     * the initializer.
     */
    public static final MenuSection userProfileSection(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MenuSection.MenuSectionBuilder builder = new MenuSection.MenuSectionBuilder();
        List<com.galdalor.android.retail.journey.more.MenuItem2> items = new ArrayList<>();
        items.add(userProfileItem$default(null, null, null, null, null, 31, null));
        builder.setItems(items);
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bits 0x01 to 0x08 default the title, subtitle, icon and color, and bit 0x10 replaces the
     * initial state with a constant false. toggleAction has no bit and no fallback, so callers
     * must always supply it.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 biometricsToggleItem$default(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor,
            BooleanValueSource initialToggleState, Function2 toggleAction, int mask, Object marker) {
        return biometricsToggleItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_biometrics_toggle_title) : title,
                (mask & 2) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_biometrics_toggle_subtitle) : subtitle,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_lock) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? new BooleanValueSource.Constant(false) : initialToggleState, toggleAction);
    }

    /**
     * Bit 1 selects EmptyUserProfileSectionInitializer.
     */
    public static MenuSection userProfileSection$default(Function1 initializer, int mask, Object marker) {
        return userProfileSection((mask & 1) != 0 ? EmptyUserProfileSectionInitializer.INSTANCE : initializer);
    }

    /**
     * Subtitle is required; all five arguments are null-checked before the MenuItem2 is built.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 passcodeItem(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, subtitle, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Public accessor that lets code outside this class reach the private findActivity.
     */
    public static final AppCompatActivity access$findActivity(Context context) {
        return findActivity(context);
    }

    /**
     * Mask 31 yields the passcode title and subtitle, the passcode icon, colorSecondary and
     * passcodeAction.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 passcodeItem$default(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return passcodeItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_passcode_title) : title,
                (mask & 2) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_passcode_subtitle) : subtitle,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_passcode) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? passcodeAction : actionBlock);
    }

    /**
     * Public accessor for the private biometricsAction field.
     */
    public static final Function1 access$getBiometricsAction$p() {
        return biometricsAction;
    }

    /**
     * Subtitle is required; all five arguments are null-checked.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 passwordItem(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, subtitle, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Public accessor for the private getInitials.
     */
    public static final String access$getInitials(String name) {
        return getInitials(name);
    }

    /**
     * Mask 31 yields the password title and subtitle, the security icon, colorSecondary and
     * passwordAction.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 passwordItem$default(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return passwordItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_password_title) : title,
                (mask & 2) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_password_subtitle) : subtitle,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_security) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? passwordAction : actionBlock);
    }

    /**
     * Assembles the default More menu in a fixed order: personal finance, settings
     * (conditionally), contact us, manage, logout. Each section is built with its empty default
     * initializer, so only showPockets, localeConfiguration and showRtc vary the result.
     */
    private static final List<MenuSection> defaultSections(boolean showRtc, boolean showPockets,
            LocaleSelectorConfiguration localeConfiguration) {
        MenuSection personalFinance = personalFinanceSection$default(showPockets, null, 2, null);
        MenuSection settings = settingsSection$default(localeConfiguration, null, 2, null);
        List<MenuSection> sections = new ArrayList<>();
        sections.add(personalFinance);
        // The settings section is built first and added only if its built item list is non-empty,
        // so an empty titled section stays out of the menu.
        if (!settings.getItems().isEmpty()) {
            sections.add(settings);
        }
        sections.add(contactUsSection$default(showRtc, null, 2, null));
        sections.add(manageSection$default(null, 1, null));
        sections.add(logoutSection$default(null, 1, null));
        return sections;
    }

    /**
     * Builds the contact section with messages, then places, both fully defaulted, and sets its
     * title. When showRtc is true, it appends the rtc item through the builder's item list, giving
     * [messages, places, rtc]. The initializer runs last.
     */
    public static final MenuSection contactUsSection(boolean showRtc, Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MenuSection.MenuSectionBuilder builder = new MenuSection.MenuSectionBuilder();
        builder.setItems(CollectionsKt.listOf(new com.galdalor.android.retail.journey.more.MenuItem2[]{
                messagesItem$default(null, null, null, null, null, 31, null),
                placesItem$default(null, null, null, null, null, 31, null)}));
        builder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_sectionTitle_contactUs));
        if (showRtc) {
            builder.getItems().add(rtcItem$default(null, null, null, null, null, 31, null));
        }
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bits 1 and 2 reset showRtc and showPockets to false; bit 4 resets the locale configuration
     * to null, which hides the language item.
     */
    public static List defaultSections$default(boolean showRtc, boolean showPockets,
            LocaleSelectorConfiguration localeConfiguration, int mask, Object marker) {
        return defaultSections((mask & 1) != 0 ? false : showRtc, (mask & 2) != 0 ? false : showPockets,
                (mask & 4) != 0 ? null : localeConfiguration);
    }

    /**
     * Bit 1 resets showRtc to false; bit 2 selects EmptySectionInitializer. defaultSections passes
     * 2 to keep its showRtc.
     */
    public static MenuSection contactUsSection$default(boolean showRtc, Function1 initializer, int mask,
            Object marker) {
        return contactUsSection((mask & 1) != 0 ? false : showRtc,
                (mask & 2) != 0 ? EmptySectionInitializer.INSTANCE : initializer);
    }

    /**
     * Walks down ContextWrapper layers through getBaseContext until it meets an AppCompatActivity.
     * A Context that is not a ContextWrapper, or a chain that reaches one without meeting an
     * activity, gives null, which callers must handle.
     */
    private static final AppCompatActivity findActivity(Context baseContext) {
        while (baseContext instanceof ContextWrapper) {
            // The activity test sits inside the loop because an AppCompatActivity is itself a
            // ContextWrapper; otherwise it would be unwrapped past.
            if (baseContext instanceof AppCompatActivity) {
                return (AppCompatActivity) baseContext;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return null;
    }

    /**
     * Only text may be null; the other four arguments are checked.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 contactsItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Mask 31 yields the contacts title, null text, the contacts icon, colorSecondary and the
     * shared contactsAction.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 contactsItem$default(DeferredText title,
            DeferredText text, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return contactsItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_contacts_title) : title, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_contacts) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? contactsAction : actionBlock);
    }

    /**
     * Builds initials from the first character of the first and last words of the name.
     */
    private static final String getInitials(String name) {
        // Empty or whitespace-only input returns the trimmed result without splitting, so first()
        // is never called on an empty word.
        if (StringsKt.trim(name).toString().length() == 0) {
            return StringsKt.trim(name).toString();
        }
        // Splits only on single spaces, so tabs stay inside a word and repeated spaces create
        // empty inner words. Trimming ensures the first and last words are non-empty.
        List words = StringsKt.split(StringsKt.trim(name).toString(), new String[]{" "}, false, 0);
        // One word gives its first character; more words give the first characters of the first
        // and last words, with case unchanged. Example: "alpha beta gamma" splits into three words
        // and yields "ag", while "alpha" yields "a".
        return words.size() == 1 ? String.valueOf(StringsKt.first((CharSequence) words.get(0)))
                : "" + StringsKt.first((CharSequence) CollectionsKt.first(words))
                        + StringsKt.first((CharSequence) CollectionsKt.last(words));
    }

    /**
     * Subtitle is required; all five arguments are null-checked.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 biometricsItem(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, subtitle, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Mask 31 yields the biometrics title and subtitle, the lock icon, colorSecondary and
     * biometricsAction, which is the same action biometricsEnabledItem defaults to.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 biometricsItem$default(DeferredText title,
            DeferredText subtitle, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return biometricsItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_biometrics_title) : title,
                (mask & 2) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_settings_biometrics_subtitle) : subtitle,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_lock) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? biometricsAction : actionBlock);
    }

    /**
     * Only text may be null; title, icon, color and action are checked.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 insightsItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Mask 31 yields the insights title, null text, the chart icon, colorSecondary and
     * insightsAction.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 insightsItem$default(DeferredText title,
            DeferredText text, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return insightsItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_insights_title) : title, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_charts) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? insightsAction : actionBlock);
    }

    /**
     * Only text may be null; the other four arguments are checked.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 languageItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Unlike the other defaults, bit 0x02 gives text a value, CurrentLanguageText.INSTANCE,
     * instead of null. The other defaults are the language title, the language icon,
     * colorSecondary and languageAction.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 languageItem$default(DeferredText title,
            DeferredText text, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return languageItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_language_title) : title, (mask & 2) != 0 ? CurrentLanguageText.INSTANCE : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_language) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? languageAction : actionBlock);
    }

    /**
     * Only text may be null; the other four arguments are checked.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 logoutItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Uses danger styling instead of colorSecondary: colorDanger for the background and a logout
     * icon tinted by LogoutIconTintInitializer. Bit 0x10 picks logoutAction.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 logoutItem$default(DeferredText title,
            DeferredText text, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return logoutItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_logout_title) : title, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_logout,
                LogoutIconTintInitializer.INSTANCE) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorDanger)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? logoutAction : actionBlock);
    }

    /**
     * Builds the manage section with one fully defaulted contacts item and the manage title; the
     * initializer runs last.
     */
    public static final MenuSection manageSection(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        MenuSection.MenuSectionBuilder builder = new MenuSection.MenuSectionBuilder();
        builder.setItems(CollectionsKt.listOf(new com.galdalor.android.retail.journey.more.MenuItem2[]{
                contactsItem$default(null, null, null, null, null, 31, null)}));
        builder.setTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_sectionTitle_manage));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Bit 1 selects EmptyPrimarySectionInitializer.
     */
    public static MenuSection manageSection$default(Function1 initializer, int mask, Object marker) {
        return manageSection((mask & 1) != 0 ? EmptyPrimarySectionInitializer.INSTANCE : initializer);
    }

    /**
     * Only text may be null; the other four arguments are checked.
     */
    public static final com.galdalor.android.retail.journey.more.MenuItem2 messagesItem(DeferredText title, DeferredText text,
            IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(iconBackgroundColor, "iconBackgroundColor");
        Intrinsics.checkNotNullParameter(actionBlock, "actionBlock");
        return new com.galdalor.android.retail.journey.more.MenuItem2(title, text, icon, iconBackgroundColor, actionBlock);
    }

    /**
     * Mask 31 yields the messages title, null text, the messages icon, colorSecondary and
     * messagesAction.
     */
    public static com.galdalor.android.retail.journey.more.MenuItem2 messagesItem$default(DeferredText title,
            DeferredText text, IconResource icon, TextColor iconBackgroundColor, Function1 actionBlock,
            int mask, Object marker) {
        return messagesItem((mask & 1) != 0
                ? new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_item_messages_title) : title, (mask & 2) != 0 ? null : text,
                (mask & 4) != 0
                ? new IconResource.Resource(com.galdalor.android.retail.journey.app.universal.R.drawable.universal_app_ic_messages) : icon,
                (mask & 8) != 0
                ? new TextColor.AttributeColor(com.galdalor.android.retail.journey.app.universal.R.attr.colorSecondary)
                : iconBackgroundColor,
                (mask & 0x10) != 0 ? messagesAction : actionBlock);
    }

    /**
     * The main More configuration: content description, the default sections, then a badged
     * toolbar menu. The toolbar menu gets a DefaultToolbarMenuInitializer built from repository,
     * which runs on the toolbar builder after the notifications item. The caller's initializer
     * then runs on the outer builder and can replace any of these.
     */
    @NotNull
    public static final com.galdalor.android.retail.journey.more.MoreConfiguration moreSections(boolean showNotifications,
            @Nullable LocaleSelectorConfiguration localeConfiguration, @Nullable UserRepository repository,
            @Nullable UnreadNotificationsUseCase badgeCountSource,
            @NotNull com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration config, boolean showRtc,
            boolean showPockets, @NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder builder = new com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder();
        builder.setContentDescription(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_sections_contentDescription));
        builder.setSections(defaultSections(showRtc, showPockets, localeConfiguration));
        // Two initializers are in play here: DefaultToolbarMenuInitializer configures the toolbar
        // menu, while the caller's initializer below configures the whole MoreConfiguration.
        builder.setMoreToolbarMenu(onBadgedMoreSectionWithConfig(showNotifications, badgeCountSource, config,
                new DefaultToolbarMenuInitializer(repository)));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Differs from moreSections only in its toolbar menu, which comes from moreToolbarMenu. No
     * badge count source or application config is involved, and config is not a parameter.
     */
    @kotlin.Deprecated(message = "Deprecated, added other function with BadgedNotificationIcon support.", replaceWith = @ReplaceWith(expression = "Use same function with additional UnreadNotificationUseCase and UniversalApplicationConfiguration parameters", imports = {}))
    @NotNull
    public static final com.galdalor.android.retail.journey.more.MoreConfiguration moreSectionsDeprecated(boolean showNotifications,
            @Nullable LocaleSelectorConfiguration localeConfiguration, @Nullable UserRepository repository, boolean showRtc,
            boolean showPockets, @NotNull Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder builder = new com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder();
        builder.setContentDescription(new DeferredText.Resource(com.galdalor.android.retail.journey.app.universal.R.string.universalApp_moreMenu_sections_contentDescription));
        builder.setSections(defaultSections(showRtc, showPockets, localeConfiguration));
        // The repository still reaches the toolbar through DefaultToolbarMenuInitializer, as in
        // moreSections.
        builder.setMoreToolbarMenu(moreToolbarMenu(showNotifications, new DefaultToolbarMenuInitializer(repository)));
        initializer.invoke(builder);
        return builder.build();
    }
}
