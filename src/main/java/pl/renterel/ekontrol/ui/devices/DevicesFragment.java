/*
 * Shows the device rows in a RecyclerView inside a swipe-to-refresh layout and forwards taps to
 * the presenter. The presenter must be set through setPresenter before the fragment resumes. Each
 * onResume asks it to load the list with the indicator shown, and each onPause drops the running
 * request. A tapped row gets a detail-screen code chosen from its type.
 */
package pl.renterel.ekontrol.ui.devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.devices.DevicesRecyclerModel;
import pl.renterel.ekontrol.ui.devices.adapter.DevicesAdapter;
import pl.renterel.ekontrol.ui.devices.views.ScrollChildSwipeRefreshLayout;
import pl.renterel.ekontrol.utils.Utility;

public class DevicesFragment extends Fragment implements DevicesContract.View, DevicesAdapter.DeviceItemListener {

    /**
     * Codes passed to the presenter's openDeviceDetails; each one selects a different detail
     * activity there.
     */
    public static final int VIEW_PUMP = 1;
    public static final int VIEW_SOLAR = 2;
    public static final int VIEW_FOT = 3;
    private DevicesAdapter devicesAdapter;
    private DevicesContract.Presenter mPresenter;
    private RecyclerView _devices;

    public DevicesFragment() {
        // Required empty public constructor
    }

    public static DevicesFragment newInstance() {
        return new DevicesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The adapter starts with an empty list and is created once per fragment instance. It
        // therefore outlives view recreation and keeps its rows until replaceData is called.
        devicesAdapter = new DevicesAdapter(new ArrayList<DevicesRecyclerModel>(0), getActivity(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_devices, container, false);

        _devices = root.findViewById(R.id.devices);
        _devices.setLayoutManager(new LinearLayoutManager(getActivity()));
        _devices.setNestedScrollingEnabled(false);
        _devices.setAdapter(devicesAdapter);


        _devices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



            }
        });


        // Set up progress indicator
        final ScrollChildSwipeRefreshLayout swipeRefreshLayout = root.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)
        );

        swipeRefreshLayout.setScrollUpChild(_devices);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getDevices(false);
            }
        });

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on setPresenter having already run; the activity creates the presenter in its
        // onCreate, before the fragment resumes.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the presenter's subscriptions so a reply that arrives after the pause does not
        // touch the view.
        mPresenter.unsubscribe();
    }

    @Override
    public void showDevices(List<DevicesRecyclerModel> recyclerModels) {
        devicesAdapter.replaceData(recyclerModels);
    }

    @Override
    public void setLoadingIndicator(final boolean active) {

        // Returns without doing anything when there is no view, for example between onDestroyView
        // and the next onCreateView.
        if (getView() == null) {
            return;
        }
        final SwipeRefreshLayout srl = getView().findViewById(R.id.refresh_layout);

        // Make sure setRefreshing() is called after the layout is done with everything else.
        srl.post(new Runnable() {
            @Override
            public void run() {
                srl.setRefreshing(active);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        if (getView() == null) {
            return;
        }
        Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void deviceDetails(){

    }

    @Override
    public void showError() {
        // requireView throws IllegalStateException when there is no view, so this must only be
        // called while the view exists.
        Snackbar.make(requireView(), getString(R.string.dialog_error2), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDeviceClick(DevicesRecyclerModel devicesRecyclerModel) {

        // The pump type ID leads to VIEW_PUMP and the FOT image type to VIEW_FOT. Every other
        // type, including any row matching neither constant, leads to VIEW_SOLAR.
        if(devicesRecyclerModel.getType().equals(Utility.API_POMPA_TYPE_ID)){
            mPresenter.openDeviceDetails(getActivity(), devicesRecyclerModel, VIEW_PUMP );
        } else if( devicesRecyclerModel.getType().equals(DevicesAdapter.IMAGE_TYPE_FOT)){
            mPresenter.openDeviceDetails(getActivity(), devicesRecyclerModel, VIEW_FOT );
        }else {
            mPresenter.openDeviceDetails(getActivity(), devicesRecyclerModel, VIEW_SOLAR);
        }
    }

    @Override
    public void setPresenter(DevicesContract.Presenter presenter) {
        mPresenter = presenter;
    }

}
