/*
 * Binds the activity_saved_settings layout: either inflate overload inflates it and passes the
 * root to bind, which looks up six required child views in order and returns a holder only when
 * all are found. The first missing ID aborts with a NullPointerException naming that resource. The
 * root must be a LinearLayout, and getRoot returns it.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;

/**
 * Fields are assigned once by the private constructor, which only bind calls after every lookup
 * succeeded, so none of them is null.
 */
public final class ActivitySavedSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvHeaderTitle;

  private ActivitySavedSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull RecyclerView recycler, @NonNull TextView send, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.label = label;
    this.recycler = recycler;
    this.send = send;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when attachToParent is true, so that case needs a non-null parent.
   * When not attaching, the parent still lets the inflater create matching layout parameters.
   */
  @NonNull
  public static ActivitySavedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up label, recycler, send, title, toolbar and tv_header_title in that order. If label and
   * recycler exist but send does not, id stays R.id.send, and that is the name reported.
   */
  @NonNull
  public static ActivitySavedSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      ImageView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root cast happens only after all six views are found. A root of another class throws
      // ClassCastException instead of the missing-view message.
      return new ActivitySavedSettingsBinding((LinearLayout) rootView, label, recycler, send, title,
          toolbar, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
