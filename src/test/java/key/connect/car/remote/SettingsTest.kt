/*
 * Tests the settings screen and the screens it leads to, each reached through startAt. startAt
 * starts the app as a returning user, waits for home, runs an optional hook and then taps the
 * given labels. Results are read from the shadow application's started intents, from logs, from
 * stored preferences, from the WebView's last URL, and from local upload and Firestore stores.
 * navController finds the app's NavHostController by reflection, through the back callbacks
 * registered with the activity; MapTest uses it as well.
 */
package key.connect.car.remote

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import servers.LocalServers
import servers.CarApi
import app.account.auth.PelteLixManager
import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import org.koin.core.context.GlobalContext
import com.bumptech.glide.c_2
import android.os.Looper
import androidx.navigation.NavHostController
import key.connect.car.remote.features.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun settingsLinksStartTheirIntents() {
        // The hook writes the consent requirement after home is up but before Settings is tapped,
        // so the screen is composed with it and lists Privacy options.
        val controller = startAt("[Settings]") {
            // Consent asks for a privacy options entry.
            RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent_state", 0).edit()
                .putString("privacy_options_requirement", "REQUIRED").commit()
        }
        val root = controller.get().window.decorView
        val texts = ScreenReader.texts(root)
        assertTrue(texts.containsAll(listOf("Measurement unit", "Metric (km / liters / kPa)", "Privacy options")))
        // The shadow application queues started activities and nextStartedActivity removes the
        // oldest one, so each click's intent is read right after that click.
        val app = shadowOf(RuntimeEnvironment.getApplication())

        ScreenReader.click(root, "Share app")
        val share = app.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Check out the App at: https://play.google.com/store/apps/details?id=key.connect.car.remote",
            share.getStringExtra(Intent.EXTRA_TEXT))
        ScreenReader.click(root, "Privacy policy")
        assertEquals("https://publisher.example/policies/", app.nextStartedActivity.dataString)
        ScreenReader.click(root, "Terms of use")
        assertEquals("https://publisher.example/policies/#tos", app.nextStartedActivity.dataString)
        // Rate asks the Play review library for a review a second later (real time); with no Play
        // Store here the library refuses it.
        ScreenReader.click(root, "Rate us")
        // idle runs the click's own work; the 1.5 s real sleep outlasts the one-second real-time
        // delay, and idleFor then runs whatever that delay posted.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith("requestInAppReview (key.connect.car.remote)") })
        // Privacy options: the form is shown (the UMP stand-in has none) and the request tracked.
        ScreenReader.click(root, "Privacy options")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { "setting_option" in it.msg })
    }

    @Test
    fun theChosenUnitIsStoredAndSurvivesARestart() {
        val controller = startAt("[Settings]")
        val root = controller.get().window.decorView
        // Clicking the option already selected changes nothing: filtering on "(" keeps only the
        // two unit labels, still in the same order.
        ScreenReader.click(root, "Metric (km / liters / kPa)")
        ScreenReader.settle(root, seconds = 5)
        assertEquals(listOf("Metric (km / liters / kPa)", "Imperial (miles / gallons / psi)"),
            ScreenReader.texts(root).filter { it.contains("(") })
        ScreenReader.click(root, "Imperial (miles / gallons / psi)")
        ScreenReader.settle(root, seconds = 5)
        // The unit is stored under kSystemUnit as a JSON string, quotes included.
        assertEquals("\"IMPERIAL\"", c_2.F("kSystemUnit"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).contains("Imperial (miles / gallons / psi)"))

        // Opened again after a restart, the screen shows the stored unit. (A second activity in this
        // process opens on an intro page, not home, so the screen is opened by its route.)
        controller.pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenReader.settle(again.window.decorView, seconds = 5)
        navController(again).navigate("setting_screen")
        ScreenReader.settle(again.window.decorView, seconds = 5)
        assertTrue(ScreenReader.texts(again.window.decorView).contains("Imperial (miles / gallons / psi)"))
    }

    @Test
    fun theInstructionListOpensAnInstructionAndItsGuidePage() {
        val controller = startAt("[Settings]")
        val root = controller.get().window.decorView
        ScreenReader.click(root, "Instructions")
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).containsAll(listOf("How to connect your car", "How to create an account for vehicle")))
        ScreenReader.click(root, "How to create an account for vehicle")
        ScreenReader.settle(root, seconds = 5)
        assertTrue(ScreenReader.texts(root).containsAll(listOf("Tesla", "Ford", "Hyundai")))
        ScreenReader.click(root, "Tesla")
        ScreenReader.settle(root, seconds = 5)
        // single() fails unless exactly one WebView is in the hierarchy; the shadow records the
        // asset URL it last loaded.
        val page = webViews(root).single()
        assertEquals("file:///android_asset/html/tesla.html", shadowOf(page).lastLoadedUrl)
        assertEquals("instruction_guide_screen?parametersArg={parametersArg}",
            navController(controller.get()).currentBackStackEntry!!.destination.route)
    }

    @Test
    @Config(qualifiers = "h900dp") // a screen tall enough for the whole form
    fun aReportWithTextAndAPhotoIsUploadedAndStored() {
        // This test alone starts the local servers, because the report's photo upload lands in
        // LocalServers.uploads.
        LocalServers.start()
        val photo = Uri.parse("content://media/external/images/media/7")
        val bytes = byteArrayOf(1, 2, 3, 4)
        // The resolver serves these four bytes for the photo URI; they are compared byte for byte
        // with the upload at the end.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(photo) { bytes.inputStream() }
        // A device without a camera: the camera item picks from the gallery.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, false)
        CarApi.connect("car-1", "token-1")
        val controller = startAt("[Settings]")
        // A connected car, stored and selected as the add step does: the report names it and its permissions.
        val manager = GlobalContext.get().get<PelteLixManager>()
        manager.saveAccount(PelteLixAccount(brand = "TESLA", authProps = PelteLixAuthProps(token = PelteLixToken(accessToken = "token-1",
            expiresIn = 3600)), cars = listOf(PelteLixEntity(id = "car-1", make = "TESLA", isFakeCar = false))))
        manager.selectVehicle("car-1")
        val activity = controller.get()
        val root = activity.window.decorView
        ScreenReader.click(root, "Report an issue")
        ScreenReader.settle(root, seconds = 5)
        // The value at index i goes to the i-th node that accepts SetText, so the form's field
        // order must match this list and the report fields checked below. Nodes are looked up
        // again after each settle.
        val values = listOf("Tesla", "5YJSA1E27HF000001", "ann@example.com", "Ann", "The doors do not lock")
        values.forEachIndexed { index, value ->
            nodes(root) { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            ScreenReader.settle(root, seconds = 1)
        }
        // The camera item: the photo row's only item.
        val row = nodes(root) { SemanticsProperties.HorizontalScrollAxisRange in it.config }.single().boundsInWindow
        val density = root.resources.displayMetrics.density
        // Drains the earlier requests for results, so the next one read is the camera item's.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit // the start-up's permission requests
        ScreenReader.tap(root, (row.left + row.height / 2) / density, (row.top + row.height / 2) / density)
        shadowOf(Looper.getMainLooper()).idle()
        // With no camera feature the item asks for GET_CONTENT; receiveResult answers it with the
        // photo URI, as if the user had picked it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Send")

        // Polls for at most 3000 rounds. Each round advances the main looper by 100 ms and also
        // sleeps 100 ms of real time, and the loop stops once a document under Report/ exists.
        val documents = FirebaseFirestore.getInstance().documents
        for (i in 0 until 3000) {
            if (documents.keys.any { it.startsWith("Report/") }) break
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
        ScreenReader.settle(root, seconds = 2)
        // The upload key sits under Report/ and the email. The regex requires the VIN, a number
        // and a 36-character hex-and-dash id, followed by .jpg.
        val upload = LocalServers.uploads.keys.single { it.startsWith("Report/ann@example.com/") }
        assertTrue(Regex("Report/ann@example.com/5YJSA1E27HF000001_\\d+_[0-9a-f-]{36}\\.jpg").matches(upload))
        assertTrue(LocalServers.uploads[upload]!!.contentEquals(bytes))
        val (path, report) = documents.entries.single { it.key.startsWith("Report/") }
        // The document's path is Report/ followed by its own id field.
        assertEquals("Report/" + report["id"], path)
        assertEquals(listOf("Tesla", "5YJSA1E27HF000001", "ann@example.com", "Ann", "The doors do not lock", "car-1"),
            listOf("carTitle", "vin", "userEmail", "userName", "description", "vehicleId").map { report[it] })
        // Permissions are stored as one string joined with "|".
        assertTrue((report["permission"] as String).split("|").containsAll(listOf("read_vehicle_info", "control_security")))
        assertEquals(false, report["isPremium"])
        assertTrue((report["photos"] as List<*>).single().toString().endsWith("?alt=media"))
        assertEquals("Sent", ShadowToast.getTextOfLatestToast())
        // After sending, the back stack is left on the settings route.
        assertEquals("setting_screen", navController(activity).currentBackStackEntry!!.destination.route)
    }

    /**
     * Every Compose root view in the hierarchy contributes its unmerged semantics root. The
     * flattening is depth-first in tree order, which the index-based field lookup above relies on.
     */
    private fun nodes(root: android.view.View, wanted: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun roots(v: android.view.View): List<SemanticsNode> =
            (if (v is ViewRootForTest) listOf(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(root).flatMap { all(it) }.filter(wanted)
    }

    private fun webViews(view: android.view.View): List<android.webkit.WebView> = when (view) {
        is android.webkit.WebView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Starts the app as a returning user and waits for home (the dashboard always has its
         * odometer card), then taps [labels] in turn, as a user reaches a screen.
         */
        fun startAt(vararg labels: String, beforeTaps: () -> Unit = {}): ActivityController<MainActivity> {
            // Runs in a fixed order: returning-user setup, building the activity, waiting for
            // Odometer, the hook, and then one tap per label, each followed by idle and a settle.
            laterStart()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            ScreenReader.waitFor(root, 100) { "Odometer" in ScreenReader.texts(root) }
            ScreenReader.settle(root, seconds = 2)
            beforeTaps()
            ScreenReader.settle(root, seconds = 2)
            for (label in labels) {
                ScreenReader.click(root, label)
                shadowOf(Looper.getMainLooper()).idle()
                ScreenReader.settle(root, seconds = 5)
            }
            return controller
        }

        /** The app's NavController, found through the back handler its NavHost registers with the activity. */
        fun navController(activity: MainActivity): NavHostController {
            // Reads the dispatcher's private onBackPressedCallbacks collection. firstNotNullOf
            // throws if no callback leads to a NavHostController within four references.
            val dispatcher = activity.onBackPressedDispatcher
            val callbacks = dispatcher.javaClass.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
                .get(dispatcher) as Iterable<*>
            return callbacks.firstNotNullOf { find(it, 4) }
        }

        /**
         * A depth-limited reflective search with no visited set, so cycles are cut off only by the
         * depth. A callback starts at depth 4, and a controller found through a chain of four
         * fields is still returned, because the type is checked before the depth.
         */
        private fun find(value: Any?, depth: Int): NavHostController? {
            if (value is NavHostController) return value
            // Stops at java.* objects, since making their private fields accessible can throw on
            // module-enforcing JVMs.
            if (value == null || depth == 0 || value.javaClass.name.startsWith("java.")) return null
            var type: Class<*>? = value.javaClass
            while (type != null && type != Any::class.java) {
                for (field in type.declaredFields) {
                    // Static and primitive fields are skipped, and every superclass up to Any is
                    // searched as well.
                    if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                    field.isAccessible = true
                    find(field.get(value), depth - 1)?.let { return it }
                }
                type = type.superclass
            }
            return null
        }
    }
}
