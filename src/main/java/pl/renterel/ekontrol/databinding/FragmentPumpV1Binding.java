/*
 * Binds the fragment_pump_v1 layout to sixteen typed view fields on a ConstraintLayout root.
 * inflate expands the layout without attaching it, adds the root to the parent only when asked,
 * and hands it to bind. bind resolves each child by id in field order and constructs the holder
 * only when none is missing. The field set resembles FirstFragmentBinding's, but it has a single
 * anim view, extra C views, and no wskaznikprawyA or labelTempB.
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

public final class FragmentPumpV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anim;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView indicatorA;

  @NonNull
  public final ImageView indicatorB;

  @NonNull
  public final TextView kociol;

  @NonNull
  public final TextView kociolB;

  @NonNull
  public final TextView kociolC;

  @NonNull
  public final TextView kociolTempA;

  @NonNull
  public final TextView kociolTempB;

  /**
   * Unlike kociolTempA and kociolTempB, this is an ImageView, so TextView calls such as setText do
   * not apply to it.
   */
  @NonNull
  public final ImageView kociolTempC;

  @NonNull
  public final TextView labelTempA;

  @NonNull
  public final ImageView linePencilB;

  @NonNull
  public final ImageView linePencilC;

  @NonNull
  public final ImageView wskaznikprawyB;

  /**
   * Private; bind supplies every argument after its null check, so no field of a constructed
   * instance is null.
   */
  private FragmentPumpV1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView anim,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull ImageView indicatorA, @NonNull ImageView indicatorB, @NonNull TextView kociol,
      @NonNull TextView kociolB, @NonNull TextView kociolC, @NonNull TextView kociolTempA,
      @NonNull TextView kociolTempB, @NonNull ImageView kociolTempC, @NonNull TextView labelTempA,
      @NonNull ImageView linePencilB, @NonNull ImageView linePencilC,
      @NonNull ImageView wskaznikprawyB) {
    this.rootView = rootView;
    this.anim = anim;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.indicatorA = indicatorA;
    this.indicatorB = indicatorB;
    this.kociol = kociol;
    this.kociolB = kociolB;
    this.kociolC = kociolC;
    this.kociolTempA = kociolTempA;
    this.kociolTempB = kociolTempB;
    this.kociolTempC = kociolTempC;
    this.labelTempA = labelTempA;
    this.linePencilB = linePencilB;
    this.linePencilC = linePencilC;
    this.wskaznikprawyB = wskaznikprawyB;
  }

  /**
   * Returns the root that was given to bind, the view to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPumpV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach, and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPumpV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the ConstraintLayout root. With true, LayoutInflater
    // would return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.fragment_pump_v1, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in a fixed order, and each writes its id first. A break out of the
   * labelled block on a null result therefore leaves id pointing at the missing view. Example: if
   * anim, guideline and imageView are found but imageView3 is missing, id holds R.id.imageView3
   * and the later lookups never run.
   */
  @NonNull
  public static FragmentPumpV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.anim;
      ImageView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.indicatorA;
      ImageView indicatorA = ViewBindings.findChildViewById(rootView, id);
      if (indicatorA == null) {
        break missingId;
      }

      id = R.id.indicatorB;
      ImageView indicatorB = ViewBindings.findChildViewById(rootView, id);
      if (indicatorB == null) {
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

      id = R.id.kociolC;
      TextView kociolC = ViewBindings.findChildViewById(rootView, id);
      if (kociolC == null) {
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

      // The view's type must match: a TextView under this id would fail the cast to ImageView here
      // rather than reach the missing-view error.
      id = R.id.kociolTempC;
      ImageView kociolTempC = ViewBindings.findChildViewById(rootView, id);
      if (kociolTempC == null) {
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

      // Ids with an underscore map to camel-case fields, here line_pencilC to linePencilC.
      id = R.id.line_pencilC;
      ImageView linePencilC = ViewBindings.findChildViewById(rootView, id);
      if (linePencilC == null) {
        break missingId;
      }

      id = R.id.wskaznikprawyB;
      ImageView wskaznikprawyB = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyB == null) {
        break missingId;
      }

      // Runs only after all sixteen views resolve; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentPumpV1Binding((ConstraintLayout) rootView, anim, guideline, imageView,
          imageView3, indicatorA, indicatorB, kociol, kociolB, kociolC, kociolTempA, kociolTempB,
          kociolTempC, labelTempA, linePencilB, linePencilC, wskaznikprawyB);
    }
    // getResourceName gives the package:type/entry name of the first id not found, and the
    // exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
