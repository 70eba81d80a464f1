/*
 * Binds the views of the fragmnet_vs3 layout, whose root is a ConstraintLayout, to typed final
 * fields. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * eight child views by id in field order and hands them to the private constructor. The first id
 * with no matching view ends bind with a NullPointerException naming that id, so a binding exists
 * only when all eight views were found.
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

public final class FragmnetVs3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView kociol;

  @NonNull
  public final TextView kociolTempB;

  @NonNull
  public final TextView labelTempA;

  @NonNull
  public final ImageView vs3;

  @NonNull
  public final ImageView wskaznikprawyA;

  /**
   * Private, so every instance comes from bind; the argument order must match the constructor call
   * at the end of bind.
   */
  private FragmnetVs3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView animation,
      @NonNull Guideline guideline, @NonNull ImageView imageView3, @NonNull TextView kociol,
      @NonNull TextView kociolTempB, @NonNull TextView labelTempA, @NonNull ImageView vs3,
      @NonNull ImageView wskaznikprawyA) {
    this.rootView = rootView;
    this.animation = animation;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.kociol = kociol;
    this.kociolTempB = kociolTempB;
    this.labelTempA = labelTempA;
    this.vs3 = vs3;
    this.wskaznikprawyA = wskaznikprawyA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetVs3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetVs3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent, and
    // attaching is done by hand below. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragmnet_vs3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetVs3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. If animation and guideline are found but imageView3 is not,
      // the block is left with id set to R.id.imageView3 and the message ends in id/imageView3;
      // the later views are never looked up.
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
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

      id = R.id.vs3;
      ImageView vs3 = ViewBindings.findChildViewById(rootView, id);
      if (vs3 == null) {
        break missingId;
      }

      id = R.id.wskaznikprawyA;
      ImageView wskaznikprawyA = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyA == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all eight lookups succeeded.
      return new FragmnetVs3Binding((ConstraintLayout) rootView, animation, guideline, imageView3,
          kociol, kociolTempB, labelTempA, vs3, wskaznikprawyA);
    }
    // getResourceName gives the id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
