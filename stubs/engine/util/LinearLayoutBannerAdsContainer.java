// Stand-in for the ad/billing service: a banner holder that gets no banner id and says so.
package engine.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import engine.app.listener.OnBannerAdsIdLoaded;

public class LinearLayoutBannerAdsContainer extends LinearLayout {

    public LinearLayoutBannerAdsContainer(Context context, OnBannerAdsIdLoaded listener) {
        super(context);
        new Handler(Looper.getMainLooper()).post(listener::onBannerFailToLoad);
    }
}
