/*
 * Callbacks that SpacePresenter drives: space info and order info, the order count as badge text,
 * a url to open, the end of a space load, and failures, where onError carries the code and message
 * and onRequestFailed carries nothing.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.OrderInfo;
import com.mellelia.ayaspace.api.bean.Space;

/** What SpaceFragment shows for its presenter. */
public interface SpaceView extends BaseView {

    void showSpaceInfo(Space space);

    void showLoadingFailed();

    void showBadgeText(String text);

    void onRequestFailed();

    void openUrl(String url);

    void onLoadComplete();

    void onError(Throwable e, int code, String msg);

    void showOrderInfo(OrderInfo orderInfo);
}
