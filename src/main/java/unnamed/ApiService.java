package unnamed;

import com.mellelia.ayaspace.api.bean.BaseResponse;

public class ApiService {

    /** Whether the notice box has something new (get-box-state). */
    public static ApiCall<BaseResponse<Boolean>> fetchFlag(String language) {
        return ServiceFactory.getInstance().create(ApiConfig.baseUrl).fetchBoxState(language);
    }
}
