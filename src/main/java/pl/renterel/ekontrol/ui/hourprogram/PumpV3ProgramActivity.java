/*
 * Shows the three 24-hour schedules of the Pump passed under the "solar" extra as rows of hour
 * numbers, and opens PumpV3OnOffActivity for whichever schedule is tapped. onCreate takes the
 * three schedule objects from the first data entry and turns each into 24 TextViews with
 * createArrayOfViews. addHours then lays each batch out in its own container. The textViews field
 * carries each batch from one method to the other, and addHours empties it. getTextWidth stores
 * the cell and usable widths on its first call, and addHours relies on them.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pump.P1084;
import pl.renterel.ekontrol.data.pump.P1088;
import pl.renterel.ekontrol.data.pump.P1092;
import pl.renterel.ekontrol.data.pump.Pump;

public class PumpV3ProgramActivity extends AppCompatActivity {

    LinearLayout firstView, secondView, thirdView;
    private Pump pump;
    /**
     * Both are 0 until the first getTextWidth call, which sets them together.
     */
    private int textWidth = 0;
    private int activityWidth = 0;

    /**
     * Shared work list: createArrayOfViews assigns it, and addHours removes views from its front
     * until it is empty.
     */
    ArrayList<TextView> textViews;
    private P1084 p1084;
    private P1088 p1088;
    private P1092 p1092;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hour_program);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        firstView = findViewById(R.id.content_a);
        secondView = findViewById(R.id.content_b);
        thirdView = findViewById(R.id.content_c);

        pump = (Pump) getIntent().getExtras().getSerializable("solar");
        p1084 = pump.getData().get(0).getP1084();
        p1088 = pump.getData().get(0).getP1088();
        p1092 = pump.getData().get(0).getP1092();

        // Each createArrayOfViews call has to come before its addHours call, because it fills
        // textViews and, on the first call, sets the widths that the addHours loop uses.
        textViews = createArrayOfViews(p1084);
        addHours(0, firstView);
        textViews = createArrayOfViews(p1088);
        addHours(0, secondView);
        textViews = createArrayOfViews(p1092);
        addHours(0, thirdView);
        initOnClickListeners();
        TextView label = findViewById(R.id.title);
        label.setText(getResources().getString(R.string.hot_water));
    }

    /**
     * Fills one horizontal row with as many views as fit, then calls itself with a new row while
     * views remain. The loop steps width from 0 while it is at most activityWidth - textWidth.
     * With 894 and 74 that gives 0, 74, ..., 814, so 12 cells per row, and 24 hours take two rows.
     */
    void addHours(int width, LinearLayout linear) {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (int j = 0; width <= (activityWidth - textWidth); width = width + textWidth, j = j + 1) {
            if (textViews.size() != 0) {
                layout.addView(textViews.get(0), j, new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textViews.remove(0);
            }
        }
        linear.addView(layout);
        if (textViews.size() != 0) {
            addHours(0, linear);
        }
    }

    /**
     * Makes one TextView per hour 0..23, each as wide as the stored cell width and 24 scaled
     * pixels high. Each hour's color comes from the Content entry at the same index, so the
     * schedule needs at least 24 numeric entries. A value of 0 is drawn grey and any other number
     * black.
     */
    ArrayList<TextView> createArrayOfViews(Object p) {
        ArrayList<TextView> textViews = new ArrayList<>();
        int hour = 0;
        for (int i = 0; i < 24; i++, hour++) {
            Float height = (24 * getResources().getDisplayMetrics().scaledDensity);
            TextView textView = new TextView(this);
            Log.e("Text width: ", getTextWidth() + "");
            textView.setWidth(getTextWidth());
            textView.setHeight(height.intValue());
            textView.setTextSize(16f);
            textView.setText(hour + "");
            if(p instanceof P1084) {
                if (Integer.parseInt((((P1084) p).getContent().get(i)).getValue()) == 0) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
                }
            }else if(p instanceof P1088) {
                if (Integer.parseInt((((P1088) p).getContent().get(i)).getValue()) == 0) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
                }
            }else if(p instanceof P1092) {
                if (Integer.parseInt((((P1092) p).getContent().get(i)).getValue()) == 0) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
                }
            }
            textViews.add(textView);
        }
        return textViews;
    }

    /**
     * The usable width is the screen width minus 62 scaled pixels, divided into 12 cells. On a
     * 1080-pixel screen with scaledDensity 3, the padding is 186, activityWidth is 894 and
     * textWidth is 74. Later calls return the stored value without measuring again.
     */
    int getTextWidth() {
        if (textWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Float padding = (62 * getResources().getDisplayMetrics().scaledDensity);
            activityWidth = displayMetrics.widthPixels - padding.intValue();
            Log.e("Width:  ", activityWidth + "");
            textWidth  = activityWidth / 12;
            return activityWidth / 12;
        } else {
            return textWidth;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void initOnClickListeners() {
        findViewById(R.id.content_a_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(PumpV3OnOffActivity.MONDAY);
            }
        });
        findViewById(R.id.content_b_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(PumpV3OnOffActivity.SATURDAY);
            }
        });
        findViewById(R.id.content_c_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(PumpV3OnOffActivity.SUNDAY);
            }
        });
    }

    /**
     * Adds the title, the schedule object under the key that PumpV3OnOffActivity reads for this
     * view type, and the view type itself. Any other value starts the editor without these extras.
     */
    public void navigateToActivity(int viewType) {
        Intent intent = new Intent(this, PumpV3OnOffActivity.class);
        switch (viewType) {
            case PumpV3OnOffActivity.MONDAY:
                intent.putExtra(PumpV3OnOffActivity.TITLE, getString(R.string.monday_friday));
                intent.putExtra(PumpV3OnOffActivity.P_260, p1084);
                intent.putExtra(PumpV3OnOffActivity.VIEW_TYPE, PumpV3OnOffActivity.MONDAY);
                break;
            case PumpV3OnOffActivity.SATURDAY:
                intent.putExtra(PumpV3OnOffActivity.TITLE, getString(R.string.saturday));
                intent.putExtra(PumpV3OnOffActivity.P_264, p1088);
                intent.putExtra(PumpV3OnOffActivity.VIEW_TYPE, PumpV3OnOffActivity.SATURDAY);
                break;
            case PumpV3OnOffActivity.SUNDAY:
                intent.putExtra(PumpV3OnOffActivity.TITLE, getString(R.string.sunday));
                intent.putExtra(PumpV3OnOffActivity.P_268, p1092);
                intent.putExtra(PumpV3OnOffActivity.VIEW_TYPE, PumpV3OnOffActivity.SUNDAY);
                break;
            default:
                break;
        }
        startActivity(intent);
    }
}
