/*
 * Shows a grid of ManagerPhoto cells through ScreenShotAdapter.PhotoViewHolder, and selectMode
 * decides what a tap does. In select mode a tap flips the photo's flag and rebinds only that cell.
 * Otherwise it opens the picture viewer at the tapped position over the urls of all photos.
 * setData and setSelectMode both rebind every cell, so checkboxes appear or disappear with the
 * mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.activity.LookGameScreenShotsActivity;
import com.mellelia.ayaspace.api.bean.ManagerPhoto;
import com.mellelia.ayaspace.databinding.LayoutGridItemBinding;

import java.util.ArrayList;

/**
 * 云空间截图管理adapter：选择模式下点击勾选/取消，否则打开大图浏览
 */
public class ScreenShotAdapter2 extends RecyclerView.Adapter<ScreenShotAdapter.PhotoViewHolder> {

    public Context context;
    public ArrayList<ManagerPhoto> data;
    public boolean selectMode;

    public ScreenShotAdapter2(Context context, ArrayList<ManagerPhoto> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Returns the live list, so callers read the flags set by taps straight from it.
     */
    public ArrayList<ManagerPhoto> getData() {
        return data;
    }

    public void setData(ArrayList<ManagerPhoto> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ScreenShotAdapter.PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScreenShotAdapter.PhotoViewHolder holder = new ScreenShotAdapter.PhotoViewHolder(LayoutGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // Negative when the holder is no longer bound to an item; the tap is then dropped.
                if (position < 0) {
                    return;
                }
                if (selectMode) {
                    data.get(position).flag = !data.get(position).flag;
                    notifyItemChanged(position);
                    return;
                }
                ArrayList<String> urls = new ArrayList<>();
                for (ManagerPhoto photo : data) {
                    urls.add(photo.url);
                }
                // The cast needs the adapter to have been built with an Activity context.
                LookGameScreenShotsActivity.launch((Activity) context, position, urls, false);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenShotAdapter.PhotoViewHolder holder, int position) {
        // selectMode is passed as the holder's manage mode, which shows the checkbox and, for
        // flagged photos, the mask.
        holder.bind(context, data.get(position), selectMode);
    }
}
