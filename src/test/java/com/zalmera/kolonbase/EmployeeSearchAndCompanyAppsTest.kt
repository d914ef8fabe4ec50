/*
 * Robolectric tests that drive the library's employee search dialog, org chart, recently viewed
 * profiles, employee picker, app launching and review posting through their real fragments and
 * views, against StubServer. Each test first logs in with loggedIn, then taps views with
 * performClick and idles the main looper so clicks, navigation and dialogs run. Server replies
 * arrive asynchronously, so every wait for a result goes through waitUntil. setUp must run its
 * steps in order (start and reset the server, clear library singletons, then initialise the core),
 * and tearDown destroys the core so the next test starts clean.
 */
package com.zalmera.kolonbase

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.AppOpinionResult
import com.zalmera.kolonbase.api.vo.EmployeeSearchResponseItem
import com.zalmera.kolonbase.api.vo.UserData
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.linkapp.AppSchemes
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.base.BaseRecyclerAdapter
import com.zalmera.kolonbase.ui.dialog.CommonOkCancelDialogFragment
import com.zalmera.kolonbase.ui.employee.SearchEmployeeDialogFragment
import com.zalmera.kolonbase.ui.employee.SearchEmployeeFragment
import com.zalmera.kolonbase.ui.employee.SearchEmployeeFragmentArgs
import com.zalmera.kolonbase.ui.employee.detail.EmployeeDetailFragment
import com.zalmera.kolonbase.ui.employee.global.employeechart.EmployeeChartFragment
import com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem
import com.zalmera.kolonbase.ui.employee.model.KeywordItem
import com.zalmera.kolonbase.ui.employee.model.ResultItem
import com.zalmera.kolonbase.wrapper.legacy.LegacyApiWrapper
import com.zalmera.kolonbase.wrapper.v1.KlApiListener
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper
import com.zalmera.sign2.TestLogin
import com.zalmera.sign2.utils.CommonUtils
import com.zalmera.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit
import com.zalmera.kolonbase.ui.employee.global.SearchEmployeeFragment as GlobalSearchEmployeeFragment

/**
 * kolonbase's calls for its callers: employee search, org chart, picking an employee,
 * launching company apps and app reviews, logged in against the stand-in common server (StubServer).
 */
@RunWith(RobolectricTestRunner::class)
class EmployeeSearchAndCompanyAppsTest {

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Starting and then resetting the server gives every test the same seeded employees and an
        // empty list of saved opinions.
        StubServer.start()
        StubServer.reset()
        // Library singletons are cleared before initKolonCore so state left by an earlier test
        // does not reach this one.
        TestLogin.resetLibrarySingletons()
        // Both API base URLs are derived from this one resource by appending the "common/v2/api/"
        // and "azure/" paths.
        val server = app.getString(R.string.server_url)
        KolonCore.initKolonCore(
            app, 168, server + "common/v2/api/", "", "", BuildEnv.DEV, false, false, true, true, server + "azure/"
        )
    }

    @After
    fun tearDown() {
        // Pairs with initKolonCore in setUp; without it the next test's init would find the
        // previous core still set up.
        KolonCore.destroyKolonCore()
    }

    /**
     * Polls cond until it is true or 15 seconds have passed, then throws an AssertionError naming
     * what, such as "timed out waiting for login".
     */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            // Each round idles the main looper before checking again, because the library posts
            // its UI updates and listener calls to the main thread.
            ShadowLooper.idleMainLooper()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
        // One more idle after cond turns true runs anything the satisfying callback posted, such
        // as a list refresh or a navigation.
        ShadowLooper.idleMainLooper()
    }

    /** an activity logged in with KolonApiWrapper.login (token from the stand-in server) */
    private fun loggedIn(id: String, pw: String): FragmentActivity {
        // setup() takes the activity to the resumed state, which its fragment manager needs before
        // dialogs can be shown or transactions committed.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var user: UserData? = null
        // On success the listener stores the user for the wait below; the error and failure paths
        // throw AssertionError instead.
        KolonApiWrapper().login(id, pw, false, false, host, host.supportFragmentManager,
            object : KlApiListener.KlLoginListener {
                override fun onLoginDone(userInfo: UserData) { user = userInfo }
                override fun onLoginError(error: KLApiException) { throw AssertionError(error) }
                override fun onLoginFailed() { throw AssertionError("login failed") }
            })
        waitUntil("login") { user != null }
        return host
    }

    /**
     * Unchecked cast: any list whose adapter is not a BaseRecyclerAdapter fails here with
     * ClassCastException, and T is not checked against the adapter's items.
     */
    private fun <T> items(rv: RecyclerView): List<T> = (rv.adapter as BaseRecyclerAdapter<T, *>).items

    /** taps the row of the list showing [item] (the row's own click listener) */
    private fun <T> tapRow(rv: RecyclerView, item: T) {
        // performClick runs the row's own click listener; the idle that follows lets the
        // navigation or request it starts reach the main thread.
        rowOf(rv, item).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** the laid-out row of the list showing [item] */
    private fun <T> rowOf(rv: RecyclerView, item: T): View {
        // indexOf compares with equals, so a missing item gives -1; no view holder exists for that
        // position and the AssertionError below is thrown.
        val position = items<T>(rv).indexOf(item)
        // View holders exist only after measure and layout; the list is 1080 wide and at most 4000
        // high, so rows placed beyond that height are not bound and cannot be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row for $item")
    }

    private fun searchIn(search: SearchEmployeeFragment, keyword: String): List<String> {
        // toList copies the current results, so the wait below can tell a fresh reply from the
        // list already shown.
        val before = items<ResultItem>(search.binding.rvSearchResult).toList()
        search.binding.lySearchBar.editKeyword.setText(keyword)
        // One second of looper time is more than the search button's throttle, so the next tap is
        // accepted even straight after a previous search.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)   // the search button takes one tap per 300 ms
        search.binding.lySearchBar.imgGoSearch.performClick()
        // The wait needs a non-empty list that differs from the snapshot; a search returning
        // exactly the previous results would time out.
        waitUntil("results for $keyword") { items<ResultItem>(search.binding.rvSearchResult).let { it.isNotEmpty() && it != before } }
        return items<ResultItem>(search.binding.rvSearchResult).map { it.userName }
    }

    @Test
    fun employeeSearchDialogFindsTheCompanysMatchingEmployeesAndKeepsTheKeywords() {
        val host = loggedIn("leejh", "pass5678")
        KolonApiWrapper().showEmployeeSearch(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        // showEmployeeSearch adds the dialog to the activity's fragment manager; the search screen
        // sits two levels down, inside the dialog's "navHostFragment".
        val dialog = host.supportFragmentManager.fragments.first { it is SearchEmployeeDialogFragment } as SearchEmployeeDialogFragment
        val navHost = dialog.childFragmentManager.findFragmentByTag("navHostFragment")!!
        val search = navHost.childFragmentManager.fragments.first { it is SearchEmployeeFragment } as SearchEmployeeFragment

        // by name: both of the company's "민수", not the partner company's 박민수
        assertEquals(listOf("김민수", "이민수"), searchIn(search, "민수"))
        assertEquals(View.VISIBLE, search.binding.lySearchResult.visibility)
        // by department: the sales teams' people, nobody of the other teams
        assertEquals(listOf("이지현", "정우성", "이민수"), searchIn(search, "영업"))

        // back: the recent keywords are kept and shown the next time
        search.binding.lySearchBar.imgBack.performClick()
        ShadowLooper.idleMainLooper()
        // Recent keywords are stored in the order they were searched, each followed by a newline.
        assertEquals("민수\n영업\n", CoreConfig.instance.recentKeywordString)
        assertTrue(host.supportFragmentManager.fragments.none { it is SearchEmployeeDialogFragment })
        KolonApiWrapper().showEmployeeSearch(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        // last() takes the dialog just shown, the newest instance in the fragment list.
        val again = host.supportFragmentManager.fragments.filterIsInstance<SearchEmployeeDialogFragment>().last()
        val next = again.childFragmentManager.findFragmentByTag("navHostFragment")!!
            .childFragmentManager.fragments.first { it is SearchEmployeeFragment } as SearchEmployeeFragment
        assertEquals(listOf("민수", "영업"), items<KeywordItem>(next.binding.rvKeywordList).map { it.keyword })
    }

    @Test
    fun orgChartListsTheUsersDepartmentAndThePeopleOfAPickedDepartment() {
        val host = loggedIn("leejh", "pass5678")
        // The library's own global navigation graph, started from its global search screen.
        val navHost = NavHostFragment.create(R.navigation.nav_employee_global)
        // commitNow runs the transaction at once, so the nav host and its start fragment exist on
        // the next lines; the primary navigation fragment handles back.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost).commitNow()
        ShadowLooper.idleMainLooper()
        val global = navHost.childFragmentManager.fragments.first { it is GlobalSearchEmployeeFragment } as GlobalSearchEmployeeFragment

        // the toolbar's chart button opens the chart at the user's own department
        global.binding.lyToolbar.ivRight.performClick()
        waitUntil("chart") { navHost.childFragmentManager.fragments.any { it is EmployeeChartFragment } }
        val chart = navHost.childFragmentManager.fragments.first { it is EmployeeChartFragment } as EmployeeChartFragment
        // Both conditions are awaited together because the tab path and the rows arrive
        // separately; the test treats viewType 1 as person rows and 2 as department rows.
        waitUntil("own department") {
            items<ChartItem>(chart.binding.rvTab).map { it.title } == listOf("회사", "영업본부", "영업1팀") &&
                items<ChartItem>(chart.binding.rvList).any { it.viewType == 1 }
        }
        assertEquals(listOf("이지현"), items<ChartItem>(chart.binding.rvList).filter { it.viewType == 1 }.map { it.title })

        // the division's tab lists its teams; a team lists its people by title order
        tapRow(chart.binding.rvTab, items<ChartItem>(chart.binding.rvTab)[1])
        waitUntil("teams") { items<ChartItem>(chart.binding.rvList).count { it.viewType == 2 } == 2 }
        assertEquals(listOf("영업1팀", "영업2팀"), items<ChartItem>(chart.binding.rvList).filter { it.viewType == 2 }.map { it.title })
        tapRow(chart.binding.rvList, items<ChartItem>(chart.binding.rvList).first { it.title == "영업2팀" })
        waitUntil("people of 영업2팀") { items<ChartItem>(chart.binding.rvList).any { it.viewType == 1 } }
        val people = items<ChartItem>(chart.binding.rvList).filter { it.viewType == 1 }
        assertEquals(listOf("정우성", "이민수"), people.map { it.title })
        assertEquals(listOf("과장", "대리"), people.map { it.subTitle })
        // Opening a department appends it to the tab path, so the last tab names the department
        // now shown.
        assertEquals("영업2팀", items<ChartItem>(chart.binding.rvTab).last().title)

        // a person opens the employee's details
        tapRow(chart.binding.rvList, people[0])
        // No wait is needed here: opening details needs no server call, and tapRow's idle has
        // already run the navigation.
        val detail = navHost.childFragmentManager.fragments.first { it is EmployeeDetailFragment } as EmployeeDetailFragment
        assertEquals("정우성 과장", detail.binding.tvName.text.toString())
        assertEquals("02-300-1052", detail.binding.tvOfficePhone.text.toString())
    }

    @Test
    fun globalSearchKeepsTheViewedProfilesInFilesDirWithTheirPhone() {
        val host = loggedIn("leejh", "pass5678")
        // The profiles file is removed first so nothing stored by an earlier run shows up in this
        // test.
        val profiles = File(app.filesDir, GlobalSearchEmployeeFragment.FILE_NAME).apply { delete() }
        fun openGlobal(): Pair<NavHostFragment, GlobalSearchEmployeeFragment> {
            // replace rather than add, so calling openGlobal again swaps out the previous screen
            // the way reopening it would.
            val navHost = NavHostFragment.create(R.navigation.nav_employee_global)
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, navHost)
                .setPrimaryNavigationFragment(navHost).commitNow()
            ShadowLooper.idleMainLooper()
            return navHost to navHost.childFragmentManager.fragments.first { it is GlobalSearchEmployeeFragment } as GlobalSearchEmployeeFragment
        }
        val (navHost, global) = openGlobal()
        global.binding.lySearchBar.editKeyword.setText("민수")
        global.binding.lySearchBar.imgGoSearch.performClick()
        waitUntil("results") { items<ResultItem>(global.binding.rvSearchResultAll).size == 2 }

        // a result opens the employee's details and joins the recently viewed profiles
        tapRow(global.binding.rvSearchResultAll, items<ResultItem>(global.binding.rvSearchResultAll).first { it.userId == "kimms" })
        val detail = navHost.childFragmentManager.fragments.first { it is EmployeeDetailFragment } as EmployeeDetailFragment
        assertEquals("김민수 과장", detail.binding.tvName.text.toString())
        assertEquals("kimms@example.com", detail.binding.tvEmail.text.toString())
        // Back from details to search; clearing the keyword then shows the recently viewed list in
        // place of the results.
        navHost.navController.popBackStack()
        ShadowLooper.idleMainLooper()
        global.binding.lySearchBar.editKeyword.setText("")
        assertEquals(View.VISIBLE, global.binding.lyRecentKeywordList.visibility)
        assertEquals(listOf("kimms"), items<ResultItem>(global.binding.rvKeywordList).map { it.userId })

        // leaving keeps them in filesDir; the next screen lists them again, and a phone tap dials
        global.binding.lyToolbar.ivLeft.performClick()
        assertTrue(profiles.readText().startsWith("1|kimms|김민수|1000|예시회사|D1110|경영지원팀|3|N|kimms@example.com|"))
        // A new screen reads the file back, so the kept profile survives leaving the screen.
        val (_, next) = openGlobal()
        val kept = items<ResultItem>(next.binding.rvKeywordList).single()
        assertEquals("김민수", kept.userName)
        // The phone icon inside the kept row starts an activity whose data is a tel: URI holding
        // the profile's phone number.
        rowOf(next.binding.rvKeywordList, kept).findViewById<View>(R.id.iv_phone).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Uri.parse("tel:010-1234-5678"), shadowOf(host).nextStartedActivity.data)
    }

    @Test
    fun pickingAnEmployeeHandsItBackAsEmployee() {
        val host = loggedIn("leejh", "pass5678")
        // A bare nav host; its graph is built below in code, the way a caller's app would build
        // its own.
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost).commitNow()
        // a caller's screen and the library's search screen in the caller's graph
        navHost.navController.graph = navHost.navController.createGraph(startDestination = PickerCallerFragment.ID) {
            fragment<PickerCallerFragment>(PickerCallerFragment.ID)
            fragment<SearchEmployeeFragment>(R.id.fragment_common_search_employee) {
                argument("keyword") { type = NavType.StringType; defaultValue = "" }
                argument("isSelectable") { type = NavType.BoolType; defaultValue = false }
            }
        }
        ShadowLooper.idleMainLooper()
        val caller = navHost.childFragmentManager.fragments.first { it is PickerCallerFragment } as PickerCallerFragment
        // pick navigates with isSelectable true, which makes a tapped result get handed back to
        // the caller.
        caller.pick("민수")
        ShadowLooper.idleMainLooper()

        val search = navHost.childFragmentManager.fragments.first { it is SearchEmployeeFragment } as SearchEmployeeFragment
        waitUntil("results") { items<ResultItem>(search.binding.rvSearchResult).size == 2 }
        tapRow(search.binding.rvSearchResult, items<ResultItem>(search.binding.rvSearchResult).first { it.userName == "이민수" })
        // picked is set only when the fragment result listener registered in
        // PickerCallerFragment.onCreate fires.
        waitUntil("back at the caller") { caller.picked != null }

        val picked = caller.picked!!
        assertEquals("leems", picked.getString("userId"))
        assertEquals("이민수", picked.getString("userName"))
        assertEquals("대리", picked.getString("titleName"))
        assertEquals("영업2팀", picked.getString("deptName"))
        assertEquals("leems@example.com", picked.getParcelable<EmployeeSearchResponseItem>("data")!!.email)
        // Picking also pops the search screen, leaving the caller as the current destination.
        assertTrue(navHost.navController.currentDestination!!.id == PickerCallerFragment.ID)
    }

    @Test
    fun executeAppOpensTheInstalledAppWithTheSsoLinkOtherwiseTheInstallPage() {
        val host = loggedIn("leejh", "pass5678")
        val pm = shadowOf(app.packageManager)
        // The app is registered with an ACTION_VIEW filter for its link scheme so that the link
        // intent resolves to this activity.
        val talk = ComponentName(AppSchemes.APP_SCHEME_TALK.packageName, "com.zalmera.ikentalk.ProfileActivity")
        pm.addActivityIfNotPresent(talk)
        pm.addIntentFilterForActivity(talk, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("kolontalkdev")
        })
        // With checkActivities on, starting an intent that nothing handles throws instead of being
        // recorded, so only launches that resolve succeed.
        shadowOf(app).checkActivities(true)

        // installed: sign2's talk button opens the talk app's profile, the SSO app link carries the login
        CommonUtils.callKolonTalk(host, "kimms", "1000")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(Uri.parse("kolontalkdev://?id=kimms&companyCode=1000&type=profile"), started.data)
        assertEquals("Y", KolonSSO.instance.getValue("APPLINK", "N"))
        // The login id and password joined by '^' are passed on for the opened app to use.
        assertEquals("leejh^pass5678", KolonSSO.instance.getValue("PARAM", ""))

        // not installed: no app link, the install dialog, and its OK opens the Kolon Apps install page
        pm.removePackage(talk.packageName)
        val chrome = ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main")
        pm.addActivityIfNotPresent(chrome)
        pm.addIntentFilterForActivity(chrome, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        CommonUtils.callKolonTalk(host, "kimms", "1000")
        ShadowLooper.idleMainLooper()
        assertEquals("N", KolonSSO.instance.getValue("APPLINK", "N"))
        val dialog = host.supportFragmentManager.fragments.first { it is CommonOkCancelDialogFragment } as CommonOkCancelDialogFragment
        // The dialog's text is the shared "no app" string formatted with the app's display name.
        assertEquals(host.getString(R.string.work_no_app, host.getString(R.string.app_name_kolontalk)), dialog.binding.tvDesc.text.toString())
        dialog.binding.tvOk.performClick()
        ShadowLooper.idleMainLooper()
        val store = shadowOf(host).nextStartedActivity
        assertEquals(Uri.parse(AppSchemes.APP_SCHEME_KOLON_APPS.devUrl), store.data)
        // The install page is opened in the registered browser by setting the intent's package.
        assertEquals("com.android.chrome", store.`package`)
    }

    @Test
    fun reviewsReachTheServerWithAndWithoutToken() {
        loggedIn("leejh", "pass5678")
        var posted: AppOpinionResult? = null
        KolonApiWrapper().postUserOpinion("결재 목록이 빨라졌어요", object : KlApiListener.KlUserOpinionResultListener {
            override fun onPosted(result: AppOpinionResult) { posted = result }
            override fun onPostError(error: KLApiException) { throw AssertionError(error) }
        })
        waitUntil("review posted") { posted != null }
        // With a token, the server records the review under the logged-in user's name.
        assertEquals("이지현", posted!!.reviewRegUserNm)

        var anonymous: AppOpinionResult? = null
        // The call without a token names the user itself; the saved record below shows it stored
        // as anonymous and not exposed, with a score of 3.
        LegacyApiWrapper().sendAppOpinionWithoutToken("kimms", "알림이 늦어요", false, 3, { anonymous = it }) { throw AssertionError(it) }
        waitUntil("review without token") { anonymous != null }

        val saved = StubServer.savedOpinions()
        // savedOpinions lists records in the order the server received them, and the field keys
        // are spelled as the server stores them.
        assertEquals(listOf("leejh", "kimms"), saved.map { it["userId"] })
        assertEquals(listOf("결재 목록이 빨라졌어요", "알림이 늦어요"), saved.map { it["revicwDscr"] })
        assertEquals(listOf("N", "Y"), saved.map { it["anonymous"] })
        assertEquals(listOf("Y", "N"), saved.map { it["appOpnnExpsrYn"] })
        assertEquals("3", saved[1]["appStraPoint"])

        // an empty review is refused
        var refused: KLApiException? = null
        // A review of only a space is refused through onPostError.
        KolonApiWrapper().postUserOpinion(" ", object : KlApiListener.KlUserOpinionResultListener {
            override fun onPosted(result: AppOpinionResult) { throw AssertionError("posted an empty review") }
            override fun onPostError(error: KLApiException) { refused = error }
        })
        waitUntil("refusal") { refused != null }
        assertNotNull(refused)
        // The count stays at two, so the refusal happened without a record being saved.
        assertEquals(2, StubServer.savedOpinions().size)
    }
}

/** a caller's screen that lets the user pick an employee with the library's search screen */
class PickerCallerFragment : Fragment() {
    companion object {
        /**
         * Destination id for this fragment in the graph built in the picker test, passed as the
         * graph's start destination.
         */
        const val ID = 0x7f0f1401
    }

    /**
     * Null until the search screen hands back a result bundle.
     */
    var picked: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before the search screen sets its result;
        // it fires once this fragment is started again.
        setFragmentResultListener(SearchEmployeeFragment.REQUEST_KEY) { _, bundle -> picked = bundle }
    }

    fun pick(keyword: String) {
        // The arguments are built with the library's generated SearchEmployeeFragmentArgs,
        // matching the names declared on the search destination.
        findNavController().navigate(
            R.id.fragment_common_search_employee,
            SearchEmployeeFragmentArgs(keyword = keyword, isSelectable = true).toBundle()
        )
    }
}
