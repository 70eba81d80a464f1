/*
 * Gives typed access to the views of the first_fragment layout. inflate expands the layout without
 * attaching it, adds it to the parent only on request, and passes the root to bind. bind looks up
 * seventeen children by id and only then calls the private constructor. Because bind throws before
 * construction when any lookup fails, every public field of an instance refers to a found view.
 * The root must be a ConstraintLayout, or the cast in bind fails.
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

public final class FirstFragmentBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned by getRoot; it is the only view not exposed as a public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anim1;

  @NonNull
  public final ImageView anim2;

  @NonNull
  public final ImageView anim3;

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
  public final TextView kociolTempA;

  @NonNull
  public final TextView kociolTempB;

  @NonNull
  public final TextView labelTempA;

  @NonNull
  public final TextView labelTempB;

  @NonNull
  public final ImageView linePencilB;

  @NonNull
  public final ImageView wskaznikprawyA;

  @NonNull
  public final ImageView wskaznikprawyB;

  /**
   * Private, so instances come only from bind, after each view has been checked for null; the
   * constructor only stores the references.
   */
  private FirstFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView anim1,
      @NonNull ImageView anim2, @NonNull ImageView anim3, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull ImageView indicatorA,
      @NonNull ImageView indicatorB, @NonNull TextView kociol, @NonNull TextView kociolB,
      @NonNull TextView kociolTempA, @NonNull TextView kociolTempB, @NonNull TextView labelTempA,
      @NonNull TextView labelTempB, @NonNull ImageView linePencilB, @NonNull ImageView wskaznikprawyA,
      @NonNull ImageView wskaznikprawyB) {
    this.rootView = rootView;
    this.anim1 = anim1;
    this.anim2 = anim2;
    this.anim3 = anim3;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.indicatorA = indicatorA;
    this.indicatorB = indicatorB;
    this.kociol = kociol;
    this.kociolB = kociolB;
    this.kociolTempA = kociolTempA;
    this.kociolTempB = kociolTempB;
    this.labelTempA = labelTempA;
    this.labelTempB = labelTempB;
    this.linePencilB = linePencilB;
    this.wskaznikprawyA = wskaznikprawyA;
    this.wskaznikprawyB = wskaznikprawyB;
  }

  /**
   * Returns the same root object that was passed to bind, typed as ConstraintLayout, as the view
   * to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the returned root has no
   * parent and no layout params taken from a container.
   */
  @NonNull
  public static FirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. With true, LayoutInflater would
    // return the parent, and bind would search the wrong view. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.first_fragment, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource id in id. When a lookup returns null and breaks out of
   * the labelled block, id still names the view that was missing. Lookups run in field order and
   * stop at the first failure: if anim1 and anim2 are found but anim3 is not, id holds R.id.anim3
   * and the error names only that entry.
   */
  @NonNull
  public static FirstFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A view found with the wrong class fails with a ClassCastException on assignment, not with
      // the missing-view error below.
      id = R.id.anim1;
      ImageView anim1 = ViewBindings.findChildViewById(rootView, id);
      if (anim1 == null) {
        break missingId;
      }

      id = R.id.anim2;
      ImageView anim2 = ViewBindings.findChildViewById(rootView, id);
      if (anim2 == null) {
        break missingId;
      }

      id = R.id.anim3;
      ImageView anim3 = ViewBindings.findChildViewById(rootView, id);
      if (anim3 == null) {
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

      id = R.id.labelTempB;
      TextView labelTempB = ViewBindings.findChildViewById(rootView, id);
      if (labelTempB == null) {
        break missingId;
      }

      // The layout id is line_pencilB while the field is linePencilB; fields take the camel-case
      // form of the id.
      id = R.id.line_pencilB;
      ImageView linePencilB = ViewBindings.findChildViewById(rootView, id);
      if (linePencilB == null) {
        break missingId;
      }

      id = R.id.wskaznikprawyA;
      ImageView wskaznikprawyA = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyA == null) {
        break missingId;
      }

      id = R.id.wskaznikprawyB;
      ImageView wskaznikprawyB = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyB == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FirstFragmentBinding((ConstraintLayout) rootView, anim1, anim2, anim3, guideline,
          imageView, imageView3, indicatorA, indicatorB, kociol, kociolB, kociolTempA, kociolTempB,
          labelTempA, labelTempB, linePencilB, wskaznikprawyA, wskaznikprawyB);
    }
    // getResourceName yields the full package:type/entry name of the failing id, so the message
    // identifies which view in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
