// A small stand-in for the unserved library MultiStateToggleButton, written for this app: one
// button per state (labels from the string array in app:toggleStates); the value is the index of
// the chosen button. A tap on another button selects it and reports the new value; setValue only
// shows the value and reports nothing.
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class MultiStateToggleButton extends ToggleButton {
    private static final int SELECTED_BACKGROUND = 0xFF3F51B5;
    private static final int BACKGROUND = 0xFFE0E0E0;
    private static final int TEXT = 0xFF424242;

    private int value = -1;

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute is declared in the app's resources (stubs/widgets/res/values/attrs.xml).
        int attr = context.getResources().getIdentifier("toggleStates", "attr", context.getPackageName());
        CharSequence[] labels = null;
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
            labels = a.getTextArray(0);
            a.recycle();
        }
        if (labels != null) {
            for (int i = 0; i < labels.length; i++) {
                addView(createButton(context, labels[i], i),
                        new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        showValue();
    }

    private TextView createButton(Context context, CharSequence label, final int index) {
        TextView button = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setText(label);
        button.setClickable(true);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index != value) {
                    value = index;
                    showValue();
                    reportValue(index);
                }
            }
        });
        return button;
    }

    public void setValue(int value) {
        this.value = value;
        showValue();
    }

    private void showValue() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == value;
            child.setSelected(selected);
            child.setBackgroundColor(selected ? SELECTED_BACKGROUND : BACKGROUND);
            ((TextView) child).setTextColor(selected ? Color.WHITE : TEXT);
        }
    }
}
