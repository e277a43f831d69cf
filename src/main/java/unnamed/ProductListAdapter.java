/*
 * Shows a product list in a RecyclerView as one header view, a row per product, and a footer.
 * Positions are offset by the header: product i sits at position i+1 and the footer is always
 * last, so an empty list still has positions 0 and 1. The screen owns the list and the paging: it
 * adds pages, sets hasMore for the footer, and notifies the adapter.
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
import com.mellelia.ayaspace.api.bean.ProductPojo;
import com.mellelia.ayaspace.databinding.LoadmoreBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表adapter：第0项为页头，末项为加载更多/没有更多；点击回调的 position 含页头
 */
public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0, TYPE_ITEM = 1, TYPE_FOOTER = 2;

    public Context context;
    public ArrayList<ProductPojo.DataBean> products;
    public View headerView;
    /**
     * Read only when the footer binds; setHasMore does not notify, so the footer changes on its
     * next bind.
     */
    public boolean hasMore = true;
    public OnItemClickCallback callback;

    /** products is the screen's list: it adds each page to it and calls notifyDataSetChanged */
    public ProductListAdapter(Context context, ArrayList<ProductPojo.DataBean> products) {
        this.context = context;
        this.products = products;
    }

    public void setOnItemClickListener(OnItemClickCallback callback) {
        this.callback = callback;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /** Sets the header; the first page arrives in the screen's list */
    public void setHeaderAndData(View headerView, List<ProductPojo.DataBean> firstPage) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One for the header and one for the footer: 3 products give 5 positions, with 0 the
        // header, 1 to 3 the rows and 4 the footer.
        return products.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header is the screen's single view, given full width and wrap-content height
            // before it is wrapped in a holder.
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(LoadmoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        ProductViewHolder holder = new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Read at click time rather than bind time, so the index matches the current list;
                // NO_POSITION (-1) from an unbound holder fails the check below, as does the
                // header's 0.
                int position = holder.getAdapterPosition();
                if (callback != null && position > 0) {
                    // Subtracts one for the header to index products, while the position passed on
                    // still counts it, so a click on the first product reports 1.
                    callback.onItemClick(products.get(position - 1), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(hasMore);
        } else if (holder instanceof ProductViewHolder) {
            // Position 1 reads products index 0; header and footer holders never reach this
            // branch.
            ProductPojo.DataBean product = products.get(position - 1);
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            productHolder.name.setText(product.getName());
            ImageLoader.load(context, product.getCover(), productHolder.cover, R.drawable.default_pic_bg);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView name;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_product_cover);
            name = itemView.findViewById(R.id.tv_product_name);
        }
    }

    /** 加载更多/没有更多 */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public LoadmoreBinding binding;

        public FooterViewHolder(LoadmoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(boolean hasMore) {
            // true shows the spinner with the loading text; false hides the spinner and shows the
            // no-more text.
            binding.progressBar.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            binding.textView.setText(hasMore ? R.string.ceo_talks_loading : R.string.ceo_talks_no_more);
        }
    }
}
