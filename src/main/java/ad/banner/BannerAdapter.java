/*
 * Feeds a RecyclerView with banner cells. Each row is an AssetRecord built from the shared
 * AdHolder's context, style data and listener. Binding gives the record the cell's ad and makes
 * the cell its listener, and recycling clears both. Render stats for an ad go out on its first
 * bind only.
 */
package ad.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ads.util.AdSdkUtils;
import banners.AdBannerList;
import holders.AdHolder;

public final class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Raw list whose elements are cast to BannerCell in onBindViewHolder, so any other element type
    * fails there.
    */
   public final ArrayList cells;
   public final AdHolder holder;

   public BannerAdapter(ArrayList cells, AdHolder holder) {
      this.cells = cells;
      this.holder = holder;
   }

   @Override
   public final int getItemCount() {
      return this.cells.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BannerViewHolder bannerHolder = (BannerViewHolder)viewHolder;
      BannerCell cell = (BannerCell)this.cells.get(position);
      bannerHolder.cell = cell;
      // Stores the bound position on the cell, overwritten on every rebind.
      cell.position = position;
      AdBannerList bannerList = cell.bannerList;
      AdItem ad = cell.ad;
      // shownAds lives on the shared banner list, not the holder, so an ad scrolled off and back
      // is rebound without resending; contains compares with AdItem's equals.
      ArrayList shownAds = (ArrayList)bannerList.shownAds;
      // Render stats are sent once per ad.
      if(!shownAds.contains(ad)) {
         ViewHolderFactory factory = (ViewHolderFactory)bannerList.factory;
         ArrayList stats = ad.stats.getStats("render");
         View containerView = factory.containerView;
         // Stats are sent with the context of the factory's container view, since binding has no
         // context of its own.
         AdSdkUtils.sendStats(containerView.getContext(), stats);
         shownAds.add(ad);
      }

      AssetRecord record = bannerHolder.record;
      record.setBanner(ad);
      record.setListener(cell);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AdHolder holder = this.holder;
      AssetRecord record = new AssetRecord((Context)holder.context, (AdStyle)holder.data, (AdListener2)holder.listener);
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list and
      // grows with its content.
      record.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
      return new BannerViewHolder(record);
   }

   @Override
   public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
      BannerViewHolder bannerHolder = (BannerViewHolder)viewHolder;
      // Guarded by cell so a holder never bound, or already cleared, is left alone.
      if(bannerHolder.cell != null) {
         AssetRecord record = bannerHolder.record;
         // Clearing banner and listener detaches the record from its old cell before the view is
         // reused.
         record.setBanner(null);
         record.setListener(null);
      }

      bannerHolder.cell = null;
      // Returns RecyclerView's default decision after clearing.
      return super.onFailedToRecycleView(bannerHolder);
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
      BannerViewHolder bannerHolder = (BannerViewHolder)viewHolder;
      // Same clearing as the failed-recycle path, so either route leaves the holder unbound.
      if(bannerHolder.cell != null) {
         AssetRecord record = bannerHolder.record;
         record.setBanner(null);
         record.setListener(null);
      }

      bannerHolder.cell = null;
   }
}
