package engine.app.listener;

public interface AppFullAdsCloseListner {
    void onFullAdClosed();
}
