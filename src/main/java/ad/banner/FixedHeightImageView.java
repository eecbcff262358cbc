/*
 * Image view that, while fixedHeight is zero or more, sizes itself to that height and a width that
 * keeps the image's aspect ratio. The width is worked out when a bitmap or drawable is set and
 * stored with setMeasuredDimension; onMeasure then keeps that size instead of measuring again. A
 * negative fixedHeight falls back to normal measuring.
 */
package ad.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class FixedHeightImageView extends BaseImageView {
   public int fixedHeight;

   public FixedHeightImageView(Context context) {
      super(context, null, 0);
      // Set to -1 and then straight to 20dp, so every instance starts in fixed-height mode.
      this.fixedHeight = -1;
      this.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      this.setAdjustViewBounds(true);
      this.fixedHeight = UiUtils.dpToPx(20, context);
   }

   // With a fixed height the size is already set when the image is assigned.
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if(this.fixedHeight >= 0) {
         this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredHeight());
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   public void setFixedHeight(int height) {
      // Only stored; the new height changes the size on the next image assignment, not the current
      // one.
      this.fixedHeight = height;
   }

   @Override
   public void setImageBitmap(@Nullable Bitmap bitmap) {
      float ratio = 0.0F;
      int height = this.fixedHeight;
      if(height >= 0) {
         // Padding is subtracted and clamped at 0, so padding taller than the height leaves a
         // zero-height image area.
         height = height - this.getPaddingTop() - this.getPaddingBottom();
         if(height < 0) {
            height = 0;
         }
      } else {
         height = -1;
      }

      if(height >= 0) {
         int width;
         int imageHeight;
         if(bitmap != null) {
            width = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
         } else {
            // A null image or zero height leaves ratio at 0, so only the padding width remains.
            imageHeight = width = 0;
         }

         if(imageHeight > 0) {
            // Example: fixedHeight 60 with top and bottom padding of 10 each gives height 40; a
            // 300x150 bitmap gives ratio 2, so width is 80 plus left and right padding, and the
            // measured height stays 60.
            ratio = (float)width / (float)imageHeight;
         }

         int scaledWidth = this.getPaddingLeft() + (int)((float)height * ratio);
         this.setMeasuredDimension(scaledWidth + this.getPaddingRight(), this.fixedHeight);
      }

      super.setImageBitmap(bitmap);
   }

   @Override
   public void setImageDrawable(@Nullable Drawable drawable) {
      float ratio = 0.0F;
      int height = this.fixedHeight;
      if(height >= 0) {
         height = height - this.getPaddingTop() - this.getPaddingBottom();
         if(height < 0) {
            height = 0;
         }
      } else {
         height = -1;
      }

      // Same calculation as setImageBitmap but from the drawable's intrinsic size; a non-positive
      // intrinsic height leaves ratio 0.
      if(height >= 0) {
         int width;
         int imageHeight;
         if(drawable != null) {
            width = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();
         } else {
            imageHeight = width = 0;
         }

         if(imageHeight > 0) {
            ratio = (float)width / (float)imageHeight;
         }

         int scaledWidth = this.getPaddingLeft() + (int)((float)height * ratio);
         this.setMeasuredDimension(scaledWidth + this.getPaddingRight(), this.fixedHeight);
      }

      super.setImageDrawable(drawable);
   }
}
