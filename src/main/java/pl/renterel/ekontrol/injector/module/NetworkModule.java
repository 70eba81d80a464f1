/*
 * Dagger module that builds a Retrofit client, a DataSource wrapping that client and the
 * application, and the app's private SharedPreferences, each marked @PerApplication.
 */
package pl.renterel.ekontrol.injector.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.injector.scope.PerApplication;
import pl.renterel.ekontrol.utils.Utility;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * The system property "ekontrol.api.url" points the app at another server, e.g. the stand-in
     * on this machine; without it the app talks to Utility.API_URL.
     */
    @Provides
    @PerApplication
    public Retrofit provideRetrofit() {
        // Retrofit needs the base URL, override included, to end in "/", or baseUrl throws
        // IllegalArgumentException; Gson parses response bodies and the RxJava adapter lets
        // service methods return Observables.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ekontrol.api.url", Utility.API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @PerApplication
    public DataSource provideDataSource(Retrofit retrofit, RenterelApplication application) {
        return new DataSource(retrofit, application);
    }

    @Provides
    @PerApplication
    public SharedPreferences providesSharedPreferences(RenterelApplication application) {
        // MODE_PRIVATE limits the file to this app, and every caller receives the file named
        // Utility.GLOBAL_TAG.
        return application.getSharedPreferences(Utility.GLOBAL_TAG, Context.MODE_PRIVATE);
    }
}
