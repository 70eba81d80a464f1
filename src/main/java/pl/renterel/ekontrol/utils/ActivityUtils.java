package pl.renterel.ekontrol.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Helpers for the activities that host one fragment.
 */
public class ActivityUtils {

    /**
     * Adds the fragment to the container frameId at once, so it is found by findFragmentById next
     * time the activity is created.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction()
                .add(frameId, fragment)
                .commit();
    }
}
