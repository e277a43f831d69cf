/*
 * Shows a checkable list of devices for choosing where a configuration is pushed. Each row shows
 * the device's name, and a checkbox image drawn from the bean's checked flag. The adapter never
 * changes that flag itself. A row tap is forwarded by adapter position to the item-click listener
 * and then to the check listener. The page that owns the list must flip the flag and notify the
 * adapter before the checkbox changes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.databinding.ItemConfigDeviceBinding;

import java.util.ArrayList;

/**
 * 推送配置时选择设备的adapter（勾选状态由页面改写 DevicesDataBean.checked）
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    public ArrayList<DevicesDataBean> data;
    public Context context;
    public OnItemClickListener onItemClickListener;
    public OnCheckListener onCheckListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnCheckListener {
        void onCheck(int position);
    }

    public DeviceAdapter(ArrayList<DevicesDataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Only replaces the list reference and does not call notifyDataSetChanged, so the caller must
     * notify the adapter afterwards.
     */
    public void setData(ArrayList<DevicesDataBean> data) {
        this.data = data;
    }

    /**
     * Same effect as setData.
     */
    public void setDevices(ArrayList<DevicesDataBean> devices) {
        this.data = devices;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceViewHolder holder = new DeviceViewHolder(ItemConfigDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time, not captured at creation, because a holder is
                // reused for different rows. It can be NO_POSITION (-1) while a layout is pending.
                int position = holder.getAdapterPosition();
                // Both listeners may be set. The item click runs first, then the check callback,
                // each with the same position.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                if (onCheckListener != null) {
                    onCheckListener.onCheck(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        DevicesDataBean device = data.get(position);
        holder.binding.tvName.setText(device.getDeviceName());
        // The checkbox image and the row's selected state both follow isChecked, so one rebind
        // after the flag changes updates both.
        holder.binding.ivBg.setImageResource(device.isChecked() ? R.mipmap.checkbox_selected : R.mipmap.checkbox);
        holder.itemView.setSelected(device.isChecked());
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ItemConfigDeviceBinding binding;

        public DeviceViewHolder(ItemConfigDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
