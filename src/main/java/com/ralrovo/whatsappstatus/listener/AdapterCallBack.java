package com.ralrovo.whatsappstatus.listener;

/**
 * Selection callbacks from the status and gallery adapters: the selected count, and the long
 * press that starts selection mode.
 */
public interface AdapterCallBack {
    void getSelected(int count);

    void getLongClickSelected(boolean isLongClicked, int position);
}
