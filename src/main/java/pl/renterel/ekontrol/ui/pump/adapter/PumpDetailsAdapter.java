/*
 * Supplies the three pages of the pump details pager, each built from the same Pump, and keeps a
 * list of the live pages so that new saved settings can be pushed to all of them. Pages enter the
 * list when getItem creates them and leave it in destroyItem, so update reaches only pages that
 * currently exist.
 */
package pl.renterel.ekontrol.ui.pump.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV1;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV2;
import pl.renterel.ekontrol.ui.pump.fragments.PumpV3;
import pl.renterel.ekontrol.ui.pump.fragments.UpdateSettings;

public class PumpDetailsAdapter extends FragmentStatePagerAdapter {

    private Pump data;

    /**
     * Holds every page created by getItem, so update() can pass settings to them. Each page must
     * implement UpdateSettings.
     */
    private ArrayList<UpdateSettings> fragments = new ArrayList<>();

    public PumpDetailsAdapter(FragmentManager fragmentManager, Pump data) {
        super(fragmentManager);
        this.data = data;
        fragments.clear();
    }

    /**
     * The pager may call this again for a position it recreates; destroyItem takes the old page out
     * of the list.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                PumpV1 pumpV1 = PumpV1.newInstance(data);
                fragments.add(pumpV1);
                return pumpV1;
            case 1:
                PumpV2 pumpV2 = PumpV2.newInstance(data);
                fragments.add(pumpV2);
                return pumpV2;
            case 2:
                PumpV3 pumpV3 = PumpV3.newInstance(data);
                fragments.add(pumpV3);
                return pumpV3;
        }
        // Positions outside 0 to 2 yield null; getCount keeps the pager within that range.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are just the index, for example "Page 0" for the first page.
        return "Page " + position;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem.
        return 3;
    }

    /**
     * Calls update on each live page in the order the pages were created.
     */
    public void update(SavedSettings settings) {
        for (UpdateSettings setting : fragments) {
            setting.update(settings);
        }
    }
}
