/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves and
 * which is not rebuilt: it serves no ad and makes no network call.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner's place in a layout; it stays empty.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests nothing; the library's loadAd fetches an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
