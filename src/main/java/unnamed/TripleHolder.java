/*
 * Holds the first three entries of an Item array in final fields, each exposed through a getter.
 */
package unnamed;

public final class TripleHolder {
    public final Item first;
    public final Item second;
    public final Item third;

    public TripleHolder(Item items[]) {
        super();
        // The array needs at least three entries; any extras are ignored.
        this.first = items[0];
        this.second = items[1];
        this.third = items[2];
    }

    public Item getFirst() {
        return first;
    }

    public Item getSecond() {
        return second;
    }

    public Item getThird() {
        return third;
    }
}
