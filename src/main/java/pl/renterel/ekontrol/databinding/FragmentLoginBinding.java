/*
 * Binds the fragment_login layout: a LinearLayout root with a login button, two EditText fields
 * and three TextViews. inflate expands the layout detached and optionally adds it to the parent.
 * bind then looks up the six children in order and builds the holder only if all are found.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView demo;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editUser;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView register;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull TextView demo, @NonNull EditText editPassword, @NonNull EditText editUser,
      @NonNull TextView labelMessage, @NonNull TextView register) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.demo = demo;
    this.editPassword = editPassword;
    this.editUser = editUser;
    this.labelMessage = labelMessage;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container; the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the LinearLayout root, which bind expects; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a null result leaves the failing id behind after breaking out
   * of the block, ready for the error message. Checks stop at the first missing view: if btn_login
   * exists but demo does not, only demo is reported and the remaining lookups never run.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The view must be an AppCompatButton in the layout; another class fails the implicit cast
      // with a ClassCastException.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.demo;
      TextView demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      // XML ids use snake case, as in edit_password, while the fields use camel case.
      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_user;
      EditText editUser = ViewBindings.findChildViewById(rootView, id);
      if (editUser == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // Reached only once all six views are found; the root must be a LinearLayout for this cast.
      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, demo, editPassword,
          editUser, labelMessage, register);
    }
    // The thrown message carries the full package:type/entry resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
