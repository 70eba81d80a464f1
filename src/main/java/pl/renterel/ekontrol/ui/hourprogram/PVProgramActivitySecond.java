/*
 * Shows a read-only weekly hour program for one output, chosen by the PV_VIEW extra from 0 to 2
 * and built from the PVData in the start intent. setProperData turns three hour schedules into 24
 * hour labels each and wraps them into rows that fit the screen, using widths that getTextWidth
 * measures once and caches. setPvTitle names the output, and the three click areas open
 * PVOnOffActivitySecond for a day group, carrying the view index and the data onward.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pv.HourData;
import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.ui.pv.PvActivity;
import pl.renterel.ekontrol.ui.pv.PvSettingsActivity;

public class PVProgramActivitySecond extends AppCompatActivity {

    LinearLayout firstView;
    LinearLayout secondView;
    LinearLayout thirdView;
    /**
     * Deserialized from the PV_DATA extra; only its first data entry is read here, and the object
     * is forwarded unchanged by navigateToActivity.
     */
    PVData data;

    /**
     * Queue that addHours drains from the front, so each container needs a fresh list.
     */
    ArrayList<TextView> textViews;
    /**
     * Both stay 0 until getTextWidth first runs, and 0 in textWidth means not yet computed.
     */
    private int textWidth = 0;
    private int activityWidth = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hour_program);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        firstView = findViewById(R.id.content_a);
        secondView = findViewById(R.id.content_b);
        thirdView = findViewById(R.id.content_c);
        // Set before setProperData and setPvTitle, which both read it.
        data = (PVData) getIntent().getSerializableExtra(PvActivity.PV_DATA);

        setProperData();
        initOnClickListeners();
        setPvTitle();
    }

    private void setPvTitle() {
        TextView view = findViewById(R.id.title);
        // Index 0 shows the fixed heater string; 1 and 2 read the first content value of H133 or
        // H134; any other index keeps the layout's title.
        int i = getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW);
        switch (i) {
            case 0:
                view.setText(getString(R.string.heater));
                break;
            case 1:
                view.setText(data.getData().get(0).getH133().getContent().get(0).getValue());
                break;
            case 2:
                view.setText(data.getData().get(0).getH134().getContent().get(0).getValue());
                break;
        }
    }

    void setProperData() {
        int i = getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW);
        switch (i) {
            // textViews is reassigned before each addHours call, because addHours empties it.
            // Values 0 to 2 fill firstView, secondView and thirdView in that order, and any other
            // value adds nothing.
            case 0:
                textViews = createArrayOfViews(data.getData().get(0).getP1106());
                addHours(0, firstView);
                textViews = createArrayOfViews(data.getData().get(0).getP1114());
                addHours(0, secondView);
                textViews = createArrayOfViews(data.getData().get(0).getP1122());
                addHours(0, thirdView);
                break;
            case 1:
                textViews = createArrayOfViews(data.getData().get(0).getP1156());
                addHours(0, firstView);
                textViews = createArrayOfViews(data.getData().get(0).getP1160());
                addHours(0, secondView);
                textViews = createArrayOfViews(data.getData().get(0).getP1164());
                addHours(0, thirdView);
                break;
            case 2:
                textViews = createArrayOfViews(data.getData().get(0).getP1176());
                addHours(0, firstView);
                textViews = createArrayOfViews(data.getData().get(0).getP1180());
                addHours(0, secondView);
                textViews = createArrayOfViews(data.getData().get(0).getP1184());
                addHours(0, thirdView);
                break;
        }
    }

    // Lays the hour labels out in rows that fit the screen width, one row per call.
    void addHours(int currentWidth, LinearLayout linearLayout) {
        // Each call builds one horizontal row and appends it to linearLayout after any earlier
        // rows.
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Insert position within the row; it matches the child count whenever a label is added,
        // since labels are taken in order.
        int i = 0;
        // Uses the widths cached by getTextWidth, which createArrayOfViews has already called.
        // Example: activityWidth 596 and textWidth 49 allow slot starts 0, 49, ... 539, each at
        // most 547, so 12 labels per row and two rows for 24 labels.
        while (currentWidth <= activityWidth - textWidth) {
            currentWidth += textWidth;
            if (textViews.size() != 0) {
                layout.addView(textViews.get(0), i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textViews.remove(0);
            }
            i++;
        }
        linearLayout.addView(layout);
        // Remaining labels go into a fresh row starting from width 0, until none are left.
        if (textViews.size() != 0) {
            addHours(0, linearLayout);
        }
    }

    /**
     * Makes one label per hour, 0 to 23. An HourData needs at least 24 content entries: a value
     * equal to "0" is shown grey and anything else black, while any other object leaves the
     * default colour.
     */
    ArrayList<TextView> createArrayOfViews(Object data) {
        ArrayList<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // 24 scaled pixels cut to int, e.g. 48 px at scaledDensity 2.
            Float textHeight = getResources().getDisplayMetrics().scaledDensity * 24;
            TextView textView = new TextView(this);
            textView.setWidth(getTextWidth());
            textView.setHeight(textHeight.intValue());
            textView.setTextSize(16);
            // Gives the texts "0" to "23".
            textView.setText(i + 0 + "");
            if (data instanceof HourData) {
                if (((HourData) data).getContent().get(i).getValue().equals("0")) {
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
     * Runs the measurement only while textWidth is 0: activityWidth is the screen width minus 62
     * scaled pixels, and textWidth is a twelfth of that, rounded down. Example: 720 px at
     * scaledDensity 2 gives 720 - 124 = 596, and 596 / 12 = 49.
     */
    int getTextWidth() {
        if (textWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Float correction = getResources().getDisplayMetrics().scaledDensity * 62;
            activityWidth = displayMetrics.widthPixels - correction.intValue();
            textWidth = (activityWidth / 12);
        }
        return textWidth;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar's up arrow as back and reports the event as handled.
        onBackPressed();
        return true;
    }

    private void initOnClickListeners() {
        this.findViewById(R.id.content_a_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToActivity(1);
            }
        });

        this.findViewById(R.id.content_b_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToActivity(2);
            }
        });

        this.findViewById(R.id.content_c_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToActivity(3);
            }
        });
    }

    /**
     * Positions 1, 2 and 3 open the Monday-Friday, Saturday or Sunday program with that day
     * constant, the current view index and the same data; any other position starts
     * PVOnOffActivitySecond with no extras.
     */
    public void navigateToActivity(int position) {
        Intent intent = new Intent(this, PVOnOffActivitySecond.class);
        switch (position) {
            case 1:
                intent.putExtra("title", getString(R.string.monday_friday));
                intent.putExtra(PvSettingsActivity.PV_VIEW, getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW));
                intent.putExtra(PvActivity.PV_DATA, data);
                intent.putExtra(PvSettingsActivity.PV_VIEW_DAY, PVOnOffActivitySecond.MONDAY);
                break;
            case 2:
                intent.putExtra("title", getString(R.string.saturday));
                intent.putExtra(PvSettingsActivity.PV_VIEW, getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW));
                intent.putExtra(PvActivity.PV_DATA, data);
                intent.putExtra(PvSettingsActivity.PV_VIEW_DAY, PVOnOffActivitySecond.SATURDAY);
                break;
            case 3:
                intent.putExtra("title", getString(R.string.sunday));
                intent.putExtra(PvSettingsActivity.PV_VIEW, getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW));
                intent.putExtra(PvActivity.PV_DATA, data);
                intent.putExtra(PvSettingsActivity.PV_VIEW_DAY, PVOnOffActivitySecond.SUNDAY);
                break;
        }
        startActivity(intent);
    }

}
