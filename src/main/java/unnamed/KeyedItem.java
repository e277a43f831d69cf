/*
 * Holds a key, title, owner and child owners; equals compares titles ignoring case and falls back
 * to identity for other types.
 */
package unnamed;

import java.util.List;

/**
 * @ClassName: KeyedItem
 */
public class KeyedItem {

    public String key;
    public String title;
    public KeyedItemOwner owner;
    public List<KeyedItemOwner> children;

    @Override
    public boolean equals(Object o) {
        KeyedItem temp;
        try {
            temp = (KeyedItem) o;
        } catch (ClassCastException e) {
            e.printStackTrace();
            return super.equals(o);
        }
        return title.equalsIgnoreCase(temp.title);
    }


}
