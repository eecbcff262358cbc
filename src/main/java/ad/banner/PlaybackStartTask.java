/*
 * Playback task, built with 25 passed to PlaybackTask, that reports the ad as shown while the
 * engine's container view is still alive. run calls the controller callback's onShown on every
 * pass. Stats for playbackStarted, visible card numbers and the image-state notice go out only the
 * first time, guarded by controller.started. onVisibilityChanged forwards visibility to the engine
 * in state 1 and stops playback once the container is gone.
 */
package ad.banner;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import adlog.AdLogger;
import ads.util.AdSdkUtils;
import jalrinia.PlaybackTask;
import controllers.NativeAdController;
import holders.AdHolder;
import presenters.AdImageState;
import presenters.AdPresenter;
import videoviews.VideoAdView;

public final class PlaybackStartTask extends PlaybackTask {
    public final NativeAdEngine engine;

   public PlaybackStartTask(NativeAdEngine engine) {
      super(25);
      this.engine = engine;
   }

   @Override
   public final void run() {
      NativeAdEngine engine = this.engine;
      AdHolder holder = engine.adHolder;
      int[] cardNumbers = null;
      View container;
      if(holder != null) {
         // holder.data is a weak reference to the container; a missing or collected container
         // makes run do nothing.
         container = (ViewGroup)((WeakReference)holder.data).get();
      } else {
         container = null;
      }

      if(container != null) {
         // The controller is reached through the engine's click handler target, so that handler
         // must have been built with a NativeAdController.
         NativeAdController controller = (NativeAdController)engine.clickHandler.target;
         AdCallback callback = (AdCallback)controller.callback;
         if(callback != null) {
            // onShown fires on each run with a live container, before the one-time check.
            callback.onShown();
         }

         if(!controller.started) {
            controller.started = true;
            BaseBanner banner = (AdBanner)controller.banner;
            ArrayList stats = banner.stats.getStats("playbackStarted");
            AdSdkUtils.sendStats(container.getContext(), stats);
            NativeAdEngine bannerEngine = (NativeAdEngine)controller.engine;
            AdHolder engineHolder = bannerEngine.adHolder;
            // Visible card numbers are only looked up while a video view is showing.
            cardSearch: {
               if(engineHolder != null) {
                  int state = bannerEngine.state;
                  CardView cardView;
                  // Only state 3 goes on to look up a card view; every other state leaves it null.
                  if(state == 2 || state != 3) {
                     cardView = null;
                  } else {
                     VideoAdView videoView = engineHolder.getVideoView();
                     if(videoView == null) {
                        // A missing video view leaves the labelled block with cardNumbers still
                        // null.
                        break cardSearch;
                     }

                     cardView = bannerEngine.findCardView(videoView);
                  }

                  if(cardView != null) {
                     cardNumbers = cardView.getVisibleCardNumbers();
                  }
               }
            }

            if(cardNumbers != null) {
               controller.reportVisibleCards(cardNumbers, container.getContext());
            }

            AdImageState imageState = ((AdPresenter)controller.presenter).imageState;
            StringBuilder builder = new StringBuilder("NativeAdEngine: Ad shown, banner id = ");
            AdLogger.appendId(banner.id, builder);
            if(imageState != null) {
               imageState.notifyShown();
            }
         }
      }

   }

   @Override
   public final void onVisibilityChanged(boolean visible) {
      NativeAdEngine engine = this.engine;
      AdHolder holder = engine.adHolder;
      if(holder != null && (ViewGroup)((WeakReference)holder.data).get() != null) {
         // Visibility is forwarded only in state 1; with a live container in any other state the
         // call does nothing.
         if(engine.state == 1) {
            engine.updateVisibility(visible);
            return;
         }
      } else {
         // No holder or a collected container stops playback.
         engine.stopPlayback();
      }

   }
}
