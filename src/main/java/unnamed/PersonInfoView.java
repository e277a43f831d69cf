/*
 * Callbacks a personal-info screen receives: a token, an uploaded avatar path, the address list
 * and a logout result.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.AddressListOutData;
import com.mellelia.ayaspace.api.bean.TokenUserid;

public interface PersonInfoView extends BaseView {

    void onTokenSuccess(TokenUserid tokenUserid);

    void onAvatarUploaded(String avatar_path);

    void onAddressList(AddressListOutData addressList);

    void onLogoutSuccess();
}
