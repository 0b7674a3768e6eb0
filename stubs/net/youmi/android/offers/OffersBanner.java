/*
 * Plain stand-in for the Youmi ad SDK's OffersBanner: loads no ad, a grey bar of the banner's
 * height shows where it stands.
 */
package net.youmi.android.offers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class OffersBanner extends View {
    public OffersBanner(final Context context, final OffersAdSize size) {
        super(context);
        setBackgroundColor(Color.GRAY);
        setMinimumHeight((int) (size.mHeightDp * context.getResources().getDisplayMetrics().density));
    }
}
