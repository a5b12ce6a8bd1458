/*
 * Tutorial page whose single button steps the user through the app's access requests. Each tap
 * handles only the first step still missing and then returns. A user who has just granted storage
 * must tap again to be asked for notification access.
 */
package com.developer.whatsdelete.tutorial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.developer.whatsdelete.R;
import com.developer.whatsdelete.tutorial.TutorialActivity;

/**
 * The tutorial's access card: its button asks for storage first, then for notification access,
 * and opens the chats once both are there.
 */
public class Card5 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tut_five, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button checks the grants again on every tap instead of remembering earlier taps.
        view.findViewById(R.id.btnAllow).setOnClickListener(v -> askAccess());
    }

    private void askAccess() {
        // Assumes the host is TutorialActivity; any other host fails this cast.
        TutorialActivity activity = (TutorialActivity) getActivity();
        if (!activity.isStoragePermissionGranted()) {
            activity.requestStoragePermission();
        } else if (!activity.isNotificationAccessGranted()) {
            // 1234 is the code whose settings screen TutorialActivity closes once access is given.
            activity.askNotificationPermission(1234);
        } else {
            // Reached only when both checks pass.
            activity.openDashboard();
        }
    }
}
