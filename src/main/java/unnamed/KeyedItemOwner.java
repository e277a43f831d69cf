package unnamed;

/** The type of KeyedItem's owner and children; nothing reads a member of it. */
public class KeyedItemOwner {
}
