/*
 * Implements many unrelated callback, loader-factory and visitor interfaces in one class: each
 * instance acts on the single object held in target. Only the kind-only constructor and
 * build(LoaderRegistry) read kind. Every other non-empty method casts target to the type it needs,
 * so each instance must be used only through the interface that matches its target. The one piece
 * of shared mutable state is the object in target itself, such as the ByteBuffer reused by update
 * or the Stack that balance fills across repeated and recursive calls.
 */
package app.delegate

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bridge.EventBridge
import bytes.Bytes
import bytes.RopeBytes
import caching.LoaderCache
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.vungle.warren.M0_2
import com.vungle.warren.Vungle
import com.vungle.warren.j_2
import compat.ActivityDelegate
import compat.PanelState
import coordinator.ChildLayoutParams
import deeplink.DeeplinkCallback
import engine.Banner
import engine.ClickHandler
import engine.InterstitialEngineBase
import engine.InterstitialImageEngine
import engine.InterstitialImageListener
import engine.InterstitialViewListener
import engine.TrackerCallback
import engine.ViewabilityTracker
import http.UrlLoader
import insets.InsetsListener
import insets.WindowInsetsHolder
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Objects
import java.util.Stack
import jobs.ScheduledTask
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.ResourceIdLoader
import loading.UriFetcherFactory
import loading.UriModelLoader
import logging.AdLog
import maps.MapController
import maps.MarkerDragCallback
import maps.MarkerItem
import mediation.InterstitialAdapter
import menu.MenuPresenterCallback
import menu.MenuTree
import names.ClassRef
import names.Identifier
import options.KeyUpdater
import subtitle.CueSource
import support.Registry
import text.StringUtil
import tracking.StatSender
import values.ClassLiteral
import visitors.ArgumentVisitor
import visitors.ArrayArgumentVisitor
import widget.PageChangeListener

/**
 * Multi-purpose callback whose behaviour is selected by [kind]; [target] holds the object it works on.
 */
class DelegatingAdapter : ArgumentVisitor, LoaderFactory, UriFetcherFactory, KeyUpdater, MenuPresenterCallback,
    PAGInterstitialAdInteractionListener, CueSource, PageChangeListener, InsetsListener, ScheduledTask,
    GoogleMap.OnMarkerDragListener, DeeplinkCallback, InterstitialViewListener, InterstitialImageListener {

    companion object {
        const val KIND_ZERO = 0
    }

    /**
     * Set once in a constructor and never changed. Here it selects the default target and the
     * loader returned by build(LoaderRegistry), not the other callbacks.
     */
    @JvmField val kind: Int
    /**
     * May be null and is never checked; a wrong type or null makes the first cast in a callback
     * throw ClassCastException or NullPointerException.
     */
    @JvmField val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates the target itself. Kind 5 gets the 4-byte buffer used by update, kind 9 the empty
     * stack used by balance, and kind 11 a Registry. Every other kind gets the LoaderCache that
     * the default branch of build(LoaderRegistry) expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            5 -> ByteBuffer.allocate(4)
            9 -> Stack<Bytes>()
            11 -> Registry(7)
            else -> LoaderCache(2)
        }
    }

    override fun build(registry: LoaderRegistry): Loader<*, *> {
        when (this.kind) {
            1 -> {
                // Asks the same registry for a Uri-to-InputStream loader, so resource ids are
                // served by whatever Uri loader is registered at build time.
                val uriLoader = registry.build(Uri::class.java, InputStream::class.java)
                val resources = target as Resources
                return ResourceIdLoader(resources, uriLoader)
            }
            // Passes this adapter itself, whose build(Uri) method below is the UriFetcherFactory
            // implementation.
            2 -> return UriModelLoader(this)
            else -> return UrlLoader(target as LoaderCache)
        }
    }

    override fun onDismiss() {
        (target as InterstitialImageEngine).dismiss()
    }

    /**
     * Ignores the banner and url arguments. It handles the engine's current banner and that
     * banner's own URL, then notifies the engine listener before dismissing, so the listener still
     * sees a live engine.
     */
    override fun onClick(banner: Banner, url: String?, context: Context) {
        val engine = target as InterstitialImageEngine
        val clickHandler = ClickHandler()
        val currentBanner = engine.banner
        clickHandler.handle(currentBanner, currentBanner.url, context)
        engine.listener.onClick()
        engine.dismiss()
    }

    override fun onCloseMenu(menu: MenuTree, allMenusAreClosing: Boolean) {
        val rootMenu = menu.rootMenu()
        var closingMenu = menu
        // A submenu close is resolved to its root menu, because panels are matched by their root
        // menu.
        val isSubMenu = rootMenu !== menu
        if (isSubMenu) {
            closingMenu = rootMenu
        }
        val delegate = target as ActivityDelegate
        val panels = delegate.panels
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        // Takes the first non-null panel whose menu is the same instance; a null panel list counts
        // as zero and leaves nothing to close.
        for (i in 0 until count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === closingMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // For a submenu the panel-closed callback receives the root menu, and the panel is
            // always closed fully. A root close passes the caller's flag through.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Adds nothing to the digest when value is null. Otherwise it feeds the key bytes and then the
     * four big-endian bytes of the integer, so 1 contributes 00 00 00 01 after the key.
     */
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val integer = value as Int?
        if (integer != null) {
            messageDigest.update(keyBytes)
            val buffer = target as ByteBuffer
            // The buffer is shared by every call on this instance. The lock and the rewind to
            // position 0 keep putInt writing the same four slots; without the rewind a second call
            // would overflow the 4-byte buffer.
            synchronized(buffer) {
                (buffer as Buffer).position(0)
                messageDigest.update(buffer.putInt(integer).array())
            }
        }
    }

    override fun build(uri: Uri): com.bumptech.glide.load.data.e_2<*> {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    /**
     * Returns the same target list for any time, matching the single event at time 0 and the -1
     * returned for the next event index below.
     */
    override fun getCues(timeUs: Long): List<*> {
        return target as List<*>
    }

    override fun getEventTime(index: Int): Long {
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return -1
    }

    override fun onPageScrolled(position: Int, offset: Float) {
    }

    /**
     * Replaces any earlier viewability tracker, so only one tracker per engine is running. The new
     * tracker starts at once only while the engine is active.
     */
    override fun onShown(banner: Banner, view: View) {
        val builder = StringBuilder("InterstitialAdImagineEngine\$InterstitialImageListener: Ad shown, banner Id = ")
        AdLog.log(banner.id, builder)
        val engine = target as InterstitialImageEngine
        val tracker = engine.viewabilityTracker
        if (tracker != null) {
            tracker.stop()
        }
        val shownBanner = engine.banner
        val newTracker = ViewabilityTracker(shownBanner.viewability, shownBanner.statHolder, true)
        engine.viewabilityTracker = newTracker
        newTracker.listener = TrackerCallback(0, engine, view)
        if (engine.active) {
            newTracker.start(view)
        }
        val builder1 = StringBuilder("InterstitialAdImagineEngine: Ad shown, banner Id = ")
        AdLog.log(banner.id, builder1)
        // Sends the banner's "playbackStarted" stats on every show, after both log lines.
        val list = banner.statHolder.getStats("playbackStarted")
        StatSender.send(view.context, list)
    }

    override fun visitEnd() {
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral) {
    }

    /**
     * Always returns the incoming insets unchanged. The layout is updated and re-laid out only
     * when the insets differ from the ones it last stored.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.p, insets)) {
            layout.p = insets
            val top = insets.systemWindowInsetTop()
            // A positive top inset means the status-bar area is drawn. Drawing is turned off only
            // when there is neither such an inset nor a background.
            val drawStatusBar = top > 0
            layout.q = drawStatusBar
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun visitEnum(name: Identifier?, enumClassId: ClassRef, enumEntryName: Identifier) {
    }

    /**
     * Each of these three ad callbacks does nothing while the adapter has no callback.
     */
    override fun onAdClicked() {
        val callback = (target as InterstitialAdapter).adCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val callback = (target as InterstitialAdapter).adCallback
        if (callback != null) {
            callback.onAdClosed()
        }
    }

    /**
     * Reports opened before the impression, and both only if a callback is present at entry.
     */
    override fun onAdShowed() {
        val adapter = target as InterstitialAdapter
        val callback = adapter.adCallback
        if (callback != null) {
            callback.onAdOpened()
            adapter.adCallback!!.reportAdImpression()
        }
    }

    /**
     * The three drag methods differ only in the mode passed to MarkerDragCallback: 0 here, 1 on
     * end, 2 on start. Items that are not MarkerItem are skipped, the first equal marker wins, and
     * an unknown marker is ignored.
     */
    override fun onMarkerDrag(marker: Marker) {
        var callback: MarkerDragCallback? = null
        for (item in (target as MapController).items) {
            if (item !is MarkerItem) {
                continue
            }
            if (item.marker.equals(marker)) {
                callback = MarkerDragCallback(item, 0)
                break
            }
        }
        if (callback != null) {
            callback.invoke(marker)
        }
    }

    override fun onMarkerDragEnd(marker: Marker) {
        var callback: MarkerDragCallback? = null
        for (item in (target as MapController).items) {
            if (item !is MarkerItem) {
                continue
            }
            if (item.marker.equals(marker)) {
                callback = MarkerDragCallback(item, 1)
                break
            }
        }
        if (callback != null) {
            callback.invoke(marker)
        }
    }

    override fun onMarkerDragStart(marker: Marker) {
        var callback: MarkerDragCallback? = null
        for (item in (target as MapController).items) {
            if (item !is MarkerItem) {
                continue
            }
            if (item.marker.equals(marker)) {
                callback = MarkerDragCallback(item, 2)
                break
            }
        }
        if (callback != null) {
            callback.invoke(marker)
        }
    }

    override fun visitAnnotation(name: Identifier?, classId: ClassRef): ArgumentVisitor? {
        return null
    }

    /**
     * Removing the pending entry under the request key means a repeated run for the same request
     * finds nothing to execute.
     */
    override fun run(bundle: Bundle, runner: M0_2): Int {
        val request = bundle.getSerializable("request") as com.vungle.warren.l?
        val validPlacements: Collection<String> = Vungle.getValidPlacements()
        if (request != null && validPlacements.contains(request.d)) {
            val loader = target as com.vungle.warren.k
            val operation = loader.b.remove(request) as j_2?
            if (operation != null) {
                loader.m(operation.a(0L))
            }
            // Returns 0 once the request is present and its d value is among the valid placements,
            // even if nothing was pending. A missing request or an invalid placement returns 1.
            return 0
        }
        return 1
    }

    override fun visitArray(name: Identifier): ArrayArgumentVisitor? {
        // Only an array argument named "b" gets a nested visitor; every other name returns null,
        // which skips that array.
        if ("b" == name.asString()) {
            return DelegatingArrayVisitor(this, 2)
        }
        return null
    }

    override fun onDeeplinkResult(result: Int) {
        // Only a result of 2 emits "deeplinkSuccess"; all other results are ignored.
        if (result == 2) {
            (target as EventBridge).sendEvent("deeplinkSuccess", null)
        }
    }

    /**
     * Sends the "closedByUser" stats before dismissing, using the context given by the caller.
     */
    override fun onClose(banner: Banner, context: Context) {
        val engine: InterstitialEngineBase = target as InterstitialImageEngine
        StatSender.send(context, banner.statHolder.getStats("closedByUser"))
        engine.dismiss()
    }

    override fun onMenuOpened(subMenu: MenuTree): Boolean {
        // Only the root menu is forwarded, and only when an action bar exists and the delegate is
        // not destroyed.
        if (subMenu === subMenu.rootMenu()) {
            val delegate = target as ActivityDelegate
            if (delegate.hasActionBar) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.destroyed) {
                    // 108 is the support action bar window feature
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }
        // Returns true in every case, including submenus that were not forwarded.
        return true
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * Pushes [bytes] onto the balancing stack, merging smaller ropes so the tree stays balanced;
     * unbalanced ropes are split into their halves first.
     */
    @Suppress("UNCHECKED_CAST")
    fun balance(bytes: Bytes) {
        if (bytes.isBalanced()) {
            val size = bytes.size()
            val minLengths = RopeBytes.minLengthByDepth
            // A miss returns minus the insertion point minus one. The next two steps turn that
            // into the insertion point minus one, the last entry smaller than size. For example, a
            // return of -5 becomes -4 and then 3.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // Requires size to be below the last table entry, since depth + 1 must be a valid
            // index.
            val limit = minLengths[depth + 1]
            val stack = target as Stack<Bytes>
            // If the top of the stack is shorter than the next depth's minimum, the small trees
            // are merged first so that no short tree sits beneath a larger one.
            if (!stack.isEmpty() && stack.peek().size() < limit) {
                val smallerLimit = minLengths[depth]
                var newTree: Bytes = stack.pop()
                // Pops the run of trees below the current depth's minimum, joining each on the
                // left so the byte order is kept.
                while (!stack.isEmpty() && stack.peek().size() < smallerLimit) {
                    val left = stack.pop()
                    newTree = RopeBytes(left, newTree)
                }
                var rope = RopeBytes(newTree, bytes)
                // Keeps absorbing stack entries while the top is shorter than the minimum for the
                // depth above the new rope's length. This stops once the stack is ordered by size
                // again.
                while (!stack.isEmpty()) {
                    val depthLengths = RopeBytes.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(depthLengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val ropeLimit = depthLengths[ropeDepth]
                    if (stack.peek().size() >= ropeLimit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeBytes(left, rope)
                }
                stack.push(rope)
                return
            }
            // An empty stack or a large enough top lets a balanced piece be pushed as it is.
            stack.push(bytes)
        } else {
            // Only a RopeBytes can be unbalanced and split here; any other unbalanced type is
            // rejected with its class name in the message.
            if (bytes !is RopeBytes) {
                val typeName = bytes.javaClass.toString()
                val capacity = typeName.length + 49
                val message = StringUtil.concat(StringBuilder(capacity), "Has a new type of ByteString been created? Found ", typeName)
                throw IllegalArgumentException(message)
            }
            // The left half must be pushed before the right half, so the stack keeps the original
            // byte order.
            balance(bytes.left)
            balance(bytes.right)
        }
    }

    override fun visit(name: Identifier?, value: Any?) {
    }
}
