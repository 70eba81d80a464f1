// A small stand-in for the unserved library themed-toggle-button-group (its ThemedButton), written
// for this app: a plain text button (android:text) that a ThemedToggleButtonGroup selects.
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ThemedButton extends TextView {

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            setPadding(2 * padding, padding, 2 * padding, padding);
        }
    }
}
