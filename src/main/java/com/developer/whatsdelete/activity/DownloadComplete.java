/*
 * Shows a bottom sheet, with the app's sheet theme, once a download finishes. The close icon and
 * the cancel text only dismiss it. The view button loads a gallery activity by its class name at
 * run time, passes the constructor's type string under the "download" extra, starts it, then
 * closes the sheet.
 */
package com.developer.whatsdelete.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.whatsdelete.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DownloadComplete extends BottomSheetDialogFragment {

    /**
     * Sent as the "download" extra when the view button opens the gallery. It stays null unless
     * the one-argument constructor set it.
     */
    String type = null;
    private Intent intent = null;

    /**
     * Used when the system makes the sheet again, after a rotation or a process restore; type is
     * then null.
     */
    public DownloadComplete() {
    }

    public DownloadComplete(String type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflated view unattached, because the dialog fragment adds it to
        // its own window.
        return LayoutInflater.from(getContext()).inflate(R.layout.download_bottom_sheet, container, false);
    }

    @Override
    public int getTheme() {
        // Supplies the style the bottom sheet dialog is built with, so this sheet looks like the
        // app's other sheets.
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.e("TAG", "onViewCreated: " + type);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The class is looked up by name when the button is pressed. If the lookup
                    // fails, the catch only prints the trace, so no activity starts and the sheet
                    // stays open.
                    intent = new Intent(getContext(), Class.forName("nocropdp.GalleryBothActivity"));
                    intent.putExtra("download", type);
                    startActivity(intent);
                    // Runs only after startActivity returns, so the sheet closes once the gallery
                    // launch has been requested.
                    dismiss();

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
