/*
 * Callback for screens that handle a back press within the app.
 */
package com.example.whatsdelete.listener;

public interface OnBackPressedInterface {
    void onBackPressedInApp();
}
