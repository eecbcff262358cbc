/*
 * Robolectric tests of the ads and the consent form in the started MainActivity: the consent form
 * on a first run, the app-open ad on returning to the app, the launch ad once location is allowed,
 * and an interstitial on every fifth tab tap. Each ad or form shows as an AlertDialog whose title
 * or message the tests read, and its buttons stand for the user's answer, closing or click. The
 * analytics events are read from the log under the tag FA. The ad tests call startProcessLifecycle
 * before the activity starts, and latestDialog reads the last dialog shown so far.
 */
package key.connect.car.remote

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun tearDown() {
        // Clears the global Koin context so the next test's app start begins without this one's.
        stopKoin()
    }

    @Test
    fun firstRunInTheEeaAsksForConsentAndPrivacyOptionsAskAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Seeds the consent SDK's stored state before the app starts, so this first run asks for
        // consent.
        app.getSharedPreferences("ump_consent_state", 0).edit().putInt("geography", 1).commit()
        // The splash's spinner keeps the main looper busy until the start-up moves on, which waits
        // for the user's answer: the user answers as soon as the form shows.
        var onScreen = emptyList<String>()
        val handler = Handler(Looper.getMainLooper())
        var form: AlertDialog? = null
        fun answer() {
            // Until a dialog is showing, the function posts itself again to the main looper and
            // returns, so it keeps polling while the start-up drives the looper.
            if (ShadowDialog.getShownDialogs().lastOrNull()?.isShowing != true) { handler.post(::answer); return }
            val shown = latestDialog()
            form = shown
            // The titles of every dialog shown so far are kept, so the check below also proves
            // that the form was the only dialog.
            onScreen = ShadowDialog.getShownDialogs().map { shadowOf(it as AlertDialog).title.toString() }
            shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Posted before setup, so it runs inside setup's own looper work, while the start-up waits
        // for the answer.
        handler.post(::answer)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        ScreenReader.settle(root, seconds = 10)
        assertEquals(listOf("Your privacy"), onScreen)
        assertEquals(listOf("intro_screen"), NavState.read(controller).first)
        // The consent SDK's stored status must have changed from the default 0 once the form was
        // answered.
        assertEquals(3, app.getSharedPreferences("ump_consent_state", 0).getInt("consent_status", 0))

        SettingsTest.navController(controller.get()).navigate("setting_screen")
        // Idling first lets the navigation finish before settle waits for the screen's text.
        shadowOf(Looper.getMainLooper()).idle()
        ScreenReader.settle(root, seconds = 5)
        ScreenReader.click(root, "Privacy options")
        shadowOf(Looper.getMainLooper()).idle()
        val options = latestDialog()
        // The privacy options open a new dialog rather than showing the form answered earlier
        // again.
        assertNotSame(form, options)
        assertTrue(options.isShowing)
    }

    @Test
    fun returningToTheAppShowsTheAppOpenAdAndLogsItsEvents() {
        startProcessLifecycle()
        val controller = SettingsTest.startAt()
        // No location permission: the home's start-up skips the launch ad.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        // Pausing and stopping, then restarting and resuming, is the app going to the background
        // and back, which triggers the app-open ad.
        controller.pause().stop()
        controller.restart().resume()
        // Gives the ad's delayed work 300 ms of main-looper time before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val ad = latestDialog()
        assertTrue(ad.isShowing)
        assertEquals("App-open ad (ca-app-pub-0000000000000000/0000000003)", shadowOf(ad).message.toString())
        // The positive button closes the ad, which must log its impression.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!ad.isShowing)
        val events = ShadowLog.getLogsForTag("FA").map { it.msg }
        assertTrue(events.any { it.startsWith("Logging event: ad_open_request,") })
        assertTrue(events.any { it.startsWith("Logging event: ad_open_impression,") && "0000000003" in it })
    }

    @Test
    fun aLaterSessionOpensWithTheLaunchAd() {
        startProcessLifecycle()
        // With location granted the home's start-up takes the launch-ad path, so an ad shows right
        // after the start without any return.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION)
        SettingsTest.startAt()
        val ad = latestDialog()
        assertTrue(ad.isShowing)
        assertTrue(shadowOf(ad).message.startsWith("App-open ad"))
    }

    @Test
    fun everyFifthTabSwitchShowsAnInterstitial() {
        startProcessLifecycle()
        // The counter lives as long as its class, so taps from earlier tests would shift which tap
        // shows the ad.
        counter.TabSwitchCounter.count = 0
        val controller = SettingsTest.startAt()
        val root = controller.get().window.decorView
        val (x, y) = firstTabCentre(root)
        repeat(4) { ScreenReader.tap(root, x, y); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        ScreenReader.tap(root, x, y)
        shadowOf(Looper.getMainLooper()).idle()
        val ad = latestDialog()
        assertEquals("Interstitial ad (ca-app-pub-0000000000000000/0000000001)", shadowOf(ad).message.toString())
        // A click on the ad is logged; once it has closed, the next interstitial is loaded.
        fun requests() = ShadowLog.getLogsForTag("FA").count { it.msg.startsWith("Logging event: ad_interstitial_request,") }
        val before = requests()
        // The neutral button is the click on the ad.
        ad.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val events = ShadowLog.getLogsForTag("FA").map { it.msg }
        assertTrue(events.any { it.startsWith("Logging event: ad_interstitial_impression,") })
        assertTrue(events.any { it.startsWith("Logging event: ad_interstitial_click,") })
        assertTrue(requests() > before)
    }

    /** The centre (in dp) of the first cell of the home's tab row: the shortest horizontally scrolling list. */
    private fun firstTabCentre(root: android.view.View): Pair<Float, Float> {
        val rows = mutableListOf<androidx.compose.ui.geometry.Rect>()
        fun visit(node: androidx.compose.ui.semantics.SemanticsNode) {
            // Every horizontally scrollable node's window bounds are collected from each Compose
            // root under the view tree.
            if (node.config.contains(androidx.compose.ui.semantics.SemanticsProperties.HorizontalScrollAxisRange)) rows.add(node.boundsInWindow)
            node.children.forEach { visit(it) }
        }
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) visit(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        // The shortest of these rows is taken as the tab row; with no horizontal list, the !!
        // throws.
        val row = rows.minByOrNull { it.height }!!
        val density = root.resources.displayMetrics.density
        // Bounds are in pixels and are divided by the density: with density 2, left 0 and centre y
        // 400 px, the tap point is (24, 200) dp, 24 dp right of the row's left edge.
        return (row.left / density + 24f) to (row.center.y / density)
    }

    /**
     * The process lifecycle, as the manifest's start-up provider starts it (Robolectric creates no
     * provider before it is asked for); a new process has no observers of it yet.
     */
    private fun startProcessLifecycle() {
        // ProcessLifecycleOwner.get() returns one owner for the whole JVM, so an observer left by
        // an earlier test is removed, as in a fresh process.
        androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.removeObserver(ads.FullscreenActivityObserver)
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "key.connect.car.remote.androidx-startup")
    }

    /**
     * The last dialog shown; it throws when none has been shown or when that dialog is not an
     * AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getShownDialogs().last() as AlertDialog
}
