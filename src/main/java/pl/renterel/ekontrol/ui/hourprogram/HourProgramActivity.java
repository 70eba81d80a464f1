/*
 * Shows three 24-hour day programs taken from a Solar passed in the intent, one block per program.
 * Each hour number is grey when its value is 0 and black otherwise. For each program,
 * createArrayOfViews builds 24 TextViews into the shared textViews field, and addHours then drains
 * that list into rows of equal-width cells. The cell width is computed once from the screen width
 * on the first getTextWidth call. Tapping a block opens OnOffActivity with that day's program.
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
import pl.renterel.ekontrol.data.solar.P260;
import pl.renterel.ekontrol.data.solar.P264;
import pl.renterel.ekontrol.data.solar.P268;
import pl.renterel.ekontrol.data.solar.Solar;

public class HourProgramActivity extends AppCompatActivity {

    /**
     * Work queue shared by createArrayOfViews and addHours; it is replaced for each program and
     * emptied as the views are placed.
     */
    ArrayList<TextView> textViews;
    LinearLayout        firstView;
    LinearLayout        secondView;
    LinearLayout        thirdView;
    /**
     * Both stay 0 until getTextWidth first runs. createArrayOfViews calls it, so each
     * createArrayOfViews must run before the matching addHours.
     */
    private int textWidth     = 0;
    private int activityWidth = 0;

    private Solar solar;

    private P260 p260;
    private P264 p264;
    private P268 p268;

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

        // Requires a serializable extra under the key solar; only the first data entry is read,
        // and its three programs are kept for navigateToActivity.
        solar = (Solar) getIntent().getExtras().getSerializable("solar");
        p260 = solar.getData().get(0).getP260();
        p264 = solar.getData().get(0).getP264();
        p268 = solar.getData().get(0).getP268();
        // add text views to list
        textViews = createArrayOfViews(p260);
        addHours(0, firstView);
        textViews = createArrayOfViews(p264);
        addHours(0, secondView);
        textViews = createArrayOfViews(p268);
        addHours(0, thirdView);
        initOnClickListeners();
    }


    /**
     * Moves views from the front of textViews into one new horizontal row while the running width
     * stays within activityWidth - textWidth. It then recurses for another row while views remain.
     * Example: activityWidth 894 gives textWidth 74 and a limit of 820; the width steps 0, 74 …
     * 814, so 12 cells fit and 24 hours make two rows.
     */
    void addHours(int width, LinearLayout layout) {

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        int j = 0;
        while (width <= (activityWidth - textWidth)) {
            width += textWidth;
            // Lets a last row stop taking views when fewer than a full row remain.
            if (textViews.size() != 0) {
                linearLayout.addView(textViews.get(0), j, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Taking from index 0 keeps the hours in order from 0 to 23 across the rows.
                textViews.remove(0);
            }
            j++;
        }

        layout.addView(linearLayout);
        if (textViews.size() != 0) {
            addHours(0, layout);
        }
    }

    ArrayList<TextView> createArrayOfViews(Object program) {
        ArrayList<TextView> textViews = new ArrayList<>();
        // The program content must hold at least 24 entries with integer strings, because entry i
        // is read and parsed for each hour.
        for (int i = 0; i < 24; i++) {
            // 24 scaled pixels converted through scaledDensity, so the cell height follows the
            // user's font scale.
            Float textHeight = getResources().getDisplayMetrics().scaledDensity * 24;
            TextView textView = new TextView(this);

            Log.e("Text width: ", "" + getTextWidth());
            textView.setWidth(getTextWidth());
            textView.setHeight(textHeight.intValue());
            textView.setTextSize(16);
            textView.setText((0 + i) + "");


            // A program object that is not a P260, P264 or P268 leaves the views in the default
            // text color.
            if (program instanceof P260) {
                if (Integer.parseInt(((P260) program).getContent().get(i).getValue()) == 0) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));

                }
            } else if (program instanceof P264) {
                if (Integer.parseInt(((P264) program).getContent().get(i).getValue()) == 0) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_grey_400));
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.md_black_1000));

                }
            } else if (program instanceof P268) {
                if (Integer.parseInt(((P268) program).getContent().get(i).getValue()) == 0) {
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
     * Lazily computes and caches the cell width as the screen width minus 62 scaled pixels, split
     * into 12 cells. Example: 1080 pixels at scaledDensity 3 gives 1080 - 186 = 894, and 894 / 12
     * = 74.
     */
    int getTextWidth() {
        if (textWidth == 0) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            Float correction = 62 * getResources().getDisplayMetrics().scaledDensity;
            activityWidth = displaymetrics.widthPixels - correction.intValue();
            Log.e("Width:  ", "" + activityWidth);
            textWidth = activityWidth / 12;
        }
        return textWidth;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts as back and returns to the previous screen.
        onBackPressed();
        return true;
    }

    private void initOnClickListeners() {
        findViewById(R.id.content_a_click)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToActivity(1);
                    }
                });
        findViewById(R.id.content_b_click)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToActivity(2);
                    }
                });
        findViewById(R.id.content_c_click)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToActivity(3);
                    }
                });
    }

    /**
     * Each position carries a title, the matching program under its own key, and the VIEW_TYPE
     * that tells OnOffActivity which key to read. The listeners pass only 1, 2 or 3.
     */
    public void navigateToActivity(int position) {

        Intent intent = new Intent(this, OnOffActivity.class);
        switch (position) {
            case 1:
                intent.putExtra(OnOffActivity.TITLE, getString(R.string.monday_friday));
                intent.putExtra(OnOffActivity.P_260, p260);
                intent.putExtra(OnOffActivity.VIEW_TYPE, OnOffActivity.MONDAY);
                break;
            case 2:
                intent.putExtra(OnOffActivity.TITLE, getString(R.string.saturday));
                intent.putExtra(OnOffActivity.P_264, p264);
                intent.putExtra(OnOffActivity.VIEW_TYPE, OnOffActivity.SATURDAY);
                break;
            case 3:
                intent.putExtra(OnOffActivity.TITLE, getString(R.string.sunday));
                intent.putExtra(OnOffActivity.P_268, p268);
                intent.putExtra(OnOffActivity.VIEW_TYPE, OnOffActivity.SUNDAY);
                break;
        }

        startActivity(intent);
    }
}
