/*
 * Builds SettingsCO1ViewModel instances when a ViewModelProvider calls create with a requested
 * class, and rejects any class the view model cannot be assigned to.
 */
package pl.renterel.ekontrol.injector.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import pl.renterel.ekontrol.ui.settings.pump.SettingsCO1ViewModel;

public class SettingsCO1ViewModelFactory implements ViewModelProvider.Factory {

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also passes for supertypes, so asking for ViewModel.class still yields
        // a SettingsCO1ViewModel.
        if(modelClass.isAssignableFrom(SettingsCO1ViewModel.class)){
            return (T)new SettingsCO1ViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
