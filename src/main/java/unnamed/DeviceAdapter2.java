/*
 * Binds a space's devices into cells showing an image, a name and the connection state. An entry
 * flagged isAdd is drawn as a placeholder "scan binding" cell that runs the bind-machine listener.
 * Every other entry runs the device-detail listener and stores the row's ScanResult as the view's
 * tag, so that listener reads the tapped device from v.getTag(). Both listeners must be set before
 * binding, because a cell bound while one is null gets no click handler.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ScanResult;
import com.mellelia.ayaspace.api.bean.Space;

import java.util.ArrayList;

/**
 * 空间页的设备列表adapter，最后一项（isAdd）为绑定设备入口；设备项的 tag 为其 ScanResult
 */
public class DeviceAdapter2 extends RecyclerView.Adapter<DeviceAdapter2.DeviceViewHolder> {

    public Context context;
    public ArrayList<Space.Device> devices;
    public View.OnClickListener bindMachineListener;
    public View.OnClickListener goDeviceDetailListener;

    public DeviceAdapter2(Context context, ArrayList<Space.Device> devices) {
        this.context = context;
        this.devices = devices;
    }

    public void setBindMachineListener(View.OnClickListener bindMachineListener) {
        this.bindMachineListener = bindMachineListener;
    }

    public void setGoDeviceDetailListener(View.OnClickListener goDeviceDetailListener) {
        this.goDeviceDetailListener = goDeviceDetailListener;
    }

    @Override
    public int getItemCount() {
        // The isAdd entry is part of the same list, so it is counted here like any device.
        return devices.size();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_space_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        Space.Device device = devices.get(position);
        // Views are recycled, so both branches set every view's visibility, text, tag and
        // listener. The add cell clears the tag to null so that a recycled device cell's
        // ScanResult does not linger on it.
        if (device.isAdd) {
            holder.deviceImage.setImageResource(R.mipmap.device_image_placeholder);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setText(R.string.Scan_binding);
            holder.stateText.setVisibility(View.GONE);
            holder.itemView.setTag(null);
            holder.itemView.setOnClickListener(bindMachineListener);
            return;
        }
        ImageLoader.load(context, device.deviceImages, holder.deviceImage, R.mipmap.device_image_placeholder);
        holder.nameText.setVisibility(View.VISIBLE);
        holder.nameText.setText(device.deviceName);
        holder.stateText.setVisibility(View.VISIBLE);
        holder.stateText.setText(device.isConnected ? R.string.Connected : R.string.Unconnected);
        // The tag is built fresh from the device on each bind, so the detail listener sees the
        // device of the row as last bound.
        holder.itemView.setTag(ScanResult.fromDevice(device));
        holder.itemView.setOnClickListener(goDeviceDetailListener);
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView deviceImage;
        public TextView nameText;
        public TextView stateText;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(R.id.iv_device);
            nameText = itemView.findViewById(R.id.tv_device_name);
            stateText = itemView.findViewById(R.id.tv_device_state);
        }
    }
}
