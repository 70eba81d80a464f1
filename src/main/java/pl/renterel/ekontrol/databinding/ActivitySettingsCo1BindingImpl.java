/*
 * Concrete binding for activity_settings_co1 that finds its views once at construction and binds
 * no variables. The public constructor has mapBindings walk the view tree and fill a 33-slot
 * array: slot 0 holds the root LinearLayout and slots 1 to 32 hold the IDs registered in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields. mDirtyFlags
 * is the only mutable state, and every access to it holds the object's lock. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package pl.renterel.ekontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.apptik.widget.MultiSlider;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

import pl.renterel.ekontrol.R;

public class ActivitySettingsCo1BindingImpl extends ActivitySettingsCo1Binding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array; for example, R.id.btnCooling maps
        // to 7, so the private constructor passes (ThemedButton) bindings[7] as btnCooling.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_header_title, 2);
        sViewsWithIds.put(R.id.send, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.buttonsGroup, 5);
        sViewsWithIds.put(R.id.buttonsHeatingCooling, 6);
        sViewsWithIds.put(R.id.btnCooling, 7);
        sViewsWithIds.put(R.id.btnHeating, 8);
        sViewsWithIds.put(R.id.buttonsSwitchGroup, 9);
        sViewsWithIds.put(R.id.onoffLabel, 10);
        sViewsWithIds.put(R.id.switchButtonOnOff, 11);
        sViewsWithIds.put(R.id.seekBarComfortGroup, 12);
        sViewsWithIds.put(R.id.seekBarComfortSlider, 13);
        sViewsWithIds.put(R.id.seekBarMaxComfort, 14);
        sViewsWithIds.put(R.id.seekBarEcoHeatingGroup, 15);
        sViewsWithIds.put(R.id.seekBarHeatingEcoSlider, 16);
        sViewsWithIds.put(R.id.seekBarMaxHeatingEco, 17);
        sViewsWithIds.put(R.id.seekBarEcoCoolingGroup, 18);
        sViewsWithIds.put(R.id.seekBarEcoCoolingSlider, 19);
        sViewsWithIds.put(R.id.seekBarMaxEcoCooling, 20);
        sViewsWithIds.put(R.id.seekBarCorrectionGroup, 21);
        sViewsWithIds.put(R.id.seekBarCorrectionSlider, 22);
        sViewsWithIds.put(R.id.seekBarMaxCorrection, 23);
        sViewsWithIds.put(R.id.seekBarCWUEkoGroup, 24);
        sViewsWithIds.put(R.id.seekBarCWUEkoSlider, 25);
        sViewsWithIds.put(R.id.seekBarMaxCWUEko, 26);
        sViewsWithIds.put(R.id.seekBarCWUComfortGroup, 27);
        sViewsWithIds.put(R.id.seekBarCWUComfortSlider, 28);
        sViewsWithIds.put(R.id.seekBarMaxCWUComfort, 29);
        sViewsWithIds.put(R.id.timeProgram, 30);
        sViewsWithIds.put(R.id.clockIcon, 31);
        sViewsWithIds.put(R.id.lineD, 32);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingsCo1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one slot for the root plus the 32 IDs registered above; any index of 33 or more in
        // sViewsWithIds would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsCo1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are tracked; this matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ThemedButton) bindings[7]
            , (ThemedButton) bindings[8]
            , (LinearLayout) bindings[5]
            , (ThemedToggleButtonGroup) bindings[6]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[31]
            , (View) bindings[32]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[27]
            , (MultiSlider) bindings[28]
            , (LinearLayout) bindings[24]
            , (MultiSlider) bindings[25]
            , (LinearLayout) bindings[12]
            , (MultiSlider) bindings[13]
            , (LinearLayout) bindings[21]
            , (MultiSlider) bindings[22]
            , (LinearLayout) bindings[18]
            , (MultiSlider) bindings[19]
            , (LinearLayout) bindings[15]
            , (MultiSlider) bindings[16]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (SwitchCompat) bindings[11]
            , (RelativeLayout) bindings[30]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the library reads from the root during mapping; setRootTag then records
        // this binding on the root so it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it in, since 0x1L is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every variableId returns true and leaves the state unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view properties are set here, so views keep the
            // values the layout gave them.
            mDirtyFlags = 0;
        }
    }
}
