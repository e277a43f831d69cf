package unnamed;

/** The push alias of no signed-in user: the region's head ("cn_" at home, "en_" abroad) and user id 0. */
public class AliasProvider {
    public static String getAlias() {
        return (AccountUtils.isDomestic() ? "cn_" : "en_") + "0";
    }
}
