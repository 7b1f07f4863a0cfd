// Stand-in for the ad SDK's AdView, which no registry serves here; an ad service is not rebuilt.
// It takes the layout's place as an empty view and loads no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/**
	 * Passes attrs only to View, so ad size and unit attributes in the layout are ignored, unlike
	 * the SDK's AdView, which reads them.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
