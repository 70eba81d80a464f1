/*
 * Hosts the device list screen: it injects DevicesService and LoginService, adds or reuses a
 * DevicesFragment, and binds a new DevicesPresenter to it. It also registers the OneSignal user id
 * with the backend on each creation. From the menu it logs out and removes that registration.
 * Injection has to finish before the presenter is built and before saveOneSignal runs, because
 * both use devicesService.
 */
package pl.renterel.ekontrol.ui.devices;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.response.OneSignalResponse;
import pl.renterel.ekontrol.response.PushDevices;
import pl.renterel.ekontrol.utils.ActivityUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DevicesActivity extends AppCompatActivity  {

    /**
     * Filled by the component's inject call in onCreate and null until then.
     */
    @Inject
    DevicesService devicesService;
    @Inject
    LoginService loginService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_devices);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ApplicationComponent applicationComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        LoginModule loginModule = new LoginModule();
        DevicesModule devicesModule = new DevicesModule();

        // Builds the component from the application-wide one plus new login and devices modules,
        // then assigns both @Inject fields through inject(this).
        DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .loginModule(loginModule)
                .devicesModule(devicesModule)
                .build()
                .inject(this);

        // After a configuration change the fragment manager restores the fragment. Looking it up
        // first stops a second copy from being added over contentFrame.
        DevicesFragment devicesFragment = (DevicesFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (devicesFragment == null) {
            // Create the fragment
            devicesFragment = DevicesFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), devicesFragment, R.id.contentFrame);
        }
        // The presenter is not stored here; its constructor calls setPresenter on the fragment,
        // which holds the only reference. A new presenter is built on every onCreate, including
        // when the fragment was restored.
        new DevicesPresenter(devicesFragment, devicesService);

        saveOneSignal();
    }

    /**
     * Sends the OneSignal user id, as a one-element list, together with the stored token. If
     * OneSignal has no device state yet, that list holds a single null. The request runs on a new
     * thread and its result is delivered on the main thread. A failure is logged and turned into
     * null, so only a real reply marks the registration as saved.
     */
    private void saveOneSignal() {

        OSDeviceState device = OneSignal.getDeviceState();
        String userId = device != null ? device.getUserId() : null;

        List<String> deviceList = new ArrayList<>();
        deviceList.add(userId);
        OneSignalResponse response = new OneSignalResponse(new PushDevices(deviceList));
        Observable<JsonObject> observable = devicesService.saveOneSignalWithToken(devicesService.getToken(), response);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    @Override
                    public JsonObject call(Throwable throwable) {
                        Timber.e("[SIGNAL] error %s", throwable);
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject data) {
                        // Null is the failed request, so the flag stays unset.
                        if (data != null) {
                            Timber.i("[SIGNAL] success");
                            devicesService.saveOneSignal(true);
                        }
                    }
                });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_logout:
                // Logout runs first, then the OneSignal registration is removed, and the menu
                // event is reported as handled.
                loginService.logout(this);
                devicesService.removeOneSignal();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
