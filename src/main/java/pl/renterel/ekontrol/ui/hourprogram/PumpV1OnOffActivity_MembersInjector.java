/*
 * Assigns the activity's devicesService field from a Provider: create wraps the provider, and
 * injectMembers asks it for a value on each call and passes that value to injectDevicesService.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.renterel.ekontrol.network.devices.DevicesService;

@SuppressWarnings("ALL")
public final class PumpV1OnOffActivity_MembersInjector implements MembersInjector<PumpV1OnOffActivity> {
    private final Provider<DevicesService> devicesServiceProvider;

    public PumpV1OnOffActivity_MembersInjector(
            Provider<DevicesService> devicesServiceProvider) {
        this.devicesServiceProvider = devicesServiceProvider;
    }

    public static MembersInjector<PumpV1OnOffActivity> create(
            Provider<DevicesService> devicesServiceProvider) {
        return new PumpV1OnOffActivity_MembersInjector(devicesServiceProvider);
    }

    @Override
    public void injectMembers(PumpV1OnOffActivity instance) {
        injectDevicesService(instance, devicesServiceProvider.get());
    }

    /**
     * Writes the package-private field directly, which works because this class is in the
     * activity's package.
     */
    public static void injectDevicesService(PumpV1OnOffActivity instance, DevicesService devicesService) {
        instance.devicesService = devicesService;
    }
}
