/*
 * Defines the two sides of the login screen: the view collects credentials and shows results, and
 * the presenter performs the login and opens the device list once the view reports success.
 */
package pl.renterel.ekontrol.ui.login;

import android.app.Activity;

import pl.renterel.ekontrol.BasePresenter;
import pl.renterel.ekontrol.BaseView;
import pl.renterel.ekontrol.data.User.User;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface LoginContract {

   interface View extends BaseView<Presenter> {
      void showError();
      void startLogin(String user, String password);
      void showMessage(String message);
      /**
       * The presenter calls this only after it has saved a token from a successful response.
       */
      void userIsLogin();
   }

   interface Presenter extends BasePresenter {
      void login(User user);
      void openDevicesDetail(Activity activity);
   }
}
