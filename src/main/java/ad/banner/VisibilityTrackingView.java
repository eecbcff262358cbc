/*
 * One-pixel view that turns attach, detach and window-focus changes into one visibility flag for
 * its listener. Each of the three callbacks updates attached and focused, then dispatchState
 * decides what to report.
 */
package ad.banner;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import listeners.VisibilityListener;

public final class VisibilityTrackingView extends View {
   public boolean attached;
   public boolean focused;
   /**
    * Must also implement VisibilityListener, since dispatchState casts it.
    */
   public StateChangeListener listener;

   public VisibilityTrackingView(Context context) {
      super(context);
   }

   // Reports true only while attached and focused; a focused but detached view reports nothing.
   public final void dispatchState() {
      StateChangeListener listener = this.listener;
      if(listener != null) {
         boolean visible;
         if(!this.attached) {
            if(this.focused) {
               return;
            }

            // Detached and unfocused reports false.
            visible = false;
         } else {
            visible = this.focused;
         }

         ((VisibilityListener)listener).onVisibilityChanged(visible);
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.attached = true;
      this.focused = this.hasWindowFocus();
      this.dispatchState();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.attached = false;
      // Focus is read again on detach, so a window that still has focus suppresses the report in
      // dispatchState.
      this.focused = this.hasWindowFocus();
      this.dispatchState();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Always measures 1 by 1 pixel, ignoring the specs from its parent.
      this.setMeasuredDimension(1, 1);
   }

   @Override
   public final void onWindowFocusChanged(boolean hasWindowFocus) {
      super.onWindowFocusChanged(hasWindowFocus);
      this.focused = hasWindowFocus;
      this.dispatchState();
   }

   public void setStateChangedListener(@Nullable StateChangeListener listener) {
      this.listener = listener;
   }
}
