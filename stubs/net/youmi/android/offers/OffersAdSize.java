/*
 * Plain stand-in for the Youmi ad SDK's OffersAdSize: a banner height in dp.
 */
package net.youmi.android.offers;

public enum OffersAdSize {
    SIZE_MATCH_SCREENx60(60);

    final int mHeightDp;

    OffersAdSize(final int heightDp) {
        mHeightDp = heightDp;
    }
}
