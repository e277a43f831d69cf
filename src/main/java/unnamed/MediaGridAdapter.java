/*
 * Shows a product's media as a grid of thumbnails, each loaded from imgUrl, and puts the play icon
 * on any entry with a non-empty mediaUrl. Taps are reported to the listener by position only, so
 * the owner looks the entry up in its own list to decide what to open. setData keeps the given
 * list itself and redraws every row.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ProductDetailBean;
import com.mellelia.ayaspace.databinding.ItemTopicInnerImg01Binding;

import java.util.ArrayList;

/**
 * 商品详情页视频/图片网格adapter，有视频地址的显示播放图标
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.ViewHolder> {

    public ArrayList<ProductDetailBean.MediaListDTO> items;
    public OnItemClickListener listener;

    public MediaGridAdapter(ArrayList<ProductDetailBean.MediaListDTO> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<ProductDetailBean.MediaListDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemTopicInnerImg01Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    // getAdapterPosition is passed on unchecked, so the listener can receive
                    // NO_POSITION (-1) for a holder that no longer has a position.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductDetailBean.MediaListDTO item = items.get(position);
        // TextUtils.isEmpty treats null and "" alike, so both hide the icon; it is set on each
        // bind because recycled rows would otherwise keep the previous item's icon.
        holder.binding.ivPlay.setVisibility(TextUtils.isEmpty(item.getMediaUrl()) ? View.GONE : View.VISIBLE);
        ImageLoader.load(holder.itemView.getContext(), item.getImgUrl(), holder.binding.ivImg, R.drawable.default_pic_bg);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTopicInnerImg01Binding binding;

        public ViewHolder(ItemTopicInnerImg01Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
