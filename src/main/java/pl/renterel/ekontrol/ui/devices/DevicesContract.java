package pl.renterel.ekontrol.ui.devices;

import android.app.Activity;

import java.util.List;

import pl.renterel.ekontrol.BasePresenter;
import pl.renterel.ekontrol.BaseView;
import pl.renterel.ekontrol.data.devices.DevicesRecyclerModel;

/**
 * The contract between the devices list screen and its presenter.
 */
public interface DevicesContract {

    interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean isAdded);

        void showDevices(List<DevicesRecyclerModel> recyclerModels);

        void showMessage(String message);

        void showError();

        void deviceDetails();

    }

    interface Presenter extends BasePresenter {

        /**
         * The implementation treats the flag as whether to show the loading indicator.
         */
        void getDevices(boolean forceUpdate);
        /**
         * The int is one of the DevicesFragment.VIEW_* codes.
         */
        void openDeviceDetails(Activity activity, DevicesRecyclerModel recyclerModel, int i);
    }
}
