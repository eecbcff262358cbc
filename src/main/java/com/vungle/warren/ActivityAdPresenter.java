/*
 * Presenter for ads shown inside an activity: it passes every collaborator unchanged to
 * AdOpenModelData and, when closed, runs the superclass close first and then clears the static
 * VungleActivity.currentPresenter.
 */
package com.vungle.warren;

import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.ui.VungleActivity;

import java.util.Map;

import datasource.DataSource;
import persistence.AdRepository;

public final class ActivityAdPresenter extends AdOpenModelData
{
    public ActivityAdPresenter(final AdRequest request, final Map map, final HtmlBanner htmlBanner, final AdRepository adRepository, final AdLoader adRegistry, final DataSource dataSource, final RepositoryHolder repositoryHolder, final Placement placement, final Advertisement advertisement) {
        super(request, map, htmlBanner, adRepository, adRegistry, dataSource, repositoryHolder, placement, advertisement);
    }
    
    @Override
    public final void onClose() {
        super.onClose();
        // Cleared only after super.onClose() finishes, so the activity stops pointing at this
        // presenter once closing is complete.
        VungleActivity.currentPresenter = null;
    }
}
