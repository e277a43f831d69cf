/*
 * View callback, extending BaseView, that receives a MoreDeviceInfo result.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.MoreDeviceInfo;

public interface MoreDeviceInfoListener extends BaseView {

    void onDeviceInfo(MoreDeviceInfo moreDeviceInfo);
}
