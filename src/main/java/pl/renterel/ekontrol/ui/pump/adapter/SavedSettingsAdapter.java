/*
 * Lists saved settings with a visible icon on the selected one and handles taps as a single-choice
 * toggle. Each bound row carries its SavedSetting as the view tag. onClick uses that tag to flip
 * the tapped entry and clear all others, then rebuilds the list, refreshes every row and tells the
 * listener. Data always enters through replaceData, which refuses a null list.
 */
package pl.renterel.ekontrol.ui.pump.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.ArrayList;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.settings.SavedSetting;

public class SavedSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private SavedSettingsListener savedSettingsListener;
    private ArrayList<SavedSetting> item;

    public SavedSettingsAdapter(ArrayList<SavedSetting> item, @NonNull SavedSettingsListener savedSettingsListener) {
        this.savedSettingsListener = savedSettingsListener;
        this.item = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_settings, parent, false);
        ItemViewHolder item = new ItemViewHolder(v);
        // One listener per holder is enough, because onBindViewHolder updates the tag each time
        // the holder is reused.
        item.itemView.setOnClickListener(this);

        return item;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        SavedSetting settings = item.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        itemViewHolder.text.setText(settings.getValue());
        if (settings.getSelected()) {
            itemViewHolder.icon.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.icon.setVisibility(View.INVISIBLE);
        }
        itemViewHolder.itemView.setTag(settings);
    }

    @Override public int getItemCount() {
        return item.size();
    }

    /**
     * Example: with ids 1, 2 and 3 and 2 selected, tapping 3 clears 2 and selects 3. Tapping 3
     * again deselects it, leaving nothing selected, so after any tap at most one entry is
     * selected.
     */
    @Override
    public void onClick(View v) {
        ArrayList<SavedSetting> list = new ArrayList<>();

        SavedSetting settings = (SavedSetting) v.getTag();
        for (SavedSetting o : item) {
            if (o.getId() == settings.getId()) {
                boolean selected = o.getSelected();
                o.setSelected(!selected);
            } else {
                o.setSelected(false);
            }
            list.add(o);
        }
        replaceData(list);
        savedSettingsListener.onSettingClick((SavedSetting) v.getTag());
    }



    protected static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        ImageView icon;
        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            text = itemView.findViewById(R.id.text);
        }
    }

    public interface SavedSettingsListener {
        void onSettingClick(SavedSetting setting);
    }

    public void replaceData(ArrayList<SavedSetting> data) {
        // checkNotNull throws a NullPointerException for null; otherwise the list is stored as
        // given and all rows are redrawn.
        item = $Gson$Preconditions.checkNotNull(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so callers see the current selection flags.
     */
    public ArrayList<SavedSetting> getData() {
        return item;
    }
}
