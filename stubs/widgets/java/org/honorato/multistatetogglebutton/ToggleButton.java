// A small stand-in for the unserved library MultiStateToggleButton (its ToggleButton base), written
// for this app: a horizontal row that holds an int value and reports a changed value to a listener.
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class ToggleButton extends LinearLayout {

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private OnValueChangedListener listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** A null listener stops the reports. */
    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /** Called by subclasses when a tap changed the value. */
    protected void reportValue(int value) {
        if (listener != null) {
            listener.onValueChanged(value);
        }
    }
}
