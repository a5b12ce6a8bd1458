/*
 * Hosts a games tab. When its view is created, it asks AHandler for the bottom game-services value
 * and, if AHandler reports a game click link, opens the game URL through AppUtils. The first
 * onResume after creation only clears tempBoool, and any later resume starts MainActivity_V2.
 * NavWebViewClient keeps links on the configured web host inside a WebView and sends other links
 * to an outside app.
 */
package version2.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.fragment.BaseFragment;
import com.galrifen.universal.gallery.AppUtils;

import engine.app.adshandler.AHandler;
import engine.app.fcm.MapperUtils;
import engine.app.server.v2.Slave;

import version2.activity.MainActivity_V2;

public class GameFragmentV2 extends BaseFragment {

    private CustomTabsIntent customTabsIntent;
    private CustomTabsIntent.Builder builder;
    private WebView webView;
    /**
     * Set in onCreateView, so the onResume that follows creation skips the restart.
     */
    private boolean tempBoool;
    private boolean tempBooolsecond;

    public GameFragmentV2() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.game_fragment_v2, container, false);
        AHandler.getInstance().getGameServicesSlaveValue(MapperUtils.GAME_SERVICES_TYPE_BOTTOM);

        Log.d("GameFragmentV2", "Hello onCreateView hihhhihih o hello 001 " + Slave.game_ads_responce_title);
        if (AHandler.getInstance().is_game_click_link()) {
            AppUtils appUtils = new AppUtils();

            appUtils.openGameUrl(getActivity(), MapperUtils.GAME_SERVICES_TYPE_BOTTOM);
        }
        tempBoool = true;
        return rootView;
    }


    /**
     * Both overloads feed handleUri; the request-based one is used from API 21 and the string one
     * on older versions.
     */
    public class NavWebViewClient extends WebViewClient {
        private NavWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUri(Uri.parse(url));
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUri(request.getUrl());
        }

        /**
         * Hosts containing the web_host string return false, so the WebView loads them itself. Any
         * other URL goes to an ACTION_VIEW app when one resolves, and true is returned in both
         * cases, so the WebView never loads it.
         */
        private boolean handleUri(Uri uri) {
            String host = uri.getHost();

            if (host != null && host.contains(getString(R.string.web_host)))
                return false;

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }

            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tempBoool) {
            Log.d("GameFragmentV2", "Hello onResume hhiszhfishfi game ");
            tempBoool = false;
        } else {
            Log.d("GameFragmentV2", "Hello onResume hhiszhfishfi game falseh");
            startActivity(new Intent(getActivity(), MainActivity_V2.class));
        }

    }
}
