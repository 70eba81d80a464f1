/*
 * Binds the hour program screen layout to typed references for its toolbar, header image, title
 * and kw text, and three pairs of content layouts named a, b and c. inflate builds the layout and
 * passes the root to bind. bind looks up each view by id in a fixed order, and either returns a
 * binding holding them all or throws naming the first one missing. The root must be a LinearLayout
 * and is returned by getRoot. All fields are final and set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;

public final class ActivityHourProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentA;

  @NonNull
  public final LinearLayout contentAClick;

  @NonNull
  public final LinearLayout contentB;

  @NonNull
  public final LinearLayout contentBClick;

  @NonNull
  public final LinearLayout contentC;

  @NonNull
  public final LinearLayout contentCClick;

  @NonNull
  public final TextView kw;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvHeaderTitle;

  /**
   * Private, so bind is the only way in. Six arguments are LinearLayouts in a row, so their order
   * must match the call in bind exactly, since a swap would still compile.
   */
  private ActivityHourProgramBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentA, @NonNull LinearLayout contentAClick,
      @NonNull LinearLayout contentB, @NonNull LinearLayout contentBClick,
      @NonNull LinearLayout contentC, @NonNull LinearLayout contentCClick, @NonNull TextView kw,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.contentA = contentA;
    this.contentAClick = contentAClick;
    this.contentB = contentB;
    this.contentBClick = contentBClick;
    this.contentC = contentC;
    this.contentCClick = contentCClick;
    this.kw = kw;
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
  public static ActivityHourProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_hour_program, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHourProgramBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Order is content_a, content_a_click, content_b, content_b_click, content_c, content_c_click,
    // kw, title, toolbar, tv_header_title. For example, with content_b and title both absent, the
    // error names content_b.
    missingId: {
      id = R.id.content_a;
      LinearLayout contentA = ViewBindings.findChildViewById(rootView, id);
      if (contentA == null) {
        break missingId;
      }

      id = R.id.content_a_click;
      LinearLayout contentAClick = ViewBindings.findChildViewById(rootView, id);
      if (contentAClick == null) {
        break missingId;
      }

      id = R.id.content_b;
      LinearLayout contentB = ViewBindings.findChildViewById(rootView, id);
      if (contentB == null) {
        break missingId;
      }

      id = R.id.content_b_click;
      LinearLayout contentBClick = ViewBindings.findChildViewById(rootView, id);
      if (contentBClick == null) {
        break missingId;
      }

      id = R.id.content_c;
      LinearLayout contentC = ViewBindings.findChildViewById(rootView, id);
      if (contentC == null) {
        break missingId;
      }

      id = R.id.content_c_click;
      LinearLayout contentCClick = ViewBindings.findChildViewById(rootView, id);
      if (contentCClick == null) {
        break missingId;
      }

      id = R.id.kw;
      TextView kw = ViewBindings.findChildViewById(rootView, id);
      if (kw == null) {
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

      // The root is cast only after all ten lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityHourProgramBinding((LinearLayout) rootView, contentA, contentAClick,
          contentB, contentBClick, contentC, contentCClick, kw, title, toolbar, tvHeaderTitle);
    }
    // id is still the id whose lookup returned null. getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
