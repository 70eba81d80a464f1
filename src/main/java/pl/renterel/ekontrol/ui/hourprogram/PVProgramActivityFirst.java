/*
 * Shows a read-only weekly hour program for one output, chosen by the integer PV_VIEW extra and
 * built from the PVData passed in the start intent. onCreate binds the three containers, then
 * setProperData turns three hour schedules into 24 hour labels each and wraps them into rows, and
 * setPvTitle reads the output's name from the same data. Label sizes come from getTextWidth, which
 * measures the screen once and caches activityWidth and textWidth for addHours to read later.
 * Tapping one of the three click areas opens PVOnOffActivity for that day group, passing the view
 * index and the data along.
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
import pl.renterel.ekontrol.data.pv.HourData;
import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.ui.pv.PvActivity;
import pl.renterel.ekontrol.ui.pv.PvSettingsActivity;

public class PVProgramActivityFirst extends AppCompatActivity {

    /**
     * Filled in this order by setProperData with the first, second and third schedule of the
     * chosen view.
     */
    LinearLayout firstView;
    LinearLayout secondView;
    LinearLayout thirdView;
    /**
     * Deserialized from the PV_DATA extra; every read here uses only its first data entry, and the
     * same object is passed to the next screen.
     */
    PVData data;

    /**
     * Working queue for addHours, which removes labels from the front until it is empty, so it
     * must be refilled before the next container is laid out.
     */
    ArrayList<TextView> textViews;
    /**
     * Both stay 0 until getTextWidth first runs; a textWidth of 0 marks the cache as not yet
     * filled.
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
        // Must be set before setProperData and setPvTitle, which both read it.
        data = (PVData) getIntent().getSerializableExtra(PvActivity.PV_DATA);
        setProperData();
        setPvTitle();
        initOnClickListeners();
    }

    private void setPvTitle() {
        TextView view = findViewById(R.id.title);
        // Index 0 to 3 picks which H field supplies the title, taken from its first content entry;
        // any other index leaves the title from the layout.
        int i = getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW);
        switch (i) {
            case 0:
                view.setText(data.getData().get(0).getH129().getContent().get(0).getValue());
                break;
            case 1:
                view.setText(data.getData().get(0).getH130().getContent().get(0).getValue());
                break;
            case 2:
                view.setText(data.getData().get(0).getH131().getContent().get(0).getValue());
                break;
            case 3:
                view.setText(data.getData().get(0).getH132().getContent().get(0).getValue());
                break;
        }
    }

    void setProperData() {
        int i = getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW);
        switch (i) {
            // textViews is reassigned before each addHours call, because addHours empties the list
            // it lays out. Each "view" value from 0 to 3 picks three hour schedules and fills
            // firstView, secondView and thirdView in that order. Any other value adds nothing.
            case 0:
                textViews = createArrayOfViews(data.getData().get(0).getP1014());
                addHours(0, firstView);
                textViews = createArrayOfViews(data.getData().get(0).getP1018());
                addHours(0, secondView);
                textViews = createArrayOfViews(data.getData().get(0).getP1022());
                addHours(0, thirdView);
                break;
            case 1:
                textViews = createArrayOfViews(data.getData().get(0).getP1034());
                addHours(0, firstView);
                textViews = createArrayOfViews(data.getData().get(0).getP1038());
                addHours(0, secondView);
                textViews = createArrayOfViews(data.getData().get(0).getP1042());
                addHours(0, thirdView);
                break;
            case 2:
                textViews = createArrayOfViews(data.getData().get(0).getP1054());
                addHours(0, firstView);
                textViews = createArrayOfViews(data.getData().get(0).getP1058());
                addHours(0, secondView);
                textViews = createArrayOfViews(data.getData().get(0).getP1062());
                addHours(0, thirdView);
                break;
            case 3:
                textViews = createArrayOfViews(data.getData().get(0).getP1074());
                addHours(0, firstView);
                textViews = createArrayOfViews(data.getData().get(0).getP1078());
                addHours(0, secondView);
                textViews = createArrayOfViews(data.getData().get(0).getP1082());
                addHours(0, thirdView);
                break;
        }
    }

    // Lays the hour labels out in rows that fit the screen width, one row per call.
    void addHours(int currentWidth, LinearLayout linearLayout) {
        // Each call builds one horizontal row and appends it to linearLayout after any rows added
        // before.
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // i is the insert position in the row; labels are taken in order only while the queue has
        // items, so i equals the row's child count whenever one is added.
        int i = 0;
        // Needs getTextWidth to have run (createArrayOfViews calls it), so the two widths hold
        // screen values; the loop counts slots of textWidth that fit. Example: activityWidth 894
        // and textWidth 74 give slot starts 0, 74, ... 814, all at most 820, so 12 slots per row
        // and 24 labels fill two rows.
        while (currentWidth <= activityWidth - textWidth) {
            currentWidth += textWidth;
            if (textViews.size() != 0) {
                layout.addView(textViews.get(0), i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textViews.remove(0);
            }
            i++;
        }
        linearLayout.addView(layout);
        // Leftover labels wrap into a new row that starts again from width 0, until the queue is
        // empty.
        if (textViews.size() != 0) {
            addHours(0, linearLayout);
        }
    }

    /**
     * Builds labels for hours 0 to 23 of one schedule. Only an HourData gets colours, and it must
     * hold at least 24 content entries: a value of exactly "0" greys the hour and any other value
     * makes it black; any other object keeps the default text colour.
     */
    ArrayList<TextView> createArrayOfViews(Object data) {
        ArrayList<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // 24 scaled pixels truncated to int, so scaledDensity 3 gives a height of 72 px.
            Float textHeight = getResources().getDisplayMetrics().scaledDensity * 24;
            TextView textView = new TextView(this);
            // The first call computes and caches the widths that addHours later reads.
            textView.setWidth(getTextWidth());
            textView.setHeight(textHeight.intValue());
            textView.setTextSize(16);
            // Adding 0 and then "" yields the texts "0" to "23".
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
     * Computes once per activity: activityWidth is the screen width minus 62 scaled pixels, and
     * textWidth is a twelfth of it, rounded down. Example: 1080 px at scaledDensity 3 gives 1080 -
     * 186 = 894, and 894 / 12 = 74.
     */
    int getTextWidth() {
        if (textWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Float correction = getResources().getDisplayMetrics().scaledDensity * 62;
            activityWidth = displayMetrics.widthPixels - correction.intValue();
            Log.e("Width:  ", activityWidth + "");
            textWidth = (activityWidth / 12);
        }
        return textWidth;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves as back; returning true marks the event as handled.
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
     * Positions 1, 2 and 3 open the Monday-Friday, Saturday or Sunday schedule with the matching
     * day constant, the current view index and the same data; any other position still starts
     * PVOnOffActivity, but with no extras.
     */
    public void navigateToActivity(int position) {
        Intent intent = new Intent(this, PVOnOffActivity.class);
        switch (position) {
            case 1:
                intent.putExtra("title", getString(R.string.monday_friday));
                intent.putExtra(PvSettingsActivity.PV_VIEW, getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW));
                intent.putExtra(PvActivity.PV_DATA, data);
                intent.putExtra(PvSettingsActivity.PV_VIEW_DAY, PVOnOffActivity.MONDAY);
                break;
            case 2:
                intent.putExtra("title", getString(R.string.saturday));
                intent.putExtra(PvSettingsActivity.PV_VIEW, getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW));
                intent.putExtra(PvActivity.PV_DATA, data);
                intent.putExtra(PvSettingsActivity.PV_VIEW_DAY, PVOnOffActivity.SATURDAY);
                break;
            case 3:
                intent.putExtra("title", getString(R.string.sunday));
                intent.putExtra(PvSettingsActivity.PV_VIEW, getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW));
                intent.putExtra(PvActivity.PV_DATA, data);
                intent.putExtra(PvSettingsActivity.PV_VIEW_DAY, PVOnOffActivity.SUNDAY);
                break;
        }
        startActivity(intent);
    }

}
