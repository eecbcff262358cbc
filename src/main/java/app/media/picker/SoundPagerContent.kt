/*
 * Draws one page of a pager, with the page number picking which MediaPages function renders it.
 * Pages 0 to 2 all receive the same two view models, navigation state and permission flag stored
 * here, and every other page number renders nothing.
 */
package app.media.picker

import app.media.PlayerViewModel2
import app.media.PlayerViewModel3
import app.media.pages.MediaPages

import holders.UiComposer

import nav.ContentState

import pager.PagerItemScope

class SoundPagerContent(
    val onClick: ContentState,
    val aPermissionsList: Boolean,
    val state: PlayerViewModel2,
    val aPermissionChecker: PlayerViewModel3,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // The first argument is only checked as a PagerItemScope; the second supplies the page
        // index and the third the composer.
        p1 as PagerItemScope
        val page = (p2 as Number).toInt()
        val composer = p3 as UiComposer
        (p4 as Number).toInt()
        // Each branch opens and closes its own group under a distinct fixed key, so start and end
        // calls stay paired whichever page is shown, including unknown pages.
        when (page) {
            0 -> {
                composer.startGroup(1004523768)
                MediaPages.firstPage(
                    0,
                    aPermissionChecker,
                    state,
                    composer,
                    onClick,
                    aPermissionsList
                )
                composer.endGroup(false)
            }
            1 -> {
                composer.startGroup(1004526747)
                MediaPages.secondPage(
                    0,
                    aPermissionChecker,
                    state,
                    composer,
                    onClick,
                    aPermissionsList
                )
                composer.endGroup(false)
            }
            2 -> {
                composer.startGroup(1004529817)
                MediaPages.thirdPage(
                    0,
                    aPermissionChecker,
                    state,
                    composer,
                    onClick,
                    aPermissionsList
                )
                composer.endGroup(false)
            }
            
            else -> {
                composer.startGroup(1075736337)
                composer.endGroup(false)
            }
        }
        return Unit
    }
}
