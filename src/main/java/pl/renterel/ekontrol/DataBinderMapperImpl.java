/*
 * Maps layout resource ids and view tags to data binding classes for two layouts,
 * activity_full_settings and activity_settings_co1. A layout id is first turned into a small
 * internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root
 * view's tag before building the matching binding. getLayoutId goes the other way, from tag string
 * to layout id, through InnerLayoutIdLookup, and convertBrIdToString names property ids through
 * InnerBrLookup. collectDependencies returns the library's base adapters mapper as its one
 * dependency.
 */
package pl.renterel.ekontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.renterel.ekontrol.databinding.ActivityFullSettingsBindingImpl;
import pl.renterel.ekontrol.databinding.ActivitySettingsCo1BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFULLSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYSETTINGSCO1 = 2;

  /**
   * Internal numbers start at 1, so the 0 that SparseIntArray.get returns for an unlisted layout
   * means unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_settings, LAYOUT_ACTIVITYFULLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_co1, LAYOUT_ACTIVITYSETTINGSCO1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unlisted layout id this gives 0, the if is skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSETTINGS: {
          // Only the exact tag with the _0 suffix is accepted; any other tag on a known layout
          // throws IllegalArgumentException.
          if ("layout/activity_full_settings_0".equals(tag)) {
            return new ActivityFullSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCO1: {
          if ("layout/activity_settings_co1_0".equals(tag)) {
            return new ActivitySettingsCo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_co1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload only checks that the first view is tagged; no case builds a
    // binding, so it returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is null or not listed gives 0; for example "layout/activity_settings_co1_0" gives
    // R.layout.activity_settings_co1.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_full_settings_0", R.layout.activity_full_settings);
      sKeys.put("layout/activity_settings_co1_0", R.layout.activity_settings_co1);
    }
  }
}
