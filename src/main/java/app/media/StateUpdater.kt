/*
 * Function object that passes a result to a PlayerViewModel2 call chosen by the constructor's
 * action code. Code 0 empties the favorites list when given a Throwable, and 1 sends progress.
 * Codes 3 and 4 send a search string, while 2, 5 and any other code send a FavoriteAction. It
 * always returns Unit.
 */
package app.media

import app.model.MediaModel

class StateUpdater(private val mediaController : PlayerViewModel2, private val action : Int) : (Any?) -> Any {
    override fun invoke(result: Any?): Any {
        when(action){
            0 -> {
                result as Throwable
                // Reads the current value as MediaState and replaces only favoriteMedias with an
                // empty list; the Throwable itself is not inspected.
                mediaController.updateState((mediaController.state.value as MediaState).copy(favoriteMedias = listOf()))
            }
            1 -> {
                result as Float
                mediaController.onAction(UpdateProgress(result))
            }
            2 -> {
                result as MediaModel
                mediaController.onAction(FavoriteAction(result))
            }
            3 -> {
                result as String
                mediaController.onAction(SearchAction(result))
            }
            4 -> {
                result as String
                mediaController.onAction(SearchAction(result))
            }
            5 -> {
                result as MediaModel
                mediaController.onAction(FavoriteAction(result))
            }
            else -> {
                result as MediaModel
                mediaController.onAction(FavoriteAction(result))
            }
        }
        return Unit
    }
}
