/*
 * Shows review articles in a RecyclerView as one header view, a row per article, and a footer.
 * Positions are offset by the header: article i sits at position i+1 and the footer is last, so an
 * empty list still has two positions, 0 and 1. The screen owns the articles list and adds pages to
 * it. setHasMore picks the footer's state, and notifying the adapter is left to the screen.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.Artical;
import com.mellelia.ayaspace.databinding.ItemProducttestarticalBinding;
import com.mellelia.ayaspace.databinding.LoadmoreBinding;

import java.util.ArrayList;

/**
 * 评测文章列表adapter：第0项为页头，末项为加载更多/没有更多；点击回调交出文章
 */
public class ProductTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0, TYPE_ITEM = 1, TYPE_FOOTER = 2;

    public Context context;
    public ArrayList<Artical.ListBean> articles;
    public View headerView;
    /**
     * Read only when the footer binds, so a change shows only after the footer is bound again.
     */
    public boolean hasMore = true;
    public OnItemClickCallback callback;

    /** articles is the screen's list: it adds each page to it and calls notifyDataSetChanged */
    public ProductTestAdapter(Context context, ArrayList<Artical.ListBean> articles) {
        this.context = context;
        this.articles = articles;
    }

    public void setOnItemClickListener(OnItemClickCallback callback) {
        this.callback = callback;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /** Sets the header; the first page arrives in the screen's list */
    public void setHeaderAndData(View headerView, ArrayList firstPage) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Header plus footer: 4 articles give 6 positions, with the rows at 1 through 4.
        return articles.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The screen's single header view is given full width and wrap-content height before
            // it is wrapped in a holder.
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(LoadmoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        ArticleViewHolder holder = new ArticleViewHolder(ItemProducttestarticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Taken when clicked so the index matches the current list; -1 from an unbound
                // holder and 0 from the header both fail the check.
                int position = holder.getAdapterPosition();
                if (callback != null && position > 0) {
                    // The article itself is handed over, found one index below its position
                    // because of the header; the position passed still counts the header.
                    callback.onItemClick(articles.get(position - 1), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(hasMore);
        } else if (holder instanceof ArticleViewHolder) {
            // Row content comes from the article's nested data object; position 1 reads articles
            // index 0.
            Artical.DataBean data = articles.get(position - 1).getData();
            ItemProducttestarticalBinding binding = ((ArticleViewHolder) holder).binding;
            // With no data object, the row's views are not touched and keep whatever they were
            // last set to.
            if (data != null) {
                binding.title.setText(data.getTitle());
                binding.subtitle.setText(data.getSummary());
                binding.authorname.setText(data.getAuthor());
                ImageLoader.load(context, data.getCover(), binding.headphoto, R.drawable.default_pic_bg);
            }
        }
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        public ItemProducttestarticalBinding binding;

        public ArticleViewHolder(ItemProducttestarticalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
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
            // true shows the spinner and the loading text; false hides it and shows the no-more
            // text.
            binding.progressBar.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            binding.textView.setText(hasMore ? R.string.ceo_talks_loading : R.string.ceo_talks_no_more);
        }
    }
}
