package key.connect.car.remote

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import key.connect.car.remote.features.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import servers.LocalServers
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric the way a user opens it (mvn -q test-compile exec:exec@start):
 * App and MainActivity are created, the start runs, then the texts on screen are printed and a
 * screenshot is written to target/screen.png.
 */
object StartLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        LocalServers.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenReader.settle(activity.window.decorView)
        println("Texts on screen:")
        ScreenReader.texts(activity.window.decorView).forEach { println("  $it") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}

/** A later start: the intro seen (session count 1), as a returning user opens the app. */
fun laterStart(): android.app.Application {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putInt("kSessionCount", 1).commit()
    return app
}

/** Reads what the Compose views on screen show. */
object ScreenReader {
    /** Runs the main looper until the screen stops changing (the start's work runs on other threads). */
    fun settle(root: View, seconds: Int = 20) {
        var last = texts(root)
        var still = 0
        for (i in 0 until seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
            val now = texts(root)
            still = if (now == last) still + 1 else 0
            last = now
            if (still >= 15 && now.isNotEmpty()) return
        }
    }

    /**
     * Runs the main looper in steps of [stepMillis] until [condition] holds; bounded at 300 s for
     * slow machines, it returns as soon as the condition holds.
     */
    fun waitFor(root: View, stepMillis: Long, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 300_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; on screen: " + texts(root) }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(stepMillis))
            Thread.sleep(10)
        }
    }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        semanticRoots(root).forEach { collect(it, out) }
        return out
    }

    /** The Compose roots of [root] and of every other window on screen (dialogs have their own). */
    fun semanticRoots(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out.add(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        (listOf(root) + windows.filter { it !== root }).forEach { walk(it) }
        return out
    }

    /** Types [text] into the first text field on screen, as the keyboard would. */
    fun type(root: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.SetText in node.config) node else node.children.firstNotNullOfOrNull { find(it) }
        semanticRoots(root).firstNotNullOf { find(it) }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    /** Clicks the element that shows [label], or "[description]" (the node itself or its nearest clickable parent). */
    fun click(root: View, label: String) {
        val roots = semanticRoots(root)
        fun find(node: SemanticsNode, clickable: SemanticsNode?): SemanticsNode? {
            val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) return here
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { "[$it]" == label } == true) return here
            return node.children.firstNotNullOfOrNull { find(it, here) }
        }
        val target = roots.firstNotNullOfOrNull { find(it, null) } ?: error("nothing clickable shows '$label'")
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Touches the screen at a point given in dp, as a finger would (for controls with no label). */
    fun tap(root: View, xDp: Float, yDp: Float) {
        val density = root.resources.displayMetrics.density
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, xDp * density, yDp * density, 0))
        }
    }

    /** Every semantics node on screen, in each window's tree order. */
    fun nodes(root: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return semanticRoots(root).flatMap { all(it) }
    }

    /** Measures and lays out the Compose views under [view], as a frame on a device does (a list makes its rows only then). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Taps the home's tab cell [cell] (0 to 4): five 48 dp cells spaced evenly over the tab row. */
    fun tapTab(root: View, cell: Int) {
        val row = nodes(root)
            .filter { it.config.contains(SemanticsProperties.HorizontalScrollAxisRange) }.map { it.boundsInWindow }.minByOrNull { it.height }!!
        val density = root.resources.displayMetrics.density
        val gap = (row.width / density - 5 * 48f) / 6
        tap(root, row.left / density + (cell + 1) * gap + cell * 48f + 24f, row.center.y / density)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out.add("[$it]") }
        node.children.forEach { collect(it, out) }
    }
}
