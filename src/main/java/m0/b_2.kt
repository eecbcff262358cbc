/*
 * Holds Compose's alignment constants as fields: nine full alignments, c to k, then three vertical
 * and three horizontal ones.
 */
package m0

import androidx.compose.ui.Alignment

/** The Alignment constants under their shrunk names, c to q in declaration order. */
object b_2 {
    @JvmField val c: Alignment = Alignment.TopStart
    @JvmField val d: Alignment = Alignment.TopCenter
    @JvmField val e: Alignment = Alignment.TopEnd
    @JvmField val f: Alignment = Alignment.CenterStart
    @JvmField val g: Alignment = Alignment.Center
    @JvmField val h: Alignment = Alignment.CenterEnd
    @JvmField val i: Alignment = Alignment.BottomStart
    @JvmField val j: Alignment = Alignment.BottomCenter
    @JvmField val k: Alignment = Alignment.BottomEnd
    /**
     * l to n are Alignment.Vertical only, so they fit a vertical slot such as a Row's and not a
     * Box's alignment.
     */
    @JvmField val l: Alignment.Vertical = Alignment.Top
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val n: Alignment.Vertical = Alignment.Bottom
    /**
     * o to q are Alignment.Horizontal only, the kind a Column's horizontal alignment takes.
     */
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val q: Alignment.Horizontal = Alignment.End
}
