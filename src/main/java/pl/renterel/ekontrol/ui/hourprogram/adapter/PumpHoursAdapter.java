/*
 * Shows PumpHourItem rows, each with a label and a multi-state toggle, and writes the chosen state
 * into the item before reporting that item to the listener. During binding the old value listener
 * is removed, the toggle is set from the item, and a new listener is attached, so the value
 * restored for a recycled row is not reported as a user choice. The list is held by reference, so
 * getData reflects every value written by the toggles. replaceData swaps in a new list and redraws
 * all rows.
 */
package pl.renterel.ekontrol.ui.hourprogram.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.ArrayList;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;
import org.honorato.multistatetogglebutton.ToggleButton;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.ui.hourprogram.model.PumpHourItem;

public class PumpHoursAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private HourItemListener hourItemListener;
    private ArrayList<PumpHourItem> items;

    public PumpHoursAdapter(ArrayList<PumpHourItem> items, HourItemListener hourItemListener) {
        this.hourItemListener = hourItemListener;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pump_hour, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PumpHourItem item = this.items.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;


        // Detach the listener so that restoring the value does not report a change
        itemViewHolder.hourSwitch.setOnValueChangedListener(null);

        itemViewHolder.text.setText(item.getHour());
        // The item's stored value is used directly as the toggle's state index.
        itemViewHolder.hourSwitch.setValue(item.getValue());
        itemViewHolder.hourSwitch.setTag(item);
        // The item is tagged on both views so that onClick can read it back, matching the
        // tag-based lookup used in the other adapter.
        itemViewHolder.itemView.setTag(item);

        itemViewHolder.hourSwitch.setOnValueChangedListener(new ToggleButton.OnValueChangedListener() {
            @Override
            public void onValueChanged(int value) {
                // The item is fetched from whatever list is current, at the position captured when
                // the row was bound, and then changed in place before the listener sees it.
                PumpHourItem hourItem= PumpHoursAdapter.this.items.get(position);
                hourItem.setValue(value);
                hourItemListener.onHourClick(hourItem);
            }
        });
    }

    private void changeSwitch(View v) {
        this.onClick(v);
    }


    public int getItemCount() {
        return this.items.size();
    }

    public void onClick(View v) {
        PumpHourItem item = (PumpHourItem) v.getTag();
        this.hourItemListener.onHourClick(item);
    }

    public void replaceData(ArrayList<PumpHourItem> items) {
        // A null list throws NullPointerException and leaves the current list unchanged.
        this.items = $Gson$Preconditions.checkNotNull(items);
        notifyDataSetChanged();
    }

    public ArrayList<PumpHourItem> getData() {
        return this.items;
    }

    /**
     * On a toggle change, the item passed here already holds the new value.
     */
    public interface HourItemListener {
        void onHourClick(PumpHourItem clickedHour);
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        MultiStateToggleButton hourSwitch;
        TextView text;

        public ItemViewHolder(View itemView) {
            super(itemView);
            hourSwitch = itemView.findViewById(R.id.switchHour);
            this.text = itemView.findViewById(R.id.text);
        }
    }

}
