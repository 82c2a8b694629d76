package com.zaldedor.mobile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.DslBuilderKt
import com.galdalor.android.identity.TransactionsScreenArgs
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.BackbaseConfigHelper
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.zaldedor.mobile.otp.domain.OtpResponseSuccess
import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR
import com.galdalor.android.retail.accountstatements.R as StR
import com.galdalor.android.identity.journey.authentication.R as IdentityR

/**
 * The app after its own sign-in of [realm]'s user on the stand-in server (ana in Spain, lukas in Austria, jonas in
 * Germany): MainActivity past its start, the session from `AuthenticationUseCase.authenticate` (off the main thread, as
 * the OTP step calls it), then the options and the setup flag that `PaymentAuthorizationNavigator.route()` stores;
 * before the sign-in, what the user's card registration stores and the brand switch of its verified code (for ana realm
 * ESP, brand TARJETA_YOU).
 * Runs [test] with the app's NavController at hand, and stops the server after it.
 */
@OptIn(ExperimentalNavMenu::class)
class SignedInApp private constructor(val server: StandInServer, val activity: MainActivity, val nav: NavController) {

    fun <T> waitFor(millis: Long = 15000, find: () -> T?): T? = com.zaldedor.mobile.waitFor(millis, find)

    /** The resumed fragment of class [name], waited for. */
    fun screen(name: String): Fragment? = waitFor { findFragment(activity.supportFragmentManager, name) }

    /** [screen]'s view showing [text] on the screen (its parents shown too), waited for. */
    fun shown(name: String, text: String) = waitFor { screen(name)?.view?.let { StartTest.findText(it, text) }?.takeIf { it.isShown } }

    /** [screen]'s view, waited for. */
    fun view(name: String): View? = screen(name)?.view

    /** The row of the shown list [listId] under [root] that shows [text], once the list has laid its rows out. */
    fun row(root: View, listId: Int, text: String, millis: Long = 15000): View? = waitFor(millis) {
        val list = root.findViewById<RecyclerView>(listId)!!.takeIf { it.isShown } ?: return@waitFor null
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { StartTest.findText(it, text) != null }
    }

    /** Taps the bottom menu's item titled [title] (selecting a menu item acts as its tap, whether or not the menu shows its title). */
    fun tab(title: String) {
        val bar = waitFor { screen(MENU_SCREEN)?.view?.findViewById<BottomNavigationView>(id("bottomMenuScreen_menuView")) }!!
        bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title == title }.itemId
    }

    /** Opens the bottom menu's More tab and taps its item titled [title]. */
    fun more(title: String) {
        nav.navigate(R.id.bottomMenuScreen)
        tab("More")
        val list = waitFor { screen(MORE_SCREEN)?.view?.findViewById<RecyclerView>(id("menu_section_list")) }!!
        clickText(waitFor {
            // lays the whole list out, as scrolling down to the item would
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            StartTest.findText(list, title)
        })
    }

    /**
     * The bottom menu's accounts tab once it lists ana's current account, then [accountId]'s transactions screen, which
     * the accounts screen opens for a tapped account; the transactions screen's view.
     */
    fun transactionsOf(accountId: String): View {
        nav.navigate(R.id.bottomMenuScreen)
        val accounts = screen(ACCOUNTS_SCREEN)!!
        row(accounts.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "€5,050.00")!!
        NavHostFragment.findNavController(accounts).navigate(
            AtR.id.action_accountsScreen_to_transactionsScreen,
            TransactionsScreen.createArguments(DslBuilderKt.build { args: TransactionsScreenArgs.Builder -> args.setAccountId(accountId) }),
        )
        return screen(TRANSACTIONS_SCREEN)!!.requireView()
    }

    companion object {
        /** The registered stand-in user of each realm whose features the tests run. */
        private val USERS = mapOf(Realm.ESP to "ana", Realm.AUT to "lukas", Realm.DEU to "jonas")

        /** [signIn] is the app's own sign-in unless a test signs in as another host would. */
        fun run(
            realm: Realm = Realm.ESP,
            signIn: suspend (CharArray, CharArray) -> Unit = { u, p -> GlobalContext.get().get<AuthenticationUseCase>().authenticate(u, p) },
            test: SignedInApp.() -> Unit,
        ) {
            val server = StandInServer.start(StandInServer.PORT)
            try {
                val activity = startApp().get()
                val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
                val app = SignedInApp(server, activity, nav)
                // the start ends on the welcome screen before the sign-in
                app.waitFor { StartTest.findText(activity.window.decorView, activity.getString(R.string.welcome_title)) }
                signInAs(server, USERS.getValue(realm), signIn)
                app.test()
            } finally {
                waitFor(3000) { Unit.takeIf { server.quietFor(300) } }
                server.stop()
            }
        }
    }
}

/**
 * The app's own sign-in of the stand-in's user [name] ([signIn], unless a test signs in as another host would), off the
 * main thread as the OTP step calls it, with what the user's card registration stores before it and the options and
 * the setup flag that `PaymentAuthorizationNavigator.route()` stores after it; waited for.
 */
fun signInAs(
    server: StandInServer, name: String,
    signIn: suspend (CharArray, CharArray) -> Unit = { u, p -> GlobalContext.get().get<AuthenticationUseCase>().authenticate(u, p) },
) {
    val koin = GlobalContext.get()
    val user = server.bank.userByName(name)
    var signedIn: Result<Unit>? = null
    thread {
        signedIn = runCatching {
            runBlocking {
                // what the user's card registration stores (the stand-in's realm and partner code for them),
                // then the brand switch of their verified code, whose answer names that realm and code
                val verified = OtpResponseSuccess(user.realm, user.partnerCode)
                koin.get<BackbaseConfigHelper>().apply {
                    setInitialBrand(user.realm, user.partnerCode)
                    switchBrand(verified.zaldedorBrand, verified.zaldedorRealm, verified.partnerCode)
                }
                signIn(user.username.toCharArray(), user.password.toCharArray())
                val options = koin.get<GetOptionsUseCase>().getOptions()
                val handler = koin.get<SetupCompleteHandler>()
                if (options is GetOptionsUseCase.GetOptionsResult.Options2) {
                    handler.setPpiOption(options.first)
                    handler.setReferralsOption(options.second)
                    handler.setSddOption(options.third)
                }
                handler.setSetupComplete(true)
            }
        }
    }
    waitFor { signedIn }!!.getOrThrow()
}

/**
 * MainActivity started as a device starts it, with the user's answers to what the start asks before it leads on to
 * the welcome screen or the sign-in: the notification permission that the version check asks a set-up device for
 * (allowed), and the cookie consent banner of a first start ("Accept all").
 */
@OptIn(ExperimentalNavMenu::class)
fun startApp(intent: Intent? = null): ActivityController<MainActivity> {
    // a new process shows no authenticator yet: the presenter's static set of shown ones outlives a test's app
    (BBAuthenticatorPresenter::class.java.getDeclaredField("visibleAuthenticators").apply { isAccessible = true }
        .get(null) as MutableSet<*>).clear()
    // nor a snackbar: Material's SnackbarManager keeps the last test's one as current, and a new one would wait for
    // that one's dismissal in the last test's activity
    val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
    val manager = snackbars.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
    listOf("currentSnackbar", "nextSnackbar").forEach { snackbars.getDeclaredField(it).apply { isAccessible = true }.set(manager, null) }
    // nor file roots: FileProvider keeps each authority's roots in a static cache, made with an earlier test's folders
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity = controller.get()
    var answered: Any? = null
    val banner = waitFor(5000) {
        shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { asked ->
            answered = asked
            shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().firstOrNull { it.isShowing && shadowOf(it).title == CONSENT_BANNER }
    }
    banner?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
    return controller
}

/** The stand-in consent banner's title. */
const val CONSENT_BANNER = "Privacy settings"

/** Taps the clickable view that holds [text]. */
fun clickText(text: View?) {
    var v = text
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
}

/** On the sign-in journey's username screen [view]: [username] and [password] typed, and the login button tapped. */
fun submitLogin(view: View, username: String, password: String) {
    view.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_usernameField)!!.text = username
    view.findViewById<TextView>(IdentityR.id.authenticationJourney_usernameScreen_passwordField)!!.text = password
    view.findViewById<View>(IdentityR.id.authenticationJourney_usernameScreen_loginButton)!!.performClick()
}

/** The first text field in [v] or below it. */
fun firstEdit(v: View): EditText? {
    if (v is EditText) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) firstEdit(v.getChildAt(i))?.let { return it }
    return null
}

/** The shown dialog of type [D] that holds [text], if any. */
inline fun <reified D : android.app.Dialog> dialogShowing(text: String): D? =
    ShadowDialog.getShownDialogs().filterIsInstance<D>().firstOrNull { it.isShowing && it.window?.decorView?.let { v -> StartTest.findText(v, text) } != null }

/** On the statements list: its filter, with the statement type labelled [type] switched, applied. */
fun SignedInApp.filterStatementsByType(type: String) {
    screen(STATEMENTS_LIST)!!.requireView().findViewById<MaterialToolbar>(StR.id.accountStatementJourney_listScreen_toolbar)!!
        .menu.performIdentifierAction(StR.id.accountStatementJourney_listScreen_filterMenuButton, 0)
    val filter = screen(STATEMENTS_FILTER)!!.requireView()
    val options = filter.findViewById<RecyclerView>(StR.id.accountStatementJourney_filterScreen_options)!!
    val option = waitFor {
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        options.layout(0, 0, 1080, options.measuredHeight)
        (0 until options.childCount).map { options.getChildAt(it) }.firstOrNull { StartTest.findText(it, type) != null }
    }
    option!!.findViewById<CompoundButton>(StR.id.accountStatementJourney_filterScreen_statements_switch)!!.performClick()
    filter.findViewById<View>(StR.id.accountStatementJourney_filterScreen_applyFiltersButton)!!.performClick()
}

/** The app's view id named [name]. */
fun id(name: String) = org.robolectric.RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", "com.zaldedor.mobile")

private const val ACCOUNTS_SCREEN = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
private const val TRANSACTIONS_SCREEN = "com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen"
private const val MENU_SCREEN = "com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen"
private const val STATEMENTS_LIST = "com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen"
private const val STATEMENTS_FILTER = "com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen"
private const val MORE_SCREEN = "com.galdalor.android.retail.journey.more.menu.MenuListScreen"

/** Waits up to [millis] for [find], running the main looper meanwhile. */
fun <T> waitFor(millis: Long = 15000, find: () -> T?): T? {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        find()?.let { return it }
        Thread.sleep(50)
    }
    return find()
}

/** The resumed fragment of class [name] in [manager] or below it. */
fun findFragment(manager: FragmentManager, name: String): Fragment? {
    for (f in manager.fragments) {
        if (f.javaClass.name == name && f.isResumed) return f
        findFragment(f.childFragmentManager, name)?.let { return it }
    }
    return null
}

/** The first opaque colour of [view] or a view it lies in: a button's fill, a colour background, the window's. */
fun colourBehind(view: View): Int {
    var v: View? = view
    while (v != null) {
        val colour = if (v is MaterialButton) v.backgroundTintList?.getColorForState(v.drawableState, Color.TRANSPARENT)
        else (v.background as? ColorDrawable)?.color
        if (colour != null && Color.alpha(colour) == 255) return colour
        v = v.parent as? View
    }
    error("nothing opaque behind $view")
}
