/*
 * Login screen view that inflates the form, sends button taps to the presenter, and shows the
 * presenter's messages as snackbars. Both the login button and the demo entry build a User and
 * call presenter.login. Success comes back through userIsLogin, which asks the presenter to open
 * the device list. The presenter must be set through setPresenter before onResume, because
 * onResume and onPause call it without checking for null.
 */
package pl.renterel.ekontrol.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.$Gson$Preconditions;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.User.User;
import pl.renterel.ekontrol.utils.Utility;

public class LoginFragment extends Fragment implements LoginContract.View,
        View.OnClickListener {

    private EditText _loginEdit;
    private EditText _passwordEdit;
    private TextView _message;
    private AppCompatButton _loginButton;
    private TextView _loginDemo;
    private TextView _register;
    private LoginContract.Presenter mPresenter;


    public LoginFragment() {

    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_login, container, false);

        _loginEdit = root.findViewById(R.id.edit_user);
        _passwordEdit = root.findViewById(R.id.edit_password);
        _message = root.findViewById(R.id.label_message);
        _loginButton = root.findViewById(R.id.btn_login);
        _loginDemo = root.findViewById(R.id.demo);
        _register = root.findViewById(R.id.register);

        _loginDemo.setOnClickListener(this);
        _loginButton.setOnClickListener(this);
        _register.setOnClickListener(this);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws NullPointerException if no presenter has been set by this point.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void startLogin(String user, String password) {
        mPresenter.login(new User(user, password));
    }

    @Override
    public void showMessage(String message) {
        // getView is null before the view is created and after it is destroyed, and in that case
        // the message is dropped.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void userIsLogin() {
        mPresenter.openDevicesDetail(getActivity());
    }


    @Override
    public void showError() {
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // Failing here on null gives an immediate error instead of a later crash in a lifecycle
        // callback.
        mPresenter = $Gson$Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_login:
                // The fields' text is sent as typed, including empty strings, because no
                // validation happens here.
                startLogin(_loginEdit.getText().toString(), _passwordEdit.getText().toString());
                break;
            case R.id.demo:
                // The demo account uses a fixed user name constant and password, bypassing the
                // form fields.
                startLogin(Utility.LOGIN_USER, "demo");
                break;
            case R.id.register:
                // startActivity throws ActivityNotFoundException if no installed app can handle a
                // VIEW intent for this link.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.portal.example/pl/login/"));
                startActivity(browserIntent);
                break;
        }
    }



}
