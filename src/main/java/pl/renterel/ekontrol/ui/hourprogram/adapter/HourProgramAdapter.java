/*
 * Binds a list of HourItem objects to RecyclerView rows that each show a label and a switch, and
 * reports a tap on either the row or the switch to the listener. Each bind stores the item as the
 * tag on both views, and onClick reads that tag back, so both click paths end in the same listener
 * call. The adapter holds the caller's list by reference: replaceData swaps it and redraws every
 * row, and getData hands the same list back.
 */
package pl.renterel.ekontrol.ui.hourprogram.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.ArrayList;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.ui.hourprogram.model.HourItem;

public class HourProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private HourItemListener hourItemListener;
    private ArrayList<HourItem> items;

    public interface HourItemListener {
        void onHourClick(HourItem clickedHour);
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        SwitchCompat hourSwitch;
        TextView text;

        public ItemViewHolder(View itemView) {
            super(itemView);
            hourSwitch = itemView.findViewById(R.id.switchHour);
            this.text = itemView.findViewById(R.id.text);
        }
    }

    public HourProgramAdapter(ArrayList<HourItem> items, HourItemListener hourItemListener) {
        this.hourItemListener = hourItemListener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hour_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ItemViewHolder(view);
        // One shared handler is enough because the item is looked up from the tag set at bind
        // time, not fixed when the row is created.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HourItem hourItem = items.get(position);
        // The cast holds only because onCreateViewHolder always creates an ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.text.setText(hourItem.getHour());
        itemViewHolder.hourSwitch.setChecked(hourItem.getOn());
        itemViewHolder.hourSwitch.setTag(hourItem);
        // Both views carry the item so that onClick can recover it from whichever view was tapped,
        // including a recycled row now showing a different item.
        itemViewHolder.itemView.setTag(hourItem);
        // A new listener replaces the previous one on every bind, and the switch routes through
        // onClick; the adapter passes the item on as is and never writes the switch state back
        // into it.
        itemViewHolder.hourSwitch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                changeSwitch(v);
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
        HourItem hour = (HourItem) v.getTag();
        this.hourItemListener.onHourClick(hour );
    }

    public void replaceData(ArrayList<HourItem> items) {
        // A null list throws NullPointerException before the assignment, so the old list stays in
        // place.
        this.items = $Gson$Preconditions.checkNotNull(items);
        notifyDataSetChanged();
    }

    public ArrayList<HourItem> getData() {
        return this.items;
    }
}
