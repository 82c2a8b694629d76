package com.zaldedor.mobile

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.business.journey.workspaces.R as WorkspacesR
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet
import com.galdalor.android.identity.CacheInterceptor
import com.galdalor.android.identity.DataRepository
import com.galdalor.android.identity.DataRequest
import com.galdalor.android.identity.NetworkResult
import com.galdalor.android.identity.PayloadSerializer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import com.galdalor.android.identity.CacheInterceptor.Request2
import com.galdalor.android.identity.Workspace
import com.galdalor.android.identity.WorkspacesSuccess
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.GenerateUserContextRequestParams
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UseCaseResult
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase
import com.galdalor.android.utils.net.response.Response
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The framework workspace selector, as an app that embeds it shows it (the app's Koin gives its view model and configuration). */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class WorkspacesJourneyTest {

    /** Her service agreements are listed; her one agreement is picked and the bank's user context switches to it. */
    @Test
    fun theWorkspaceSelectorListsHerServiceAgreementsAndSwitches() = SignedInApp.run {
        val ana = server.bank.userByName("ana")
        ana.userContext = null
        showJourney(activity, "workspaceSelector", server.baseUrl())
        assertEquals("sa-${ana.id}", waitFor { ana.userContext })
        val selector = findFragment(activity.supportFragmentManager, WorkspaceSelectorFragment::class.java.name)!!
        assertEquals("Logging into ${ana.fullName}", selector.requireView().findViewById<TextView>(WorkspacesR.id.loggingInTitle)!!.text.toString())
        // the switch done, the selector says so (not that the workspaces could not be loaded)
        assertNotNull(waitFor { textContaining(activity.window.decorView, activity.getString(WorkspacesR.string.bb_workspace_switcher_nudge_successful_title))?.takeIf { it.isShown } })
    }

    /** The switcher sheet lists her service agreements; her one agreement is switched to, and the nudge says so. */
    @Test
    fun theWorkspaceSwitcherListsHerServiceAgreementsAndSwitches() = SignedInApp.run {
        val ana = server.bank.userByName("ana")
        ana.userContext = null
        showJourney(activity, "workspaceSwitcher", server.baseUrl())
        assertEquals("sa-${ana.id}", waitFor { ana.userContext })
        assertNotNull(waitFor { textContaining(activity.window.decorView, activity.getString(WorkspacesR.string.bb_workspace_switcher_nudge_successful_title)) })
    }

    /** A page that failed to load is asked for again once her scrolling of the sheet's list stops; it comes, and her one agreement is switched to. */
    @Test
    fun theWorkspaceSwitcherAsksAgainForAFailedPageWhenHerScrollStops() = SignedInApp.run {
        val ana = server.bank.userByName("ana")
        ana.userContext = null
        val host = HostWorkspaces(GlobalContext.get().get())
        var failures = 1
        hostWorkspaceSwitcher(activity, object : DataRepository by host {
            override suspend fun getWorkspaces(page: Int, size: Int): NetworkResult =
                if (page > 0 && failures-- > 0) NetworkResult.NetworkResultError(Response()) else host.getWorkspaces(page, size)
        })
        assertNotNull(waitFor { ShadowDialog.getShownDialogs().firstOrNull { textContaining(it.window!!.decorView, activity.getString(WorkspacesR.string.bb_workspace_list_pagination_error_title)) != null } })
        val sheet = activity.supportFragmentManager.findFragmentByTag("workspaceSwitcher")!!
        sheet.requireView().findViewById<RecyclerView>(WorkspacesR.id.workspaceListView)!!.smoothScrollBy(0, 1)
        assertEquals("sa-${ana.id}", waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ana.userContext })
    }

    /** With the app's own workspaces slot (no use case handed in), the list's request error shows and no context is chosen. */
    @Test
    fun theWorkspaceSelectorShowsTheRequestErrorWithoutAUseCase() = SignedInApp.run {
        val ana = server.bank.userByName("ana")
        ana.userContext = null
        showJourney(activity, "workspaceSelector-default", server.baseUrl())
        assertNotNull(waitFor { textContaining(activity.window.decorView, activity.getString(WorkspacesR.string.bb_workspace_error_generic_title))?.takeIf { it.isShown } })
        assertEquals(null, ana.userContext)
    }
}

/**
 * The workspace selector as an app that embeds it shows it: the app's Koin gives the screen's view model and configuration;
 * the host hands in the workspaces use case ([HostWorkspaces], or with [workspaces] the one the app's slot gives), and the
 * entitlements use case the view model holds.
 */
fun hostWorkspaceSelector(workspaces: DataRepository? = null): Fragment {
    loadKoinModules(module {
        factory(override = true) { workspaces ?: HostWorkspaces(get()) }
        factory<CacheInterceptor>(override = true) { object : CacheInterceptor { override suspend fun intercept(request: Request2): Any = throw UnsupportedOperationException("the selector asks for no entitlements") } }
    })
    return WorkspaceSelectorFragment()
}

/**
 * The workspace switcher sheet shown over the app, with the host's workspaces use case as for the selector (or
 * [workspaces]) and the screen tracker its view model asks for (the app has none; this one records nothing).
 */
fun hostWorkspaceSwitcher(activity: FragmentActivity, workspaces: DataRepository? = null) {
    hostWorkspaceSelector(workspaces)
    loadKoinModules(module {
        factory<PayloadSerializer>(override = true) {
            object : PayloadSerializer {
                override fun onStateChanged(scope: CoroutineScope, value: Any) = Unit
                override fun <T> writeWithSchema(value: Any, type: KClass<*>, scope: CoroutineScope, context: CoroutineContext, block: Function2<*, *, *>) = Unit
                override fun verify(value: Any) = Unit
            }
        }
    })
    WorkspaceSwitcherBottomSheet().showNow(activity.supportFragmentManager, "workspaceSwitcher")
}

/** The host's workspaces: the service agreements of the app's user context use case (one page), a pick selected as the user context. */
class HostWorkspaces(private val userContext: UserContextSelectorAccessControlUseCase) : DataRepository {

    override suspend fun fetchWorkspaces(): NetworkResult = getWorkspaces(0, Int.MAX_VALUE)

    override suspend fun getWorkspaces(page: Int, size: Int): NetworkResult =
        if (page > 0) WorkspacesSuccess(emptyList<Workspace>())
        else when (val result = userContext.fetchServiceAgreements()) {
            is UseCaseResult.Success -> WorkspacesSuccess(result.value.map { Workspace(it.id, it.name, it.description, it.isMaster) })
            is UseCaseResult.Error -> NetworkResult.NetworkResultError(result.errorResponse ?: Response())
        }

    override suspend fun execute(request: DataRequest): NetworkResult {
        val params = GenerateUserContextRequestParams.Builder().apply { serviceAgreementId = request.workspace.id }.build()
        return when (val result = userContext.generateUserContext(params)) {
            is UseCaseResult.Success -> WorkspacesSuccess(request.workspace)
            is UseCaseResult.Error -> NetworkResult.NetworkResultError(result.errorResponse ?: Response())
        }
    }
}
