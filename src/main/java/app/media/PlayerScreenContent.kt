/*
 * Lays out the player screen: a full-screen background image behind a row that holds a tab bar and
 * a column. The column stacks the outer horizontal pager, whose pages PlayerPagerContent draws,
 * above a footer with an index indicator, the current title and an exit icon. Most constructor
 * values pass straight through to the pager content. The screen itself reads pagerState,
 * currentIndex, titleState and screenSize. Tab and exit clicks go to handler objects held in
 * remember.
 */
package app.media

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.animation.TransitionScope
import app.animation.VisibilityScope
import app.image.AssetImage
import app.library.MediaLibrary
import app.navigation.Navigator
import app.theme.AppColors
import app.theme.AppFont
import app.theme.appTextStyle
import app.ui.IndexIndicator
import app.ui.noRippleClickable
import app.widgets.TabBar
import kotlinx.coroutines.CoroutineScope

class PlayerScreenContent(
    private val pagerState: PagerState,
    private val launcher: ActivityResultLauncher<*>,
    private val navigator: Navigator,
    private val tabState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val innerPagerState: PagerState,
    private val showExit: Boolean,
    private val controller: PlayerController,
    private val homeViewModel: HomeViewModel,
    private val pageIndex: MutableIntState,
    private val selectionText: MutableState<String>,
    private val library: MediaLibrary,
    private val viewModel: PlayerViewModel,
    private val transitionScope: TransitionScope,
    private val visibilityScope: VisibilityScope,
    private val overlayState: MutableState<Boolean>,
    private val currentIndex: MutableIntState,
    private val screenSize: Int,
    private val titleState: MutableState<String>,
    private val context: Context,
    private val activity: Activity
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first, so it sits behind the row. FillBounds stretches it to the box without
            // keeping its aspect ratio.
            Image(
                painter = painterResource(2131231344),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // matchParentSize sizes the row to the box the image already fills, without taking
            // part in the box's own measuring.
            Row(modifier = Modifier.matchParentSize()) {
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                    // Reading currentPage here recomposes the tab bar when the pager moves, which
                    // keeps the highlighted tab in step with the visible page.
                    val currentPage = pagerState.currentPage
                    // Keyed on its inputs, the handler is rebuilt only when one of them changes
                    // and otherwise stays the same across recompositions.
                    val onTabClick = remember(launcher, navigator, tabState, scope, pagerState) {
                        TabClickHandler(launcher, navigator, scope, tabState, pagerState)
                    }
                    TabBar(currentPage, onTabClick)
                }
                // weight(1f) gives the column all the width left after the tab bar.
                Column(modifier = Modifier.fillMaxHeight().weight(1f)) {
                    // Created anew on each recomposition of the column and shared by every page of
                    // the pager below.
                    val pagerContent = PlayerPagerContent(
                        innerPagerState, navigator, showExit, controller, homeViewModel, pageIndex,
                        selectionText, library, tabState, viewModel, transitionScope, visibilityScope,
                        scope, overlayState
                    )
                    // weight(1f) gives the pager the height left after the footer row. Each page
                    // gets this@Column so the player tab can apply Column weight to its nested
                    // pager.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.weight(1f),
                        key = null
                    ) { page ->
                        pagerContent(this@Column, this, page)
                    }
                    Row(
                        modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 28.dp, bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The size scales with screenSize. For screenSize 400 the indicator is
                        // 17.6 dp wide and 10 dp high.
                        IndexIndicator(
                            Modifier.width((0.044 * screenSize).dp).height((0.025 * screenSize).dp),
                            currentIndex.intValue,
                            0,
                            12f,
                            15f,
                            AppColors.Highlight,
                            18f
                        )
                        // Reads titleState, so writing a new title updates this footer text.
                        Text(
                            text = titleState.value,
                            modifier = Modifier.padding(start = 14.dp).padding(vertical = 9.dp),
                            style = appTextStyle(AppFont.Title)
                        )
                        // Takes all leftover width, which pushes the exit icon to the end of the
                        // row.
                        Spacer(Modifier.weight(1f))
                        val exitTint = ColorFilter.tint(AppColors.Foreground)
                        // The icon is a square scaled from screenSize. For 400 it is 24 dp.
                        val exitModifier = Modifier.size((screenSize * 0.06).dp)
                        // Rebuilt only when one of these four inputs changes.
                        val onExitClick = remember(homeViewModel, navigator, context, activity) {
                            ExitClickHandler(homeViewModel, navigator, context, activity, 0)
                        }
                        // The exit icon is tinted with the foreground color and reacts to clicks
                        // without a ripple.
                        AssetImage(
                            "file:///android_asset/icons/ic_exit.webp",
                            exitModifier.noRippleClickable(onExitClick),
                            null,
                            null,
                            exitTint
                        )
                    }
                }
            }
        }
    }
}
