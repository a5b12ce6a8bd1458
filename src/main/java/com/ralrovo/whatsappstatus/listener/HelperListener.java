package com.ralrovo.whatsappstatus.listener;

import java.io.File;
import java.util.ArrayList;

/**
 * Told by FilesHelper once the status folder has been listed.
 */
public interface HelperListener {
    void onHelperFinished(ArrayList<File> files);
}
