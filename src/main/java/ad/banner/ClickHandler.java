/*
 * Acts as click listener, visibility callback and click target for several ad views, with the int
 * type choosing what target and source hold. In onClick, 0 opens a video dialog, 1 opens an
 * AdChoices link for a card banner, and any other value forwards the click to a native ad
 * controller. onVisibilityChanged reads source as an AdPresenter and onVideoError reads target as
 * a NativeAdController whatever the type, so each use needs matching objects. The second
 * constructor fixes type 1.
 */
package ad.banner;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

import actions.ActionCallback;
import apputil.AppUtils;
import controllers.NativeAdController;
import holders.AdHolder;
import links.LinkOpener;
import media.AdMediaState;
import presenters.AdPresenter;
import runner.AdChoicesInfo;
import videodialog.VideoDialogHelper;
import videoviews.VideoAdView;

public final class ClickHandler implements View.OnClickListener, VisibilityCallback, ClickTarget {
   /**
    * Selects the onClick branch; only 0 and 1 have their own cases.
    */
   public final int type;
   public final Object target;
   public final Object source;

   public ClickHandler(int type, Object target, Object source) {
      this.type = type;
      this.target = target;
      this.source = source;
   }

   public ClickHandler(CardBannerAd source, AdChoicesInfo target) {
      type = 1;
      this.source = source;
      this.target = target;
   }

   @Override
   public void onVisibilityChanged(boolean visible) {
      AdPresenter presenter = (AdPresenter)source;
      ActionCallback callback = presenter.callback;
      // Without a presenter callback there is nothing to update.
      if(callback == null) {
         return;
      }

      if(!visible) {
         callback.setActionEnabled(false);
         return;
      }

      AdSource adSource = presenter.source;
      AdMediaState mediaState;
      if(adSource == null) {
         mediaState = null;
      } else {
         mediaState = adSource.getMediaState();
      }

      // The action is enabled only when the ad source gives a media state with a non-null url; a
      // missing source, state or url all disable it.
      if(mediaState == null) {
         callback.setActionEnabled(false);
      } else if(mediaState.url == null) {
         callback.setActionEnabled(false);
      } else {
         callback.setActionEnabled(true);
      }
   }

   // Falls back from the video to the static image.
   public void onVideoError() {
      NativeAdController controller = (NativeAdController)this.target;
      AppUtils.logDebug("NativeAdEngine: Video error");
      NativeAdEngine engine = (NativeAdEngine)controller.engine;
      // Resetting playing and state to 0 marks the engine idle; PlaybackStartTask forwards
      // visibility only while state is 1.
      engine.playing = false;
      engine.state = 0;
      VideoPlayer videoPlayer = engine.videoPlayer;
      if(videoPlayer != null) {
         videoPlayer.release();
      }

      AdHolder holder = engine.adHolder;
      if(holder != null) {
         VideoAdView videoView = holder.getVideoView();
         if(videoView != null) {
            videoView.setBackgroundColor(-1118482);
            CardView cardView = engine.findCardView(videoView);
            if(cardView != null) {
               // The card view's state is saved into engine.savedState before it is stopped and
               // hidden (8 is GONE).
               engine.savedState = cardView.getState();
               cardView.stop();
               ((View)cardView).setVisibility(8);
            }

            // The banner's static image replaces the video: the image view is shown (0 is VISIBLE)
            // and the progress bar and play button are hidden.
            engine.showImage(videoView, engine.banner.image);
            videoView.getImageView().setVisibility(0);
            videoView.getProgressBarView().setVisibility(8);
            videoView.getPlayButtonView().setVisibility(8);
            // Clicks on the fallback image reach the engine's handler only when the engine is
            // marked clickable.
            if(engine.clickable) {
               videoView.setOnClickListener(engine.clickHandler);
            }
         }
      }
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         VideoDialogHelper dialogHelper = new VideoDialogHelper((VideoDialogConfig)this.target);
         dialogHelper.clickHandler = (ClickHandler)this.source;
         Context context = view.getContext();
         Dialog dialog = new VideoDialog(dialogHelper, context);
         // The helper holds the dialog weakly, so it does not keep the dialog alive after
         // dismissal.
         dialogHelper.dialogRef = new WeakReference<>(dialog);

         // Showing can throw, for example with a non-Activity context; the helper is then released
         // so no half-open dialog state remains.
         try {
            dialog.show();
         } catch (Throwable e) {
            e.printStackTrace();
            AppUtils.logError("Unable to start video dialog! Check myTarget MediaAdView, maybe it was created with non-Activity context");
            dialogHelper.release();
         }
         return;
      }
      case 1: {
         Context context = view.getContext();
         CardBannerAd cardBannerAd = (CardBannerAd)this.source;
         LinkHandler linkHandler = cardBannerAd.linkHandler;
         // A busy link handler swallows the click; otherwise the handler runs, or with none the
         // AdChoices url is opened directly.
         if(linkHandler == null || !linkHandler.isBusy()) {
            LinkHandler currentHandler = cardBannerAd.linkHandler;
            if(currentHandler == null) {
               LinkOpener.openUrl(context, (String)((AdChoicesInfo)this.target).url, null, null, null);
            } else {
               currentHandler.handle(context);
            }
         }
         return;
      }
      default: {
         NativeAdController controller = (NativeAdController)this.target;
         AppUtils.logDebug("NativeAdEngine: Click received by native ad");
         // A null view skips handling, since the controller needs a context.
         if(view != null) {
            Context context = view.getContext();
            controller.handleClick((AdBanner)controller.banner, null, context);
         }
         return;
      }
      }

   }
}
