/*
 * Binds the on_off_activity layout, whose root is a LinearLayout, to six views: the TextViews
 * label, send and title, a RecyclerView, a Toolbar and an ImageView. The one-argument inflate
 * inflates with no parent. bind then looks the six up in field order and throws a
 * NullPointerException naming the first missing id, so a binding always holds all six.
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

public final class OnOffActivityBinding implements ViewBinding {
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

  private OnOffActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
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
  public static OnOffActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnOffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the LinearLayout root itself; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.on_off_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOffActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // If label is found but recycler is not, the block is left with id equal to R.id.recycler
      // and the message ends in id/recycler. send, title, toolbar and tv_header_title are never
      // looked up.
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

      // The id tv_header_title feeds the field tvHeaderTitle, typed ImageView. A view of another
      // type with this id throws ClassCastException on assignment rather than breaking out.
      id = R.id.tv_header_title;
      ImageView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new OnOffActivityBinding((LinearLayout) rootView, label, recycler, send, title, toolbar,
          tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
