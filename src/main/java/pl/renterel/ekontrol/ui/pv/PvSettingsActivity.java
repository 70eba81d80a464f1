/*
 * Builds a settings screen from a PVData snapshot and a Count snapshot passed in the launching
 * Intent, and sends switch changes to the device. onCreate fills the shared header (counters,
 * roof, top icons), injects DevicesService, then fills the rows for one of two layouts chosen by
 * the SETTINGS_VIEW extra. The first layout shows four rows from P296, H129–H132 and P290; the
 * second hides the fourth row and uses H122, P1706, H133, H134, P282 and P1700. A switch tap asks
 * for confirmation, then send posts the new value off the main thread and reports failures in a
 * dialog.
 */
package pl.renterel.ekontrol.ui.pv;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.data.pv.settings.P1700_1R;
import pl.renterel.ekontrol.data.pv.settings.P1700_2R;
import pl.renterel.ekontrol.data.pv.settings.P290_0R;
import pl.renterel.ekontrol.data.pv.settings.P290_1R;
import pl.renterel.ekontrol.data.pv.settings.P290_2R;
import pl.renterel.ekontrol.data.pv.settings.P290_3R;
import pl.renterel.ekontrol.data.pvcounters.Count;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.ui.hourprogram.PVProgramActivityFirst;
import pl.renterel.ekontrol.ui.hourprogram.PVProgramActivitySecond;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Ustawienia systemu fotowoltaicznego.
 */
public class PvSettingsActivity extends AppCompatActivity {

    /**
     * Counter snapshot read once by setCounters; it is not refreshed after a send.
     */
    Count counters;
    /**
     * Device snapshot that every view filler reads through getData().get(0); it is never updated
     * after a send, so redrawing from it restores the pre-tap state. It is also forwarded
     * unchanged to the program screens.
     */
    PVData data;
    /**
     * Values for the PV_VIEW extra; PV_1 to PV_4 equal the row index 0–3 of the tapped arrow.
     */
    public static final int PV_1 = 0;
    public static final int PV_2 = 1;
    public static final int PV_3 = 2;
    public static final int PV_4 = 3;
    public static final String PV_VIEW = "view";
    public static final String PV_VIEW_DAY = "view_day";

    /**
     * Set by the Dagger inject call in onCreate, so it stays null until then; send relies on it,
     * and sends only start from taps made after onCreate.
     */
    @Inject
    DevicesService devicesService;

    // Komunikacja
    private CompositeSubscription mSubscriptions;

    /**
     * @param savedInstanceState {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_pv);

        // Both extras are required: a missing extra leaves its field null, and setCounters or
        // setRoof then throws a NullPointerException.
        this.data = (PVData)getIntent().getSerializableExtra(PvActivity.PV_DATA);
        this.counters = (Count)getIntent().getSerializableExtra(PvActivity.COUNTERS_DATA);
        // The header is filled before injection because it only reads the snapshots and never
        // touches devicesService.
        setCounters();
        setRoof();
        setTopIcons();

        ApplicationComponent appComponent = ((RenterelApplication)getApplication()).getApplicationComponent();

        // Builds the activity component on top of the application component; inject assigns
        // devicesService through the members injector.
        DaggerActivityComponent.builder()
                .applicationComponent(appComponent)
                .loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build()
                .inject(this);
        // One group for every send, released in onDestroy.
        mSubscriptions = new CompositeSubscription();

        // getStringExtra returns null when the extra is absent, so this equals call would throw.
        // Any value other than SETTINGS_VIEW_FIRST selects the second layout.
        if(getIntent().getStringExtra(PvActivity.SETTINGS_VIEW).equals(PvActivity.SETTINGS_VIEW_FIRST))
        {
            setFirstView();
        }
        else
        {
            setSecondView();
        }

        // Opens a fixed web page through an ACTION_VIEW intent, leaving it to whichever app
        // handles the link.
        findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.vendor-portal.example/"));
                startActivity(i);
            }
        });
    }

    /**
     * Binds the four right-hand arrows to navigateToPrograms with indices 0 to 3, in the same
     * order as the rows.
     */
    private void setClickListeners()
    {
        findViewById(R.id.wskaznikprawyB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToPrograms(0);
            }
        });

        findViewById(R.id.wskaznikprawyB_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToPrograms(1);
            }
        });

        findViewById(R.id.wskaznikprawyB_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToPrograms(2);
            }
        });

        findViewById(R.id.wskaznikprawyB_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToPrograms(3);
            }
        });
    }

    /**
     * Binds only three arrows, because setSecondIcons hides the fourth row in this layout.
     */
    private void setClickListenersSecond()
    {
        findViewById(R.id.wskaznikprawyB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToProgramsSecond(0);
            }
        });

        findViewById(R.id.wskaznikprawyB_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToProgramsSecond(1);
            }
        });

        findViewById(R.id.wskaznikprawyB_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToProgramsSecond(2);
            }
        });
    }

    /**
     * Maps the row index to a PV_VIEW value and passes the snapshot along. For example, index 2
     * puts PV_3 (2). An index outside 0–3 falls to default and starts the screen with no extras.
     */
    private void navigateToPrograms(int numberOfProgramm)
    {
        Intent intent = new Intent(this, PVProgramActivityFirst.class);

        switch (numberOfProgramm)
        {
            case 0:
                intent.putExtra(PV_VIEW, PV_1);
                intent.putExtra(PvActivity.PV_DATA, data);
                break;
            case 1:
                intent.putExtra(PV_VIEW, PV_2);
                intent.putExtra(PvActivity.PV_DATA, data);
                break;
            case 2:
                intent.putExtra(PV_VIEW, PV_3);
                intent.putExtra(PvActivity.PV_DATA, data);
                break;
            case 3:
                intent.putExtra(PV_VIEW, PV_4);
                intent.putExtra(PvActivity.PV_DATA, data);
                break;
            default:
                break;
        }

        startActivity(intent);
    }

    /**
     * Same mapping as navigateToPrograms, but it opens PVProgramActivitySecond and accepts only
     * indices 0–2. Index 3 would start the screen without extras.
     */
    private void navigateToProgramsSecond(int numberOfProgramm)
    {
        Intent intent = new Intent(this, PVProgramActivitySecond.class);

        switch (numberOfProgramm)
        {
            case 0:
                intent.putExtra(PV_VIEW, PV_1);
                intent.putExtra(PvActivity.PV_DATA, data);
                break;
            case 1:
                intent.putExtra(PV_VIEW, PV_2);
                intent.putExtra(PvActivity.PV_DATA, data);
                break;
            case 2:
                intent.putExtra(PV_VIEW, PV_3);
                intent.putExtra(PvActivity.PV_DATA, data);
                break;
            default:
                break;
        }

        startActivity(intent);
    }

    /**
     * Sets icons, texts and switch states before the listeners. initView calls this again and
     * replaces the listeners with equivalent ones.
     */
    private void setSecondView()
    {
        setSecondIcons();
        setSecondText();
        setSecondCheckbox();

        setClickListenersSecond();
    }

    /**
     * Order matters only in that setFirstCheckbox sets the states before its click listeners
     * exist. setChecked does not fire an OnClickListener anyway, so restoring states never
     * triggers a send.
     */
    private void setFirstView()
    {
        setFirstIcons();
        setFirstText();
        setFirstCheckbox();

        setClickListeners();
    }

    /**
     * Each of the first four P296 content entries drives one row icon. "1" shows e_on and any
     * other string shows e_off. The list must hold at least four entries, and a null value throws
     * on equals.
     */
    private void setFirstIcons()
    {
        ImageView icon1 = findViewById(R.id.e_image_1);
        ImageView icon2 = findViewById(R.id.e_image_1_2);
        ImageView icon3 = findViewById(R.id.e_image_1_3);
        ImageView icon4 = findViewById(R.id.e_image_1_4);

        //Ikona #1
        if(data.getData().get(0).getP296().getContent().get(0).getValue().equals("1"))
        {
            icon1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }
        else
        {
            icon1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }

        //Ikona #2
        if(data.getData().get(0).getP296().getContent().get(1).getValue().equals("1"))
        {
            icon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }
        else
        {
            icon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }

        //Ikona #3
        if(data.getData().get(0).getP296().getContent().get(2).getValue().equals("1"))
        {
            icon3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }
        else
        {
            icon3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }

        //Ikona #4
        if(data.getData().get(0).getP296().getContent().get(3).getValue().equals("1"))
        {
            icon4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }
        else
        {
            icon4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }
    }

    /**
     * Each row label is the first content value of H129, H130, H131 and H132 respectively.
     */
    private void setFirstText()
    {
        TextView text1 = findViewById(R.id.e_text_2);
        TextView text2 = findViewById(R.id.e_text_2_2);
        TextView text3 = findViewById(R.id.e_text_2_3);
        TextView text4 = findViewById(R.id.e_text_2_4);

        text1.setText(data.getData().get(0).getH129().getContent().get(0).getValue());
        text2.setText(data.getData().get(0).getH130().getContent().get(0).getValue());
        text3.setText(data.getData().get(0).getH131().getContent().get(0).getValue());
        text4.setText(data.getData().get(0).getH132().getContent().get(0).getValue());
    }

    /**
     * Initial switch states come from P290 entries 0–3, where "1" means checked. Request codes 1–4
     * belong to rows 1–4, so row n is sent as P290_(n-1)R.
     */
    private void setFirstCheckbox()
    {
        SwitchCompat checkbox1 = findViewById(R.id.switchHour);
        SwitchCompat checkbox2 = findViewById(R.id.switchHour_2);
        SwitchCompat checkbox3 = findViewById(R.id.switchHour_3);
        SwitchCompat checkbox4 = findViewById(R.id.switchHour_4);

        if(data.getData().get(0).getP290().getContent().get(0).getValue().equals("1"))
        {
            checkbox1.setChecked(true);
        }
        else
        {
            checkbox1.setChecked(false);
        }

        if(data.getData().get(0).getP290().getContent().get(1).getValue().equals("1"))
        {
            checkbox2.setChecked(true);
        }
        else
        {
            checkbox2.setChecked(false);
        }

        if(data.getData().get(0).getP290().getContent().get(2).getValue().equals("1"))
        {
            checkbox3.setChecked(true);
        }
        else
        {
            checkbox3.setChecked(false);
        }

        if(data.getData().get(0).getP290().getContent().get(3).getValue().equals("1"))
        {
            checkbox4.setChecked(true);
        }
        else
        {
            checkbox4.setChecked(false);
        }

        checkbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs, the switch has already flipped, so isChecked is the new
                // state. data is 1 for on and 0 for off; for example, turning row 1 on gives
                // send(1, 1), which builds a P290_0R.
                final SwitchCompat switchCompat = (SwitchCompat)v;
                final int data = switchCompat.isChecked() ? 1 : 0;
                final boolean isChecked = switchCompat.isChecked();

                showEkontrolDialog(switchCompat, data, isChecked, 1);
            }
        });

        checkbox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SwitchCompat switchCompat = (SwitchCompat)v;
                final int data = switchCompat.isChecked() ? 1 : 0;
                final boolean isChecked = switchCompat.isChecked();

                showEkontrolDialog(switchCompat, data, isChecked, 2);
            }
        });

        checkbox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SwitchCompat switchCompat = (SwitchCompat)v;
                final int data = switchCompat.isChecked() ? 1 : 0;
                final boolean isChecked = switchCompat.isChecked();

                showEkontrolDialog(switchCompat, data, isChecked, 3);
            }
        });

        checkbox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SwitchCompat switchCompat = (SwitchCompat)v;
                final int data = switchCompat.isChecked() ? 1 : 0;
                final boolean isChecked = switchCompat.isChecked();

                showEkontrolDialog(switchCompat, data, isChecked, 4);
            }
        });
    }

    /**
     * Nothing is sent until the user confirms. Cancel, back or a tap outside the dialog toggles
     * the switch back, undoing the flip made by the tap.
     */
    public void showEkontrolDialog(final SwitchCompat switchCompat, final int data, final boolean isChecked, final int request)
    {
        // Confirm sends data with the request code straight away, without waiting for a reply, and
        // leaves the switch in its new position. If the send fails, the error dialog is what
        // redraws it.
        new MaterialDialog.Builder(this)
                .title(R.string.dialog_title)
                .content(R.string.dialog_content)
                .positiveText(R.string.dialog_action_confirm)
                .negativeText(R.string.dialog_action_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        send(data, request);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The button cancels the dialog next; without its cancel listener the
                        // switch flips back only once.
                        dialog.setOnCancelListener(null);
                        switchCompat.toggle();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        switchCompat.toggle();
                    }
                })
                .show();
    }

    /**
     * Wraps the single value in a one-element list, inside the request class chosen by typeOfSend.
     * Codes 1–4 give P290_0R to P290_3R, 5 gives P1700_1R and 6 gives P1700_2R. Any other code
     * leaves baseResponse null, and that null is what gets passed on.
     */
    public void send(int data, int typeOfSend)
    {
        List<Integer> list = new ArrayList<>();
        list.add(data);

        BaseResponse baseResponse = null;
        switch (typeOfSend)
        {
            case 1:
                baseResponse = new BaseResponse(new P290_0R(list));
                break;
            case 2:
                baseResponse = new BaseResponse(new P290_1R(list));
                break;
            case 3:
                baseResponse = new BaseResponse(new P290_2R(list));
                break;
            case 4:
                baseResponse = new BaseResponse(new P290_3R(list));
                break;
            case 5:
                baseResponse = new BaseResponse(new P1700_1R(list));
                break;
            case 6:
                baseResponse = new BaseResponse(new P1700_2R(list));
                break;
        }

        // Device type and id come from the service itself. The call runs on a new thread and its
        // result is observed on the main thread, which lets dialogSendError build UI.
        // onErrorReturn shows the error dialog and turns the failure into a null result, so the
        // subscriber never receives onError.
        Subscription subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(), baseResponse)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    @Override
                    public JsonObject call(Throwable throwable) {
                        dialogSendError();
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {
                        // Odpowiedź nie jest wykorzystywana
                    }
                });
        // Kept in the composite so onDestroy can unsubscribe it.
        mSubscriptions.add(subscription);
    }

    /**
     * Only the close button runs initView. Dismissing the dialog another way leaves the switch in
     * its tapped position, even though the send failed.
     */
    public void dialogSendError()
    {
        new MaterialDialog.Builder(this)
                .title(R.string.dialog_error_title)
                .content(R.string.dialog_error_content)
                .positiveText(R.string.dialog_close)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Redraws the rows from the unchanged snapshot, which returns the tapped
                        // switch to its state before the tap.
                        initView();
                    }
                })
                .show();
    }

    /**
     * Chooses the layout with the same test as onCreate. It redraws only the rows and their
     * listeners; the counters, roof and top icons are left as they are.
     */
    private void initView()
    {
        if(getIntent().getStringExtra(PvActivity.SETTINGS_VIEW).equals(PvActivity.SETTINGS_VIEW_FIRST))
        {
            setFirstView();
        }
        else
        {
            setSecondView();
        }
    }

    /**
     * Counter1 fills the kw and modeName views, and Counter2 fills kwh and energia. A null counter
     * skips its pair and keeps the layout's text. For example, a value of 3.2 with unit kW shows
     * "3.2 kW". The chain up to the header, and each value, must be non-null.
     */
    public void setCounters()
    {
        TextView kw = findViewById(R.id.kw);
        TextView mode = findViewById(R.id.modeName);
        TextView kwh = findViewById(R.id.kwh);
        TextView energia = findViewById(R.id.energia);

        if(counters.getData().getMobile().getHeader().getCounter1() != null) {
            kw.setText(String.format("%s %s",
                    counters.getData().getMobile().getHeader().getCounter1().getValue().toString(),
                    counters.getData().getMobile().getHeader().getCounter1().getUnit()));
            mode.setText(String.format("%s",
                    counters.getData().getMobile().getHeader().getCounter1().getName()));
        }

        if(counters.getData().getMobile().getHeader().getCounter2() != null) {
            kwh.setText(String.format("%s %s",
                    counters.getData().getMobile().getHeader().getCounter2().getValue().toString(),
                    counters.getData().getMobile().getHeader().getCounter2().getUnit()));
            energia.setText(String.format("%s",
                    counters.getData().getMobile().getHeader().getCounter2().getName()));
        }
    }

    /**
     * Reads the first P128 content entry: "0" selects the dach background and any other value
     * selects slonce_dach. The same entry is shown as text in setTopIcons.
     */
    private void setRoof()
    {
        final FrameLayout roof = findViewById(R.id.roof);

        if(data.getData().get(0).getP128().getContent().get(0).getValue().equals("0"))
        {
            roof.setBackground(ContextCompat.getDrawable(this, R.drawable.dach));
        }
        else
        {
            roof.setBackground(ContextCompat.getDrawable(this, R.drawable.slonce_dach));
        }
    }

    /**
     * H121 equal to "1" picks the slonce drawable, otherwise chmura. The temp text joins the first
     * P128 value and the P128 unit with a space. H120 equal to "0" shows znak with znak2szary; any
     * other value shows znakszary with znak2, so exactly one of the pair is in colour.
     */
    private void setTopIcons()
    {
        final ImageView sun = findViewById(R.id.sun);
        final TextView temp = findViewById(R.id.sun_temp);
        final ImageView icon1 = findViewById(R.id.iconGreen);
        final ImageView icon2 = findViewById(R.id.iconGrey);

        if(data.getData().get(0).getH121().getContent().get(0).getValue().equals("1"))
        {
            sun.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.slonce));
        }
        else
        {
            sun.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chmura));
        }

        temp.setText(data.getData().get(0).getP128().getContent().get(0).getValue() + " " + data.getData().get(0).getP128().getUnit());

        if(data.getData().get(0).getH120().getContent().get(0).getValue().equals("0"))
        {
            icon1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak));
            icon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2szary));
        }
        else
        {
            icon1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znakszary));
            icon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2));
        }
    }

    /**
     * Hides the fourth row block, then sets icon 1 from the first H122 entry with the g_on/g_off
     * pair. Icons 2 and 3 use P1706 entries 1 and 2; entry 0 is not read here.
     */
    private void setSecondIcons()
    {
        ImageView icon1 = findViewById(R.id.e_image_1);
        ImageView icon2 = findViewById(R.id.e_image_1_2);
        ImageView icon3 = findViewById(R.id.e_image_1_3);
        View block = findViewById(R.id.content_e_4);

        //Ikona #4
        block.setVisibility(View.GONE);

        //Ikona #1
        if(data.getData().get(0).getH122().getContent().get(0).getValue().equals("1"))
        {
            icon1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.g_on));
        }
        else
        {
            icon1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.g_off));
        }

        //Ikona #2
        if(data.getData().get(0).getP1706().getContent().get(1).getValue().equals("1"))
        {
            icon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }
        else
        {
            icon2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }

        //Ikona #3
        if(data.getData().get(0).getP1706().getContent().get(2).getValue().equals("1"))
        {
            icon3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }
        else
        {
            icon3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }
    }

    /**
     * The first label is a fixed string resource; the other two labels come from the first values
     * of H133 and H134.
     */
    private void setSecondText()
    {
        TextView text1 = findViewById(R.id.e_text_2);
        TextView text2 = findViewById(R.id.e_text_2_2);
        TextView text3 = findViewById(R.id.e_text_2_3);

        text1.setText(getResources().getString(R.string.heater));
        text2.setText(data.getData().get(0).getH133().getContent().get(0).getValue());
        text3.setText(data.getData().get(0).getH134().getContent().get(0).getValue());
    }

    /**
     * The first switch is hidden and replaced by a text showing the first P282 value with a °C
     * suffix, so row 1 has no listener here. Switches 2 and 3 read P1700 entries 1 and 2 and send
     * codes 5 and 6, which become P1700_1R and P1700_2R.
     */
    private void setSecondCheckbox()
    {
        final SwitchCompat checkbox1 = findViewById(R.id.switchHour);
        checkbox1.setVisibility(View.GONE);

        final TextView temp = findViewById(R.id.switchHourText);
        temp.setVisibility(View.VISIBLE);
        temp.setText(data.getData().get(0).getP282().getContent().get(0).getValue() + " \u00B0C");

        SwitchCompat checkbox2 = findViewById(R.id.switchHour_2);
        SwitchCompat checkbox3 = findViewById(R.id.switchHour_3);

        if(data.getData().get(0).getP1700().getContent().get(1).getValue().equals("1"))
        {
            checkbox2.setChecked(true);
        }
        else
        {
            checkbox2.setChecked(false);
        }

        if(data.getData().get(0).getP1700().getContent().get(2).getValue().equals("1"))
        {
            checkbox3.setChecked(true);
        }
        else
        {
            checkbox3.setChecked(false);
        }

        // As in the first layout, the switch has already flipped when this runs, so data is the
        // new state, 1 for on and 0 for off.
        checkbox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SwitchCompat switchCompat = (SwitchCompat)v;
                final int data = switchCompat.isChecked() ? 1 : 0;
                final boolean isChecked = switchCompat.isChecked();

                showEkontrolDialog(switchCompat, data, isChecked, 5);
            }
        });

        checkbox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SwitchCompat switchCompat = (SwitchCompat)v;
                final int data = switchCompat.isChecked() ? 1 : 0;
                final boolean isChecked = switchCompat.isChecked();

                showEkontrolDialog(switchCompat, data, isChecked, 6);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A send still in flight is dropped, so its error dialog does not reach this destroyed
        // activity.
        mSubscriptions.unsubscribe();
    }
}
