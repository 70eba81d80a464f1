/*
 * Binds the third_fragment layout, whose root is a ConstraintLayout, to thirteen child views:
 * seven ImageViews, five TextViews and a Guideline. Several ids, such as kociol, vs3 and
 * wskaznikprawyA, also appear in FragmnetVs3Binding. Each bind searches only under its own root,
 * so the shared ids do not clash. Both inflate overloads defer to bind, which looks the views up
 * in field order and throws a NullPointerException naming the first missing id, so a binding holds
 * all thirteen.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;

public final class ThirdFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView grzalka;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView kociol;

  @NonNull
  public final TextView kociolB;

  @NonNull
  public final TextView kociolTempA;

  @NonNull
  public final TextView kociolTempB;

  @NonNull
  public final TextView labelTempA;

  @NonNull
  public final ImageView linePencilB;

  @NonNull
  public final ImageView vs3;

  @NonNull
  public final ImageView wentylator;

  @NonNull
  public final ImageView wskaznikprawyA;

  @NonNull
  public final ImageView wskaznikprawyB;

  /**
   * Many parameters share a type, so swapping two ImageView or TextView arguments in the call at
   * the end of bind would still compile but bind fields to the wrong views. Keep both lists in
   * field order.
   */
  private ThirdFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView grzalka,
      @NonNull Guideline guideline, @NonNull ImageView imageView3, @NonNull TextView kociol,
      @NonNull TextView kociolB, @NonNull TextView kociolTempA, @NonNull TextView kociolTempB,
      @NonNull TextView labelTempA, @NonNull ImageView linePencilB, @NonNull ImageView vs3,
      @NonNull ImageView wentylator, @NonNull ImageView wskaznikprawyA,
      @NonNull ImageView wskaznikprawyB) {
    this.rootView = rootView;
    this.grzalka = grzalka;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.kociol = kociol;
    this.kociolB = kociolB;
    this.kociolTempA = kociolTempA;
    this.kociolTempB = kociolTempB;
    this.labelTempA = labelTempA;
    this.linePencilB = linePencilB;
    this.vs3 = vs3;
    this.wentylator = wentylator;
    this.wskaznikprawyA = wskaznikprawyA;
    this.wskaznikprawyB = wskaznikprawyB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout root, and parent, if
    // given, supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.third_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Thirteen lookups follow. For example, if every view up to labelTempA is found but
      // line_pencilB is not, id is R.id.line_pencilB when the block is left and the message ends
      // in id/line_pencilB; vs3 onward are never looked up.
      id = R.id.grzalka;
      ImageView grzalka = ViewBindings.findChildViewById(rootView, id);
      if (grzalka == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.kociol;
      TextView kociol = ViewBindings.findChildViewById(rootView, id);
      if (kociol == null) {
        break missingId;
      }

      id = R.id.kociolB;
      TextView kociolB = ViewBindings.findChildViewById(rootView, id);
      if (kociolB == null) {
        break missingId;
      }

      id = R.id.kociolTempA;
      TextView kociolTempA = ViewBindings.findChildViewById(rootView, id);
      if (kociolTempA == null) {
        break missingId;
      }

      id = R.id.kociolTempB;
      TextView kociolTempB = ViewBindings.findChildViewById(rootView, id);
      if (kociolTempB == null) {
        break missingId;
      }

      id = R.id.labelTempA;
      TextView labelTempA = ViewBindings.findChildViewById(rootView, id);
      if (labelTempA == null) {
        break missingId;
      }

      id = R.id.line_pencilB;
      ImageView linePencilB = ViewBindings.findChildViewById(rootView, id);
      if (linePencilB == null) {
        break missingId;
      }

      id = R.id.vs3;
      ImageView vs3 = ViewBindings.findChildViewById(rootView, id);
      if (vs3 == null) {
        break missingId;
      }

      id = R.id.wentylator;
      ImageView wentylator = ViewBindings.findChildViewById(rootView, id);
      if (wentylator == null) {
        break missingId;
      }

      id = R.id.wskaznikprawyA;
      ImageView wskaznikprawyA = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyA == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen views exist under rootView.
      id = R.id.wskaznikprawyB;
      ImageView wskaznikprawyB = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyB == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups, so a root of another type throws
      // ClassCastException even though every child is present.
      return new ThirdFragmentBinding((ConstraintLayout) rootView, grzalka, guideline, imageView3,
          kociol, kociolB, kociolTempA, kociolTempB, labelTempA, linePencilB, vs3, wentylator,
          wskaznikprawyA, wskaznikprawyB);
    }
    // id still holds the failing lookup's id; getResourceName renders it as package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
