/*
 * Runs the login request and reports the outcome to the view. Constructing the presenter registers
 * it with the view, so no other wiring is needed. login runs the service call on the IO scheduler
 * and delivers the result on the main thread. A failure shows a message and becomes a null result,
 * while a non-null JSON result has its token saved before the view is told of success. unsubscribe
 * cancels any pending request.
 */
package pl.renterel.ekontrol.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;

import pl.renterel.ekontrol.data.User.User;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.ui.devices.DevicesActivity;
import pl.renterel.ekontrol.utils.Utility;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Presenter {

    private final LoginService loginService;
    private Subscription loginSubscription;
    private CompositeSubscription mSubscriptions;
    private final LoginContract.View loginView;
    private static final String JSON_TOKEN = "token";

    public LoginPresenter(LoginContract.View loginView, LoginService loginService) {
        this.loginService = loginService;
        this.mSubscriptions = new CompositeSubscription();
        this.loginView = loginView;
        loginView.setPresenter(this);

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes current members but keeps the composite usable, so a later login can
        // still add to it.
        mSubscriptions.clear();
    }

    @Override
    public void login(User user) {
        Log.d(Utility.GLOBAL_TAG,"Start login ");
        // Dropping an earlier request that is still running ensures only the latest login attempt
        // can deliver a result or messages.
        mSubscriptions.clear();
        loginSubscription = loginService.login(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    @Override
                    public JsonObject call(Throwable throwable) {
                        // An HttpException means the server answered with an error status, so the
                        // message includes that status code; any other throwable is treated as a
                        // connection failure.
                        if (throwable instanceof HttpException) {
                            Response<?> response = ((HttpException) throwable).response();
                            loginView.showMessage("Nie udana próba autoryzacji. Kod błędu: " + response.code());
                        } else {
                            Log.d("Login", "Login failed", throwable);
                            loginView.showMessage("Nie udana próba autoryzacji. Brak połączenia z serwerem.");
                        }
                        // Returning null turns the error into a normal emission that the
                        // subscriber skips, so no error reaches subscribe, which has no error
                        // handler.
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            // The response must carry a string "token" field; Gson's get returns
                            // null for a missing member, and getAsString would then throw.
                            loginService.saveUserToken(jsonObject.get(JSON_TOKEN).getAsString());
                            loginView.showMessage("Poprawnie zalogowano do systemu ");
                            loginView.userIsLogin();
                            Log.d("Login", "Succes");
                        }
                    }
                });
        mSubscriptions.add(loginSubscription);
    }

    @Override
    public void openDevicesDetail(Activity activity) {
        activity.startActivity(new Intent(activity, DevicesActivity.class));
        // Finishing the activity removes the login screen, so pressing Back from the device list
        // does not return to it.
        activity.finish();
    }
}
