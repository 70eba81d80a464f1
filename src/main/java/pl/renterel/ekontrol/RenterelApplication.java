/*
 * Creates the process-wide dependency graph and sets up push messaging in onCreate, which runs
 * before any activity is created.
 */
package pl.renterel.ekontrol;

import android.app.Application;

import com.onesignal.OneSignal;

import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerApplicationComponent;
import pl.renterel.ekontrol.injector.module.ApplicationModule;
import pl.renterel.ekontrol.injector.module.NetworkModule;

/**
 * Builds the application-wide Dagger graph once; every activity reads it through
 * getApplicationComponent().
 */
public class RenterelApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // ApplicationModule receives this Application as its context, while NetworkModule is built
        // with no arguments.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule())
                .build();

        // The context is handed over before setAppId, the order the OneSignal SDK expects; the app
        // id comes from string resources.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal_app_id));
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
