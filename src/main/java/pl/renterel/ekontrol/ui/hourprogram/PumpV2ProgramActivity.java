/*
 * Shows a pump's three hourly programs as rows of hour numbers, and opens PumpV2OnOffActivity for
 * whichever program is tapped. Each number is black when that hour's value is nonzero and grey
 * when it is zero. onCreate takes the Pump from the "solar" extra and uses its first data entry.
 * For each program, createArrayOfViews fills the shared textViews field with 24 labels, and
 * addHours then drains that field into rows of the given container. createArrayOfViews must run
 * before addHours, because the getTextWidth call inside it sets textWidth and activityWidth, which
 * addHours needs.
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
import pl.renterel.ekontrol.data.pump.P1288;
import pl.renterel.ekontrol.data.pump.P1292;
import pl.renterel.ekontrol.data.pump.P1296;
import pl.renterel.ekontrol.data.pump.Pump;

import timber.log.Timber;

public class PumpV2ProgramActivity extends AppCompatActivity {
    /**
     * The program data is kept so that navigateToActivity can pass it on.
     */
    private Pump pump;
    private P1288 p1288;
    private P1292 p1292;
    private P1296 p1296;

    /**
     * Shared queue between createArrayOfViews and addHours; addHours removes views from its front
     * as it places them.
     */
    ArrayList<TextView> textViews;
    /**
     * Both stay 0 until getTextWidth first runs. After that, textWidth is one twelfth of
     * activityWidth.
     */
    private int textWidth = 0;
    private int activityWidth = 0;

    LinearLayout firstView, secondView, thirdView;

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


        Bundle extras = getIntent().getExtras();
        pump = (Pump) extras.getSerializable("solar");

        // The first element of getData() must exist.
        p1288 = pump.getData().get(0).getP1288();
        p1292 = pump.getData().get(0).getP1292();
        p1296 = pump.getData().get(0).getP1296();

        // Each pair must stay in this order. The next createArrayOfViews replaces textViews, so
        // the addHours before it must already have emptied it.
        textViews = createArrayOfViews(p1288);
        addHours(0, firstView);

        textViews = createArrayOfViews(p1292);
        addHours(0, secondView);

        textViews = createArrayOfViews(p1296);
        addHours(0, thirdView);


        initOnClickListeners();

        // Any exception here, such as a missing P100004 entry or empty content, is logged, and the
        // title keeps the layout's text.
        try {
            TextView label = findViewById(R.id.title);
            Content content = pump.getData().get(0).getP100004().getContent().get(0);
            label.setText(content.getName());
        } catch (Exception e) {
            Timber.e("Problem with name set");
        }
    }

    /**
     * Fills one horizontal row while width stays at most activityWidth - textWidth, then recurses
     * for a new row until textViews is empty. Example: activityWidth 894 and textWidth 74 give a
     * limit of 820. width runs 0, 74, ..., 814, so 12 views go in before width reaches 888, and 24
     * hours make two rows. The width argument is the starting offset; callers pass 0.
     */
    void addHours(int width, LinearLayout linearLayout) {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int i = 0;
        while (width <= activityWidth - textWidth) {
            width += textWidth;
            // On a short last row the loop still runs to its limit and simply adds nothing more.
            if (textViews.size() != 0) {
                layout.addView(textViews.get(0), i, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                textViews.remove(0);
            }
            i++;
        }

        linearLayout.addView(layout);

        if (textViews.size() != 0) addHours(0, linearLayout);
    }


    /**
     * For the three program types, content must hold at least 24 entries, one per hour index. Any
     * other data type gets labels in the TextView's default color.
     */
    ArrayList<TextView> createArrayOfViews(Object data) {
        ArrayList<TextView> textViews = new ArrayList<>();

        for (int hour = 0; hour < 24; hour++) {
            // The height is 24 scaled pixels, for example 72 px at a scaled density of 3.
            float height = getResources().getDisplayMetrics().scaledDensity * 24;
            TextView textView = new TextView(this);
            Log.e("Text width: ", getTextWidth() + "");
            textView.setWidth(getTextWidth());
            textView.setHeight((int) height);
            textView.setTextSize(16);
            textView.setText((hour + 0) + "");

            if (data instanceof P1288) {
                if (Integer.parseInt(((P1288) data).getContent().get(hour).getValue()) == 0)
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                else
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
            } else if (data instanceof P1292) {
                if (Integer.parseInt(((P1292) data).getContent().get(hour).getValue()) == 0)
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                else
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
            } else if (data instanceof P1296) {
                if (Integer.parseInt(((P1296) data).getContent().get(hour).getValue()) == 0)
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                else
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));
            }

            textViews.add(textView);
        }

        return textViews;
    }

    /**
     * Computed once and cached: the screen width minus 62 scaled pixels of padding gives
     * activityWidth, and textWidth is activityWidth divided by 12. Example: 1080 px wide at scaled
     * density 3 gives padding 186, activityWidth 894 and textWidth 74, since integer division
     * drops the 0.5.
     */
    int getTextWidth() {

        if (textWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float padding = getResources().getDisplayMetrics().scaledDensity * 62;
            activityWidth = displayMetrics.widthPixels - (int) padding;
            Log.e("Width:  ", activityWidth + "");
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
     * Each container's click area opens the editor for its own program.
     */
    private void initOnClickListeners() {

        findViewById(R.id.content_a_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(PumpV2OnOffActivity.MONDAY);
            }
        });


        findViewById(R.id.content_b_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(PumpV2OnOffActivity.SATURDAY);
            }
        });


        findViewById(R.id.content_c_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(PumpV2OnOffActivity.SUNDAY);
            }
        });


    }


    /**
     * Extra keys must match what PumpV2OnOffActivity.initView reads: p1288 under P_260, p1292
     * under P_264 and p1296 under P_268. Any other viewType starts the activity with no extras
     * set. The label is the screen's title: the circuit name, or the layout's text when there is
     * none.
     */
    public void navigateToActivity(int viewType) {
        Intent intent = new Intent(this, PumpV2OnOffActivity.class);
        switch (viewType) {
            case PumpV2OnOffActivity.MONDAY:
                intent.putExtra(PumpV2OnOffActivity.TITLE, getString(R.string.monday_friday));
                intent.putExtra("label", ((TextView) findViewById(R.id.title)).getText().toString());
                intent.putExtra(PumpV2OnOffActivity.P_260, p1288);
                intent.putExtra(PumpV2OnOffActivity.VIEW_TYPE, PumpV2OnOffActivity.MONDAY);
                break;

            case PumpV2OnOffActivity.SATURDAY:
                intent.putExtra(PumpV2OnOffActivity.TITLE, getString(R.string.saturday));
                intent.putExtra("label", ((TextView) findViewById(R.id.title)).getText().toString());
                intent.putExtra(PumpV2OnOffActivity.P_264, p1292);
                intent.putExtra(PumpV2OnOffActivity.VIEW_TYPE, PumpV2OnOffActivity.SATURDAY);
                break;

            case PumpV2OnOffActivity.SUNDAY:
                intent.putExtra(PumpV2OnOffActivity.TITLE, getString(R.string.sunday));
                intent.putExtra("label", ((TextView) findViewById(R.id.title)).getText().toString());
                intent.putExtra(PumpV2OnOffActivity.P_268, p1296);
                intent.putExtra(PumpV2OnOffActivity.VIEW_TYPE, PumpV2OnOffActivity.SUNDAY);
                break;
        }

        startActivity(intent);
    }
}
