package unnamed;

import com.gyf.immersionbar.BarHide;

/** The bar states hideBar(..) takes. */
public class WindowFlags {
    public static final BarHide FLAG_HIDE_STATUS_BAR = BarHide.FLAG_HIDE_STATUS_BAR;
    public static final BarHide FLAG_SHOW_BAR = BarHide.FLAG_SHOW_BAR;
}
