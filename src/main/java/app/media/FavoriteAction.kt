/*
 * Player action that carries one media item, printed as Favorite(item=...).
 */
package app.media

import app.model.MediaModel

data class FavoriteAction(val item: MediaModel): PlayerAction() {
    override fun toString(): String = "Favorite(item=$item)"
}
