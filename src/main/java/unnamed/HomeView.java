/*
 * Callback through which HomePresenter delivers the loaded banner.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.Banner;

public interface HomeView extends BaseView {

    void showBanner(Banner banner);
}
