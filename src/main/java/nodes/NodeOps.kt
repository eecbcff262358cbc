@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nodes

import androidx.compose.ui.node.ComposeUiNode

/**
 * The layout node's factory and setters (Compose UI's ComposeUiNode), as a composer-level layout
 * emits a node; typed loosely since the node type is internal to Compose UI.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object NodeOps {
    val nodeFactory: () -> Any = ComposeUiNode.Constructor
    val setMeasurePolicy: Any = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: Any = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash: Any = ComposeUiNode.SetCompositeKeyHash
    val setModifier: Any = ComposeUiNode.SetModifier
}
