/*
 * Feeds a RecyclerView from a list of DevicesRecyclerModel entries and draws each entry as either
 * a header row or a device row, according to the model's own view type. Device rows show the name,
 * the change date and an icon chosen from the type code. Taps on device rows go to a
 * DeviceItemListener along with the tapped row's model. The model travels from onBindViewHolder to
 * onClick through the row view's tag, and replaceData swaps the whole list and redraws it.
 */
package pl.renterel.ekontrol.ui.devices.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.devices.DevicesRecyclerModel;

public class DevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public static final int VIEW_HEADER_TYPE = 0;
    public static final int VIEW_ITEM_TYPE   = 1;

    /**
     * Type codes compared as strings with the model's getType; a row whose type matches neither
     * IMAGE_TYPE_PCCO nor IMAGE_TYPE_FOT gets the sol icon.
     */
    public static final String IMAGE_TYPE_SOLAR = "36897";
    public static final String IMAGE_TYPE_PCCO  = "36903";
    public static final String IMAGE_TYPE_FOT   = "53258";

    /**
     * Resolved once in the constructor and reused as the placeholder for every device row, so
     * binding does no resource lookup.
     */
    public Drawable sol;
    public Drawable pc;
    public Drawable fot;

    private List<DevicesRecyclerModel> devices;

    private Context           context;
    private DeviceItemListener deviceItemListener;

    /**
     * Needs a Context with resources right away because the three icons are loaded here; the list
     * reference is kept as given.
     */
    public DevicesAdapter(List<DevicesRecyclerModel> devices, Context context, DeviceItemListener deviceItemListener) {
        this.devices = devices;
        this.context = context;
        this.deviceItemListener = deviceItemListener;
        sol = context.getResources().getDrawable(R.drawable.ikona_solar);
        pc = context.getResources().getDrawable(R.drawable.ikona_pompa);
        fot = context.getResources().getDrawable(R.drawable.ikona_foto);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only ever returns VIEW_HEADER_TYPE or VIEW_ITEM_TYPE, so one branch
        // always runs and holder is not left null. Only device rows get the adapter as click
        // listener, so tapping a header does nothing.
        switch (viewType) {
            case VIEW_ITEM_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_item, parent, false);
                holder = new ItemViewHolder(view);
                holder.itemView.setOnClickListener(this);
                break;
            case VIEW_HEADER_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_header_item, parent, false);
                holder = new HeaderViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and devices share one list, so the position indexes the model directly with no
        // offset for header rows.
        DevicesRecyclerModel model = getItem(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).text.setText(model.getName());
            holder.itemView.setTag(model);
        } else {
            ((ItemViewHolder) holder).name.setText(model.getName());
            ((ItemViewHolder) holder).date.setText(model.getDateChange());
            // The tag is rewritten on every bind, so a recycled row view always hands onClick the
            // model it currently shows.
            holder.itemView.setTag(model);
            // getType must be non-null on device rows because equals is called on it. For example,
            // a type equal to IMAGE_TYPE_FOT shows fot, and any unlisted code shows sol.
            if (model.getType().equals(IMAGE_TYPE_PCCO)) {
                Glide.with(context)
                        .load("")
                        .placeholder(pc)
                        .into(((ItemViewHolder) holder).icon);
            } else if (model.getType().equals(IMAGE_TYPE_FOT)) {
                Glide.with(context)
                        .load("")
                        .placeholder(fot)
                        .into(((ItemViewHolder) holder).icon);
            } else {
                Glide.with(context)
                        .load("")
                        .placeholder(sol)
                        .into(((ItemViewHolder) holder).icon);
            }

        }
    }



    @Override
    public int getItemViewType(int position) {
        // Any model view type other than VIEW_HEADER_TYPE, such as 1 or 5, is treated as a device
        // row.
        return getItem(position).getViewType() == VIEW_HEADER_TYPE ? VIEW_HEADER_TYPE : VIEW_ITEM_TYPE;
    }

    public DevicesRecyclerModel getItem(int position) {
        return devices.get(position);
    }

    @Override
    public int getItemCount() {
        return calculateAdapterSize();
    }

    public int calculateAdapterSize() {
        return devices.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so nothing needs to be computed per item
     * after the swap.
     */
    public void replaceData(List<DevicesRecyclerModel> devices) {
        setList(devices);

        notifyDataSetChanged();
    }

    private void setList(List<DevicesRecyclerModel> devices) {
        // Gson's checkNotNull throws on a null list, so the failure appears here and not later in
        // getItemCount or getItem.
        this.devices = $Gson$Preconditions.checkNotNull(devices);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all device rows; the tag set in onBindViewHolder tells which model
        // was tapped.
        deviceItemListener.onDeviceClick((DevicesRecyclerModel) v.getTag());
    }

    /**
     * Implemented by the owner of the adapter to react when a device row is tapped.
     */
    public interface DeviceItemListener {
        void onDeviceClick(DevicesRecyclerModel model);
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView  name;
        TextView  date;
        ImageView icon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.name);
            this.date = itemView.findViewById(R.id.date);
            this.icon = itemView.findViewById(R.id.icon);
        }
    }

    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
