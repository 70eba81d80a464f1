/*
 * Supplies the fragments for a device-details pager, chosen by one of four scheme codes, and gives
 * every page the same Solar object. getCount and getItem must agree: getCount fixes how many
 * positions the pager asks for, and getItem builds a new fragment for each of those positions from
 * the scheme set in the constructor.
 */
package pl.renterel.ekontrol.ui.device.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.ui.device.fragments.Vs1;
import pl.renterel.ekontrol.ui.device.fragments.Vs2;
import pl.renterel.ekontrol.ui.device.fragments.Vs3;
import pl.renterel.ekontrol.ui.device.fragments.Vs4;

public class DetailsAdapter extends FragmentStatePagerAdapter {
    private Solar data;
    public static final String SCHEME_V1 = "1";
    public static final String SCHEME_V2 = "2";
    public static final String SCHEME_V3 = "3";
    public static final String SCHEME_V4 = "4";

    /**
     * Compared by value against the SCHEME_V constants. A null here makes the string switch in
     * getCount throw NullPointerException, and an unknown code yields zero pages.
     */
    private String viewType;

    public DetailsAdapter(FragmentManager mgr, String viewType, Solar data) {
        super(mgr);
        this.viewType = viewType;
        this.data = data;
    }

    @Override
    public int getCount() {
        switch (viewType) {
            case SCHEME_V1:
                return 2;
            case SCHEME_V2:
                return 1;
            case SCHEME_V3:
                return 1;
            case SCHEME_V4:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Scheme "1" pairs a Vs2 in variant 0 with a Vs3. Scheme "4" shows Vs2 twice, in variants
        // 0 and 1, so its two pages differ only in which Solar entries they read. Positions past
        // getCount's value for the scheme fall through to null.
        if (viewType.equals(SCHEME_V1)) {
            switch (position) {
                case 0:
                    return Vs2.newInstance(data,0);
                case 1:
                    return Vs3.newInstance(data);
                default:
                    return null;
            }
        } else if(viewType.equals(SCHEME_V2)) {
            switch (position) {
                case 0:
                    return Vs4.newInstance(data);

                default:
                    return null;
            }
        }else if(viewType.equals(SCHEME_V3)) {
            switch (position) {
                case 0:
                    return Vs1.newInstance(data);
                default:
                    return null;
            }
        }else if(viewType.equals(SCHEME_V4)) {
            switch (position) {
                case 0:
                    return Vs2.newInstance(data,0);
                case 1:
                    return Vs2.newInstance(data,1);
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, e.g. the first page is "Page 0".
        return "Page " + position;
    }
}
