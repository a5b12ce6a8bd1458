package engine.app.listener;

public interface InAppUpdateListener {
    void onUpdateAvailable();

    void onUpdateNotAvailable();
}
