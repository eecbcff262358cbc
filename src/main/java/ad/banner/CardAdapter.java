/*
 * Binds promo AdItem cards to RecyclerView rows, each a CardLayout held in an AnalyticsTracker
 * holder. Binding sends a card's "render" stats only the first time the card appears, tracked
 * through renderedCards. It also attaches the shared impression and click listeners, which
 * onViewRecycled detaches again.
 */
package ad.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ads.util.AdSdkUtils;
import media.AdIconLink;
import rating.RatingView;

public final class CardAdapter extends RecyclerView.Adapter {
    public final ArrayList cards;
    public final Context context;
    public final boolean isTablet;
    public CardClickListener clickListener;
    public CardClickListener impressionListener;
    /**
     * Holds the cards whose render stats were already sent. Because contains uses equals, a card
     * that is bound again after scrolling is not reported twice.
     */
    public final ArrayList renderedCards;

    public CardAdapter(Context context, ArrayList cards) {
        this.cards = cards;
        this.renderedCards = new ArrayList();
        this.context = context;
        // The mask 15 keeps only the screen size bits of screenLayout.
        int i = context.getResources().getConfiguration().screenLayout & 15;
        // large screens and above count as tablets
        this.isTablet = i >= 3;
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

    /**
     * The first position gives 1, the last gives 2, and the rest give 0. With a single card,
     * position 0 gives 1 because the first check wins; with three cards the types are 1, 0, 2.
     */
    @Override
    public final int getItemViewType(int i) {
        if (i == 0) {
            return 1;
        }
        return i == this.cards.size() - 1 ? 2 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CardLayout cardView = ((AnalyticsTracker) holder).cardLayout;
        AdItem card = (AdItem) this.cards.get(i);
        if (!this.renderedCards.contains(card)) {
            this.renderedCards.add(card);
            ArrayList renderStats = card.statHolder.getStats("render");
            AdSdkUtils.sendStats(((AnalyticsTracker) holder).itemView.getContext(), renderStats);
        }
        AdIconLink icon = card.image;
        // The placeholder takes the image's declared width and height before the load starts.
        if (icon != null) {
            BaseImageView smartImageView = cardView.getSmartImageView();
            int width = icon.width;
            int height = icon.height;
            smartImageView.placeholderWidth = width;
            smartImageView.placeholderHeight = height;
            ImageLoader.loadImage(icon, smartImageView, null);
        }
        cardView.getTitleTextView().setText(card.title);
        cardView.getDescriptionTextView().setText(card.description);
        cardView.getCtaButtonView().setText(card.getCtaText());
        TextView domainTextView = cardView.getDomainTextView();
        String domain = card.domain;
        RatingView ratingView = cardView.getRatingView();
        // Web cards show the domain instead of a rating. Other cards hide the domain and show the
        // rating only when it is above zero, so a rating of 0 hides both.
        if ("web".equals(card.navigationType)) {
            ratingView.setVisibility(View.GONE);
            domainTextView.setVisibility(View.VISIBLE);
            domainTextView.setText(domain);
        } else {
            domainTextView.setVisibility(View.GONE);
            float rating = card.rating;
            if (rating > 0.0f) {
                ratingView.setVisibility(View.VISIBLE);
                ratingView.setRating(rating);
            } else {
                ratingView.setVisibility(View.GONE);
            }
        }
        // The impression listener is bound to the card's click area and the click listener to the
        // CTA button; every row shares the same two instances.
        cardView.bindClickListener(this.impressionListener, card.clickArea);
        cardView.getCtaButtonView().setOnClickListener(this.clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AnalyticsTracker(new CardLayout(this.context, this.isTablet));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        CardLayout cardLayout = ((AnalyticsTracker) holder).cardLayout;
        cardLayout.bindClickListener(null, null);
        cardLayout.getCtaButtonView().setOnClickListener(null);
    }
}
