/*
 * Lets a caller push SavedSettings into an implementing fragment, such as PumpV3.
 */
package pl.renterel.ekontrol.ui.pump.fragments;

import pl.renterel.ekontrol.data.settings.SavedSettings;

public interface UpdateSettings {
    void update(SavedSettings settings);
}
