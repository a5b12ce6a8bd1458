/*
 * Shows the delete prompt as a bottom sheet with the app's sheet theme. When its view is created,
 * it builds a MediaFragment and reads a sheet type from the host activity's launch intent. Its
 * close icon dismisses it.
 */
package com.developer.whatsdelete.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.fragment.MediaFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShowDeletePromptBottomSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.delete_bottom_sheet, container, false);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MediaFragment mediaFragment = new MediaFragment();

        // The host activity must be started with extras, because getExtras() is used directly with
        // no null check.
        String bottom_sheet_type = getActivity().getIntent().getExtras().getString("bottom_sheet_type");

        // The close icon is the only control given a listener here.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

    }
}
