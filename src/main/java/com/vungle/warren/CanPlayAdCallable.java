/*
 * Answers, as a Callable, whether a stored ad can be played now, returning Boolean.FALSE at the
 * first failed check and otherwise Vungle.canPlayAd's verdict. The checks run in order: SDK
 * initialized, placement loaded by adId and valid, an event ID present for header-bidding
 * placements, a valid advertisement found for adId and that event ID, then a size match.
 */
package com.vungle.warren;

import android.content.Context;
import android.util.Log;

import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.utility.AdIdentifierParser;

import java.util.concurrent.Callable;

import markup.AdIdentifier;
import persistence.AdRepository;

public final class CanPlayAdCallable implements Callable
{
    public final Context context;
    public final String placementId;
    public final String adId;
    
    public CanPlayAdCallable(final Context context, final String placementId, final String adId) {
        this.context = context;
        this.placementId = placementId;
        this.adId = adId;
    }
    
    @Override
    public final Object call() {
        if (!Vungle.isInitialized()) {
            Log.e(Vungle.TAG, "Vungle is not initialized");
            return Boolean.FALSE;
        }
        final AdRepository adRepository = (AdRepository) ServiceLocator.getInstance(this.context).getService(AdRepository.class);
        final AdIdentifier identifier = AdIdentifierParser.parse(this.placementId);
        String eventId;
        // A placementId string that does not parse leaves eventId null, which fails only for
        // header-bidding placements.
        if (identifier != null) {
            eventId = identifier.getEventId();
        }
        else {
            eventId = null;
        }
        final Placement placement = (Placement) adRepository.load(Placement.class, this.adId).get();
        if (placement == null || !placement.isValid) {
            return Boolean.FALSE;
        }
        if (placement.isHeaderBidding() && eventId == null) {
            return Boolean.FALSE;
        }
        final Advertisement advertisement = (Advertisement) adRepository.findValidAdvertisement(this.adId, eventId).get();
        if (advertisement == null) {
            return Boolean.FALSE;
        }
        // Fails when placementAdType is 1, or when the placement has a non-default size differing
        // from the ad config's size; a default-sized placement accepts any ad size.
        if (placement.placementAdType == 1 || (!AdConfig$AdSize.isDefaultAdSize(placement.getAdSize()) && !placement.getAdSize().equals(advertisement.adConfig.getAdSize()))) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(Vungle.canPlayAd(advertisement));
    }
}
