/*
 * Reports a tapped list item together with its position.
 */
package unnamed;

public interface OnItemClickCallback {

    void onItemClick(Object item, int position);
}
