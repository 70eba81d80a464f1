/*
 * Shows a pump's three hourly programs as grids of hour numbers, grey where the hour's value is 0
 * and black otherwise, and opens PumpV1OnOffActivity to edit one of them. onCreate reads the Pump
 * from the "solar" extra and takes the three groups from its first data entry. For each group,
 * createArrayOfViews builds 24 TextViews into the shared textViews queue, and addHours then
 * empties that queue into rows inside the group's container. Cell width comes from getTextWidth,
 * which measures the screen once and caches activityWidth and textWidth. Tapping a group's click
 * area calls navigateToActivity with that group's type.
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
import pl.renterel.ekontrol.data.pump.Content;
import pl.renterel.ekontrol.data.pump.Datum;
import pl.renterel.ekontrol.data.pump.P1198;
import pl.renterel.ekontrol.data.pump.P1202;
import pl.renterel.ekontrol.data.pump.P1206;
import pl.renterel.ekontrol.data.pump.Pump;

import timber.log.Timber;

public class PumpV1ProgramActivity extends AppCompatActivity {

    /**
     * Working queue for addHours: replaced by each createArrayOfViews call and emptied from the
     * front as cells are placed.
     */
    ArrayList<TextView> textViews;
    /**
     * Both stay 0 until getTextWidth first runs; addHours reads the fields directly.
     */
    private int textWidth = 0;
    private int activityWidth = 0;

    LinearLayout firstView;
    LinearLayout secondView;
    LinearLayout thirdView;
    /**
     * Kept so navigateToActivity can pass the same group objects as extras.
     */
    private P1198 p1198;
    private P1202 p1202;
    private P1206 p1206;
    private Pump pump;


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
        //get data
        pump = (Pump) getIntent().getExtras().getSerializable("solar");
        // Only the first entry of pump.getData() is read.
        p1198 = pump.getData().get(0).getP1198();
        p1202 = pump.getData().get(0).getP1202();
        p1206 = pump.getData().get(0).getP1206();

        // Each createArrayOfViews call must come before its addHours: it sets textViews and,
        // through getTextWidth, the widths that bound the row loop; with both widths still 0 the
        // loop condition 0 <= 0 would never become false.
        textViews = createArrayOfViews(p1198);
        addHours(0, firstView);
        textViews = createArrayOfViews(p1202);
        addHours(0, secondView);
        textViews = createArrayOfViews(p1206);
        addHours(0, thirdView);

        initOnClickListeners();

        // Any exception while reading the circuit name is caught and logged, so the screen still
        // opens.
        try {
            ((TextView) findViewById(R.id.title)).setText(pump.getData().get(0).getP100003().getContent().get(0).getName());
        } catch (Exception ex) {
            Timber.e("Problem with name set");
        }

    }

    /**
     * Places the queued cells into one horizontal row, adds that row to layout, and recurses for
     * the next row until the queue is empty; textCoordinate is the x position in pixels, and
     * callers pass 0.
     */
    void addHours(int textCoordinate, LinearLayout layout) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        int i = 0;
        // Adds cells while one more still fits. With textWidth = activityWidth / 12 that is
        // normally 12 per row, so the 24 hours fill two rows: 0 to 11 and 12 to 23.
        while (textCoordinate <= activityWidth - textWidth) {
            textCoordinate = textCoordinate + textWidth;
            if (textViews.size() != 0) {
                // The cell always comes from the head of the queue; i is its slot in the row.
                linearLayout.addView(textViews.get(0), i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textViews.remove(0);
            }
            i++;

        }
        layout.addView(linearLayout);

        // Starts a new row at x = 0 for what is left; the recursion ends once the queue is empty.
        if (textViews.size() != 0) addHours(0, layout);
    }

    /**
     * Always makes 24 views labelled 0 to 23 and reads content entries 0 to 23 by index, so the
     * group needs at least 24 entries; a non-numeric value throws NumberFormatException. An object
     * of any other type gives 24 views with the default text colour.
     */
    ArrayList<TextView> createArrayOfViews(Object o) {
        ArrayList<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // 24 scaled pixels tall; at scaledDensity 3 that is 72 px.
            Float height = 24.0f * getResources().getDisplayMetrics().scaledDensity;

            TextView textView = new TextView(this);
            Log.e("Text width: ", "" + getTextWidth());
            textView.setWidth(getTextWidth());
            textView.setHeight((int) (float) height);

            textView.setTextSize(16);
            textView.setText("" + (0 + i));
            if (o instanceof P1198) {
                if (Integer.parseInt(((P1198) o).getContent().get(i).getValue()) == 0)
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                else textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
            } else if (o instanceof P1202) {
                if (Integer.parseInt(((P1202) o).getContent().get(i).getValue()) == 0)
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                else textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
            } else if (o instanceof P1206) {
                if (Integer.parseInt(((P1206) o).getContent().get(i).getValue()) == 0)
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                else textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
            }

            textViews.add(textView);
        }
        return textViews;
    }

    /**
     * Computed once: the display width minus a 62 sp margin, split into 12 columns. Example: 1080
     * px wide at scaledDensity 3 gives a padding of 186, activityWidth 894 and textWidth 74 after
     * integer division.
     */
    int getTextWidth() {
        if (textWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            Float padding = 62.0f * getResources().getDisplayMetrics().scaledDensity;
            activityWidth = displayMetrics.widthPixels - (int) (float) padding;
            Log.e("Width:  ", "" + activityWidth);
            textWidth = activityWidth / 12;
        }
        return textWidth;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Each click area opens the editor for the group shown in the matching container filled in
     * onCreate.
     */
    private void initOnClickListeners() {
        findViewById(R.id.content_a_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(MONDAY);
            }
        });

        findViewById(R.id.content_b_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(SATURDAY);

            }
        });

        findViewById(R.id.content_c_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(SUNDAY);

            }
        });
    }

    /**
     * Private values that navigateToActivity switches on; the VIEW_TYPE it sends is written as the
     * literal 1, 2 or 3 in each case.
     */
    private final static int MONDAY = 1;
    private final static int SATURDAY = 2;
    private final static int SUNDAY = 3;

    /**
     * Opens the editor for one group. Each case passes the title, the label (the screen's title:
     * the circuit name, or the layout's text when the pump has none), the matching data extra and
     * a VIEW_TYPE; the VIEW_TYPE must match the cases in PumpV1OnOffActivity.initView.
     */
    public void navigateToActivity(int type) {
        Intent intent = new Intent(this, PumpV1OnOffActivity.class);

        switch (type) {


            case MONDAY:
                intent.putExtra(PumpV1OnOffActivity.TITLE, getString(R.string.monday_friday));
                intent.putExtra(PumpV1OnOffActivity.LABEL, ((TextView) findViewById(R.id.title)).getText().toString());
                intent.putExtra(PumpV1OnOffActivity.P_260, p1198);
                intent.putExtra(PumpV1OnOffActivity.VIEW_TYPE, 1);
                break;
            case SATURDAY:
                intent.putExtra(PumpV1OnOffActivity.TITLE, getString(R.string.saturday));
                intent.putExtra(PumpV1OnOffActivity.LABEL, ((TextView) findViewById(R.id.title)).getText().toString());
                intent.putExtra(PumpV1OnOffActivity.P_264, p1202);
                intent.putExtra(PumpV1OnOffActivity.VIEW_TYPE, 2);

                break;
            case SUNDAY:
                intent.putExtra(PumpV1OnOffActivity.TITLE, getString(R.string.sunday));
                intent.putExtra(PumpV1OnOffActivity.LABEL, ((TextView) findViewById(R.id.title)).getText().toString());
                intent.putExtra(PumpV1OnOffActivity.P_268, p1206);
                intent.putExtra(PumpV1OnOffActivity.VIEW_TYPE, 3);
                break;
        }

        startActivity(intent);
    }
}
