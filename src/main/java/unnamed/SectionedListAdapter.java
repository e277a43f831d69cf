/*
 * Lists Country entries with a letter header above the first entry of each letter group, and
 * answers fast-scroll section queries. A section is the character code of an entry's sortLetter
 * first character; getPositionForSection scans for the first entry whose upper-cased first
 * character has that code, and getView shows the header only on that entry. Null lists are
 * replaced by empty ones.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mellelia.ayaspace.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SectionedListAdapter extends BaseAdapter implements
        SectionIndexer {

    public Context context;
    public List<Country> items;

    public SectionedListAdapter(Context context, List<Country> items) {
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<>();
        }else {
            this.items = items;
        }
    }

    public void setItems(List<Country> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        }else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // The '*' section always maps to the top row, so only position 0 can show a '*' header.
        if (section == 42) {// the '*' sign
            return 0;
        } else {
            // Linear scan returning the first match, or -1 when none: with sortLetters A, A, B,
            // section 66 ('B') returns 2.
            for (int i = 0; i < getCount(); i++) {
                String item = items.get(i).sortLetter;

                if (item.toUpperCase(Locale.CHINESE).charAt(0) == section)
                    return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // No upper-casing here, so sortLetter should start with an upper-case letter: for "a" this
        // returns 97, the scan compares upper-cased 'A' (65), and that header never shows; an
        // empty sortLetter throws.
        return items.get(position).sortLetter.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        View rowView = convertView;
        Country item = items.get(position);
        if (rowView == null) {
            itemViewHolder = new ItemViewHolder();
            // Inflated once per new row with its views cached in the tag, so recycled rows skip
            // the lookups.
            rowView = LayoutInflater.from(context).inflate(R.layout.region_item, null);
            itemViewHolder.sectionTitle = (TextView) rowView.findViewById(R.id.id_region_item_section_title);
            itemViewHolder.nameText = (TextView) rowView.findViewById(R.id.id_region_item_name_text);
            itemViewHolder.detailText = (TextView) rowView.findViewById(R.id.id_region_item_detail_text);
            rowView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) rowView.getTag();
        }

        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            itemViewHolder.sectionTitle.setVisibility(View.VISIBLE);
            itemViewHolder.sectionTitle.setText(item.sortLetter);
        } else {
            itemViewHolder.sectionTitle.setVisibility(View.GONE);
        }
        itemViewHolder.nameText.setText(items.get(position).name);
        itemViewHolder.detailText.setText(items.get(position).detail);
        return rowView;
    }

    public static class ItemViewHolder{
        public TextView sectionTitle;
        public TextView nameText;
        public TextView detailText;
    }
}
