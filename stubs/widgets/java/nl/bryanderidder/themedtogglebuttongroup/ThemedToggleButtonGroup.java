// A small stand-in for the unserved library themed-toggle-button-group, written for this app: a
// row of ThemedButton children (declared in XML) of which one is selected. A tap on an unselected
// button selects it and reports it to the listener; selectButton only shows the selection and
// reports nothing.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ThemedToggleButtonGroup extends LinearLayout {
    private static final int SELECTED_BACKGROUND = 0xFF3F51B5;
    private static final int BACKGROUND = 0xFFE0E0E0;
    private static final int TEXT = 0xFF424242;

    public interface OnSelectListener {
        /** The return value is not used. */
        Object onSelect(ThemedButton button);
    }

    private OnSelectListener listener;

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThemedButton) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!v.isSelected()) {
                            show((ThemedButton) v);
                            if (listener != null) {
                                listener.onSelect((ThemedButton) v);
                            }
                        }
                    }
                });
            }
        }
        show(null);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void selectButton(int id) {
        View button = findViewById(id);
        show(button instanceof ThemedButton ? (ThemedButton) button : null);
    }

    private void show(ThemedButton selected) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThemedButton) {
                boolean isSelected = child == selected;
                child.setSelected(isSelected);
                child.setBackgroundColor(isSelected ? SELECTED_BACKGROUND : BACKGROUND);
                ((ThemedButton) child).setTextColor(isSelected ? Color.WHITE : TEXT);
            }
        }
    }
}
