package unnamed;

import com.mellelia.ayaspace.api.bean.ConfigDetailBean;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;

import java.util.ArrayList;

/** ConfigDetailActivity: one config, its like/collect state, pushing it to devices, making a new one from it. */
public interface ConfigDetailView extends BaseView {

    void showConfigDetail(ConfigDetailBean bean);

    void showToast(String msg);

    void resetLikeIcon(String msg);

    void resetCollectIcon(String msg);

    void showDevices(ArrayList<DevicesDataBean> devices);

    void onLoadFailed(String msg);

    void openCreateConfig(ConfigDetailModleBean configDetailModleBean);
}
