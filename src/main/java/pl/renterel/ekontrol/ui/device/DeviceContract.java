/*
 * Pairs the device screen's View callbacks with the Presenter's requests. The activity implements
 * View and calls Presenter. The presenter calls View back on the main thread with loaded values,
 * errors and switch rollbacks.
 */
package pl.renterel.ekontrol.ui.device;

import java.util.List;

import pl.renterel.ekontrol.BasePresenter;
import pl.renterel.ekontrol.BaseView;
import pl.renterel.ekontrol.data.solar.Solar;

public interface DeviceContract {
    interface View extends BaseView<Presenter> {
        void setLoadingIndicator(boolean active);

        void showError();

        void showMessage(String message);

        void initViewPager(String viewType, Solar solar);

        void initViewPower(String power, String units);

        void initViewEnergy(String units, Double energy);

        void initViewTemperature(String temperature);

        void initViewFreeTime(String state);

        /**
         * Called both by the activity when the dialog is cancelled and by the presenter when a
         * weekend save fails.
         */
        void weekendLastState();

        void initIcons(boolean sun, boolean isEnableDialog);

        void showToastError();
    }

    interface Presenter extends BasePresenter {
        /**
         * array holds the new weekend state as a single 1 or 0. type and id select the device.
         */
        void setWeekend(List<Integer> array, String type, String id);

        void getDevice(String type, String id, boolean showLoading);

        void getCounters(String id);

    }
}
