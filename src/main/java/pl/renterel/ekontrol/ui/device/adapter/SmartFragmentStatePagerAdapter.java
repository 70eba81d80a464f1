package pl.renterel.ekontrol.ui.device.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Keeps a map from position to the page fragment currently instantiated, so callers can reach a
 * live page by its position.
 */
public abstract  class SmartFragmentStatePagerAdapter extends FragmentPagerAdapter{

    // Sparse array to keep track of registered fragments in memory
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    // Constructor of the class

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager)  {
        super(fragmentManager);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position)  {
        // Retrieve the fragment from the parent class
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Place fragment in sparse array with index being the position
        registeredFragments.put(position, fragment);
        // Fragment created, return it
        return fragment;
    }
    // Clean up the fragment reference
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the element from the registered fragments array
        registeredFragments.remove(position);
        // The entry is removed before the parent detaches the fragment. After that,
        // getRegisteredFragment returns null for this position until it is instantiated again.
        super.destroyItem(container, position, object);
    }
    /**
     * Returns null for any position that is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position)  {
        // Obtain the fragment from the registry Sparse array
        return registeredFragments.get(position);
    } }
