/*
 * Pairs the device list view with its presenter. The view shows loading state, rows, messages and
 * errors; the presenter loads the rows and opens a detail screen for a tapped row.
 */
package pl.renterel.ekontrol.ui.devices;

import android.app.Activity;

import java.util.List;

import pl.renterel.ekontrol.BasePresenter;
import pl.renterel.ekontrol.BaseView;
import pl.renterel.ekontrol.data.devices.DevicesRecyclerModel;

public interface DevicesContract {

    interface View extends BaseView<Presenter> {

        void setLoadingIndicator(boolean active);

        void showDevices(List<DevicesRecyclerModel> recyclerModels);

        void showMessage(String message);

        void showError();

        void deviceDetails();

    }

    interface Presenter extends BasePresenter {

        /**
         * Passing true turns the loading indicator on before the request. The swipe refresh passes
         * false because its own spinner is already showing.
         */
        void getDevices(boolean showLoading);
        /**
         * view is one of the DevicesFragment.VIEW_* codes.
         */
        void openDeviceDetails(Activity activity, DevicesRecyclerModel recyclerModel, int view);
    }
}
