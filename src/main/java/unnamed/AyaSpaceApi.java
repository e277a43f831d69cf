/*
 * Declares the Retrofit endpoints the app calls on its backend: login and captcha, user profile
 * and devices, games and their configuration records, community posts and comments, shop addresses
 * and orders, and media lookups. At call time Retrofit turns each method into an HTTP request.
 * Most methods send form-encoded POST fields; a few send JSON bodies, multipart parts, GET queries
 * or a caller-supplied URL. Every method returns an ApiCall wrapping a BaseResponse of the payload
 * type, so the Retrofit instance that builds this interface needs a call adapter that yields
 * ApiCall and a converter for those beans. Every fixed path starts with a slash, so it resolves
 * from the host root rather than from any path inside the base URL. Several endpoints are reached
 * by more than one method, each with its own fields or result type.
 */
package unnamed;

import okhttp3.RequestBody;
import com.mellelia.ayaspace.api.bean.AddressListOutData;
import com.mellelia.ayaspace.api.bean.AfterLoginData;
import com.mellelia.ayaspace.api.bean.AfterOprationAddressData;
import com.mellelia.ayaspace.api.bean.AfterSaleProblem;
import com.mellelia.ayaspace.api.bean.ArtWallBean;
import com.mellelia.ayaspace.api.bean.Artical;
import com.mellelia.ayaspace.api.bean.ArticleDetailBean;
import com.mellelia.ayaspace.api.bean.Banner;
import com.mellelia.ayaspace.api.bean.BaseResponse;
import com.mellelia.ayaspace.api.bean.BindDeviceResponse;
import com.mellelia.ayaspace.api.bean.CeoTalkMessage;
import com.mellelia.ayaspace.api.bean.CommentLikeListBean;
import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.CommentReplayListBean;
import com.mellelia.ayaspace.api.bean.CommonResult;
import com.mellelia.ayaspace.api.bean.CommunityAllHeaderBean;
import com.mellelia.ayaspace.api.bean.CommunityExploreBean;
import com.mellelia.ayaspace.api.bean.CommunityTopicBean;
import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;
import com.mellelia.ayaspace.api.bean.ConfigDetailBean;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.ConfigFileBean;
import com.mellelia.ayaspace.api.bean.ConfigListDataBean;
import com.mellelia.ayaspace.api.bean.ContributeData;
import com.mellelia.ayaspace.api.bean.CreateCommentBean;
import com.mellelia.ayaspace.api.bean.CreateConfigDoneBean;
import com.mellelia.ayaspace.api.bean.CreatePostsBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.EmailCodeBean;
import com.mellelia.ayaspace.api.bean.GameData;
import com.mellelia.ayaspace.api.bean.GameDataBean;
import com.mellelia.ayaspace.api.bean.GameDetail;
import com.mellelia.ayaspace.api.bean.GameItem;
import com.mellelia.ayaspace.api.bean.GetCode;
import com.mellelia.ayaspace.api.bean.MomentBean;
import com.mellelia.ayaspace.api.bean.MoreDeviceInfo;
import com.mellelia.ayaspace.api.bean.NoticeBoxBean;
import com.mellelia.ayaspace.api.bean.NoticeInnerBean;
import com.mellelia.ayaspace.api.bean.OrderInfo;
import com.mellelia.ayaspace.api.bean.ProductBackGround;
import com.mellelia.ayaspace.api.bean.ProductDetailBean;
import com.mellelia.ayaspace.api.bean.ProductImageBean;
import com.mellelia.ayaspace.api.bean.ProductInfoBean;
import com.mellelia.ayaspace.api.bean.ProductLableBean;
import com.mellelia.ayaspace.api.bean.ProductPojo;
import com.mellelia.ayaspace.api.bean.ScreenShot;
import com.mellelia.ayaspace.api.bean.SingleStringFeild;
import com.mellelia.ayaspace.api.bean.Space;
import com.mellelia.ayaspace.api.bean.TestVideoInfo;
import com.mellelia.ayaspace.api.bean.TokenUserid;
import com.mellelia.ayaspace.api.bean.TopicCommendBean;
import com.mellelia.ayaspace.api.bean.TopicDetailBean;
import com.mellelia.ayaspace.api.bean.TopicInfoListBean;
import com.mellelia.ayaspace.api.bean.VideoBean;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Aya Space backend API 汇总接口
 */
public interface AyaSpaceApi {

    /**
     * 首页/背景等素材接口
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-background")
    ApiCall<BaseResponse<ProductBackGround>> fetchBackground(@Field("time") String timestamp, @Query("app") String appVersion);

    /**
     * The page number travels as a string form field, so the caller chooses its format. Unlike
     * fetchBackground, this request adds no app query parameter.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-product-list")
    ApiCall<BaseResponse<ProductPojo>> fetchProducts(@Field("page") String page); // 产品列表（ProductListActivity）

    /**
     * Retrofit sends each element of images as its own images field, so an empty array adds none
     * and a null array drops the field. contact is a primitive, so it is always sent as true or
     * false.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/add-suggest")
    ApiCall<BaseResponse<String>> addSuggest(@Field("type") String type,
                                             @Field("content") String content,
                                             @Field("images") String[] images,
                                             @Field("phone") String phone,
                                             @Field("version") String version,
                                             @Field("device") String device,
                                             @Field("contact") boolean contact); // 提交意见反馈

    /**
     * Uses the same array and boolean encoding as addSuggest, but posts title, gameParameter and
     * tips in place of contact details. anonymous always goes out as true or false.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/add-note")
    ApiCall<BaseResponse<String>> submitNote(@Field("type") String type,
                                             @Field("content") String content,
                                             @Field("images") String[] images,
                                             @Field("title") String title,
                                             @Field("gameParameter") String gameParameter,
                                             @Field("tips") String tips,
                                             @Field("anonymous") boolean anonymous); // 提交笔记 (TakeNoteFeedActivity)

    /**
     * Sends only the language field. If language is null, Retrofit leaves it out and the form body
     * is empty.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-banner")
    ApiCall<BaseResponse<Banner>> fetchBanner(@Field("language") String language); // 拉取首页banner

    /**
     * Each map entry becomes one multipart part named by its key, so the caller supplies the part
     * names and their RequestBody content. This path sits under /user, not the backend prefix.
     */
    @Multipart
    @POST("/user/uploadUserAvatar")
    ApiCall<BaseResponse<String>> uploadAvatar(@PartMap Map<String, RequestBody> params); // 上传头像

    /**
     * Binds by device name and language only. uploadDevice posts full hardware identifiers and
     * custom ranges to a separate endpoint.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/bind-device")
    ApiCall<BaseResponse<String>> bindDevice(@Field("deviceName") String deviceName, @Field("language") String language); // 绑定设备


    /**
     * The shop endpoints pick their action through the service query already in the path. They
     * identify the user with the user_id and token form fields supplied by the caller.
     */
    @FormUrlEncoded
    @POST("/apishop/?service=App.User.addressDeleteApi")
    ApiCall<BaseResponse<AfterOprationAddressData>> deleteAddress(@Field("user_id") String userId,
                                                                  @Field("token") String token,
                                                                  @Field("id") String id); // 删除收货地址

    /**
     * Follows the same shop service pattern and user_id/token pair as deleteAddress.
     */
    @FormUrlEncoded
    @POST("/apishop/?service=App.User.addressListApi")
    ApiCall<BaseResponse<AddressListOutData>> fetchAddressList(@Field("user_id") String userId,
                                                               @Field("token") String token); // 收货地址列表

    /**
     * Posts to the backend space logout endpoint. logoutApp is a different call to the login
     * service and returns a CommonResult rather than a string.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/logout")
    ApiCall<BaseResponse<String>> logout(@Field("language") String language); // 登出

    /**
     * Uses the shop service query with user_id and token, like the address calls, and returns a
     * SingleStringFeild.
     */
    @FormUrlEncoded
    @POST("/apishop/?service=App.Order.orderCountApi")
    ApiCall<BaseResponse<SingleStringFeild>> fetchOrderCount(@Field("user_id") String userId, @Field("token") String token); // 订单统计

    /**
     * One of three methods that post to user-private, each with its own field set. This one
     * carries cover and likeGameId, and any null argument is left out of the body.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/user-private")
    ApiCall<BaseResponse<String>> saveUserPrivateLike(@Field("gameId") String gameId,
                                                      @Field("cover") String cover,
                                                      @Field("likeGameId") String likeGameId,
                                                      @Field("conType") String conType);

    /**
     * page and limit are passed through as text, so numbering and page size are whatever the
     * caller formats.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-topic-info-list")
    ApiCall<BaseResponse<TopicInfoListBean>> fetchTopicInfoList(@Field("type") String type,
                                                               @Field("page") String page,
                                                               @Field("limit") String limit); // 专栏列表

    /**
     * isApp is sent as the text true or false. The payload is a bare list rather than a wrapper
     * bean.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-evaluating")
    ApiCall<BaseResponse<ArrayList<TestVideoInfo>>> fetchEvaluating(@Field("app") boolean isApp, @Field("page") String page); // 视频评测

    /**
     * The converter serializes the whole CreatePostsBean into the request body, and the declared
     * Content-Type marks it as JSON, so the converter must produce JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/backend/ios/ios-space/create-posts")
    ApiCall<BaseResponse<String>> createPost(@Body CreatePostsBean body);

    /**
     * A GET whose theme id is fixed in the path. Both arguments become query parameters: isApp is
     * written as true or false, and a null page is omitted.
     */
    @GET("/theme/6")
    ApiCall<BaseResponse<Artical>> fetchArticle(@Query("app") boolean isApp, @Query("page") String page);

    /**
     * Fetches playback info with videoId as a query parameter. Unlike most calls here, this path
     * is under /api/v1.
     */
    @GET("/api/v1/video/getplayinfo")
    ApiCall<BaseResponse<VideoBean>> fetchVideoInfo(@Query("videoId") String videoId);

    /**
     * Pages the like list for one card, with cardId, page and limit as string fields.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-card-comment-like-list")
    ApiCall<BaseResponse<CommentLikeListBean>> fetchCommentLikes(@Field("cardId") String cardId,
                                                                 @Field("page") String page,
                                                                 @Field("limit") String limit);

    /**
     * The form names differ from the Java names: code is sent as captcha_check and prefix as
     * phone_prefix.
     */
    @FormUrlEncoded
    @POST("/login/fastlogin")
    ApiCall<BaseResponse<AfterLoginData>> loginByPhone(@Field("phone") String phone,
                                 @Field("captcha_check") String code,
                                 @Field("phone_prefix") String prefix); // 手机号登录

    /**
     * Pages the moment feed by language, page and limit.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/moment")
    ApiCall<BaseResponse<MomentBean>> fetchMoments(@Field("language") String language,
                                                   @Field("page") String page,
                                                   @Field("limit") String limit);

    /**
     * Sends only the label id. addProductLabelImage posts to the separate add-product-lable path
     * with product, image type and content.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/product-lable-add")
    ApiCall<BaseResponse<String>> addProductLabel(@Field("id") String id); // 产品标签添加

    /**
     * entrance is the only field. fetchCommunityBody parses into the same CommunityAllHeaderBean
     * and also sends type and paging fields.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/community-all-header")
    ApiCall<BaseResponse<CommunityAllHeaderBean>> fetchCommunityHeader(@Field("entrance") String entrance);

    /**
     * Sends the config id together with the game and device ids as three string fields.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/push-aya-db-config")
    ApiCall<BaseResponse<String>> pushConfigDb(@Field("adcId") String adcId,
                                               @Field("gameId") String gameId,
                                               @Field("deviceId") String deviceId);

    /**
     * Returns the problem list directly. isApp is a primitive, so it is always present in the
     * form.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-problem")
    ApiCall<BaseResponse<ArrayList<AfterSaleProblem>>> fetchAfterSaleProblems(@Field("app") boolean isApp);

    /**
     * Sends type together with page and limit. fetchNoticeBox calls the -index variant of this
     * path.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-messages-list")
    ApiCall<BaseResponse<ArrayList<NoticeInnerBean>>> fetchMessages(@Field("type") String type,
                                                                   @Field("page") String page,
                                                                   @Field("limit") String limit);

    /**
     * Parses into the same CommunityAllHeaderBean as fetchCommunityHeader, so both responses share
     * one shape. This call adds type and paging.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/community-all-body")
    ApiCall<BaseResponse<CommunityAllHeaderBean>> fetchCommunityBody(@Field("entrance") String entrance,
                                                                    @Field("type") String type,
                                                                    @Field("page") String page,
                                                                    @Field("limit") String limit);

    /**
     * Pages recommended community topics by language.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-community-recommend")
    ApiCall<BaseResponse<CommunityTopicBean>> fetchCommunityRecommend(@Field("language") String language,
                                                                      @Field("page") String page,
                                                                      @Field("limit") String limit);

    /**
     * Sends only adcId. likeConfig posts the same single field to a different endpoint.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/collection-aya-db-config")
    ApiCall<BaseResponse<String>> collectConfig(@Field("adcId") String adcId);

    /**
     * Every setting, including numeric ones such as tdp, fps and the TDP range, is passed as a
     * string, so the caller formats the numbers. deviceList and parameter are single strings, so
     * any list or structure inside them must already be encoded. The result is a
     * CreateConfigDoneBean rather than a plain string.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/add-aya-db-config")
    ApiCall<BaseResponse<CreateConfigDoneBean>> addConfig(@Field("gameId") String gameId,
                                                          @Field("name") String name,
                                                          @Field("deviceList") String deviceList,
                                                          @Field("system") String system,
                                                          @Field("maxTdp") String maxTdp,
                                                          @Field("minTdp") String minTdp,
                                                          @Field("tdp") String tdp,
                                                          @Field("powerSet") String powerSet,
                                                          @Field("fps") String fps,
                                                          @Field("shock") String shock,
                                                          @Field("resolvingPower") String resolvingPower,
                                                          @Field("parameter") String parameter);

    /**
     * Identifies the target by cardId alone and sends type and content with it.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/complaint")
    ApiCall<BaseResponse<String>> submitComplaint(@Field("type") String type,
                                                  @Field("cardId") String cardId,
                                                  @Field("content") String content);

    /**
     * Sends topic and type with page and limit, and parses the result into TopicCommendBean.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-topic-list")
    ApiCall<BaseResponse<TopicCommendBean>> fetchTopicList(@Field("topic") String topic,
                                                          @Field("type") String type,
                                                          @Field("page") String page,
                                                          @Field("limit") String limit);

    /**
     * The fixed app=true query is part of the path. random goes out as authentication and phone as
     * formName. fetchCaptchaCode posts the same two fields to the same endpoint.
     */
    @FormUrlEncoded
    @POST("/captcha?app=true")
    ApiCall<BaseResponse<GetCode>> fetchCaptcha(@Field("authentication") String random,
                                                @Field("formName") String phone); // 获取验证码

    /**
     * Sends adcId and returns the device list directly.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-user-device")
    ApiCall<BaseResponse<ArrayList<DevicesDataBean>>> fetchUserDevices(@Field("adcId") String adcId); // 拉取用户设备

    /**
     * language is the only field.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-community-explore")
    ApiCall<BaseResponse<CommunityExploreBean>> fetchCommunityExplore(@Field("language") String language);

    /**
     * Sends the device id alone, to a different endpoint from bindDevice and uploadDevice.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/unbound-device")
    ApiCall<BaseResponse<String>> unbindDevice(@Field("deviceId") String deviceId); // 解绑设备

    /**
     * Sends gameId and returns ContributeData.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/check-user-contribute")
    ApiCall<BaseResponse<ContributeData>> checkContribute(@Field("gameId") String gameId);

    /**
     * Shares get-index with fetchIndexTalksApp but also sends homeWallType as type. If
     * homeWallType is null, that field is dropped and the request matches the one
     * fetchIndexTalksApp sends.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-index")
    ApiCall<BaseResponse<ArrayList<CeoTalkMessage.CeotalkBean>>> fetchIndexTalks(@Field("app") String app,
                                                                                @Field("page") String page,
                                                                                @Field("limit") String limit,
                                                                                @Field("type") String homeWallType); // 首页瀑布流数据

    /**
     * The data is a boxed Boolean, so unboxing it throws a NullPointerException if the parsed
     * value is null.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-box-state")
    ApiCall<BaseResponse<Boolean>> fetchBoxState(@Field("language") String language); // 拉取box状态

    /**
     * Pages the art wall for one game, sending type along with gameId, page and limit.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/look-game-art-wall")
    ApiCall<BaseResponse<ArrayList<ArtWallBean>>> fetchArtWall(@Field("gameId") String gameId,
                                                                @Field("page") String page,
                                                                @Field("limit") String limit,
                                                               @Field("type") String type);

    /**
     * No path is declared. The caller passes the URL, and Retrofit resolves it against the base
     * URL, so an absolute URL replaces the base host entirely.
     */
    @GET
    ApiCall<BaseResponse<ArticleDetailBean>> fetchArticleDetail(@Url String url);

    /**
     * limit comes before page here, while fetchCommentReplies takes page before limit. Callers
     * must follow each method's argument order.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-card-comment")
    ApiCall<BaseResponse<CommentListBean>> fetchComments(@Field("cardId") String cardId,
                                                          @Field("order") String order,
                                                          @Field("limit") String limit,
                                                          @Field("page") String page);

    /**
     * Same JSON body pattern as createPost: the converter serializes CreateCommentBean, and the
     * header marks it as JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/backend/ios/ios-space/create-comment")
    ApiCall<BaseResponse<String>> createComment(@Body CreateCommentBean body);

    /**
     * app=true is fixed in the path, and only gameId is posted.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/look-myself-game-info?app=true")
    ApiCall<BaseResponse<GameDetail>> fetchMyGameInfo(@Field("gameId") String gameId);

    /**
     * Lives under /user rather than the backend prefix and sends only the new name.
     */
    @FormUrlEncoded
    @POST("/user/user/edit-user-name")
    ApiCall<BaseResponse<String>> editUserName(@Field("username") String username); // 修改昵称

    /**
     * type and cardId are the only fields.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/change-spoiler-state")
    ApiCall<BaseResponse<String>> changeSpoilerState(@Field("type") String type,
                                                    @Field("cardId") String cardId); // 更新防剧透状态

    /**
     * Sends gameId together with privateId.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/user-contribution")
    ApiCall<BaseResponse<String>> submitUserContribution(@Field("gameId") String gameId,
                                                          @Field("privateId") String privateId); // 提交用户贡献

    /**
     * Sends cardId and type.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/posts-like")
    ApiCall<BaseResponse<String>> likePost(@Field("cardId") String cardId, @Field("type") String type);

    /**
     * Parses the result into ConfigDetailModleBean. fetchConfigDetail sends the same adcId to
     * another endpoint and gets a different type.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/aya-db-config-info-done")
    ApiCall<BaseResponse<ConfigDetailModleBean>> fetchConfigDetailModel(@Field("adcId") String adcId);

    /**
     * isApp is sent as true or false, and the id comes back as a string.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-user-id")
    ApiCall<BaseResponse<String>> fetchUserId(@Field("app") boolean isApp); // 获取用户ID

    /**
     * Sends gameRoute and gameId.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/user-bind-game")
    ApiCall<BaseResponse<String>> bindGame(@Field("gameRoute") String gameRoute,
                                           @Field("gameId") String gameId); // 绑定游戏

    /**
     * As in loginByPhone, the code goes out as captcha_check. fetchEmailCode posts to captchaEmail
     * with the email as formName.
     */
    @FormUrlEncoded
    @POST("/login/emaillogin")
    ApiCall<BaseResponse<AfterLoginData>> loginByEmail(@Field("email") String email,
                                                      @Field("captcha_check") String captchaCheck); // 邮箱登录

    /**
     * Sends a single adcId field, like collectConfig.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/user-like-aya-db-config")
    ApiCall<BaseResponse<String>> likeConfig(@Field("adcId") String adcId);

    /**
     * The second user-private variant: it sends title, gameIntroduce and likeGameId instead of the
     * cover sent by saveUserPrivateLike.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/user-private")
    ApiCall<BaseResponse<String>> createUserPrivateGame(@Field("gameId") String gameId,
                                                        @Field("title") String title,
                                                        @Field("gameIntroduce") String gameIntroduce,
                                                        @Field("likeGameId") String likeGameId,
                                                        @Field("conType") String conType);

    /**
     * Calls the -index variant of the message list path and gets a NoticeBoxBean instead of a
     * list.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-messages-list-index")
    ApiCall<BaseResponse<NoticeBoxBean>> fetchNoticeBox(@Field("language") String language);

    /**
     * Under /user like editUserName, and sends only the introduce text.
     */
    @FormUrlEncoded
    @POST("/user/user/edit-user-introduce")
    ApiCall<BaseResponse<String>> editUserIntroduce(@Field("introduce") String introduce); // 修改简介

    /**
     * app=true is already in the path, and app is also sent as a form field, so the server
     * receives app once in the query and once in the body.
     */
    @FormUrlEncoded
    @POST("/login/login/logout?app=true")
    ApiCall<BaseResponse<CommonResult>> logoutApp(@Field("app") String app); // 登出

    /**
     * Sends the same request as fetchCaptcha; only the Java parameter names differ, and here the
     * second value is an email.
     */
    @FormUrlEncoded
    @POST("/captcha?app=true")
    ApiCall<BaseResponse<GetCode>> fetchCaptchaCode(@Field("authentication") String auth,
                                                    @Field("formName") String email); // 获取验证码

    /**
     * Posts productId, imgType and content to add-product-lable.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/add-product-lable")
    ApiCall<BaseResponse<String>> addProductLabelImage(@Field("productId") String productId,
                                                       @Field("imgType") String imgType,
                                                       @Field("content") String content);

    /**
     * fetchTopicDetail also uses get-card-info. Both send only cardId, and the response is parsed
     * into ProductDetailBean here and TopicDetailBean there, so the caller's choice of method
     * decides the shape.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-card-info")
    ApiCall<BaseResponse<ProductDetailBean>> fetchProductDetail(@Field("cardId") String cardId);

    /**
     * The Java parameter userId is sent as likeUserId.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/user-do-like")
    ApiCall<BaseResponse<String>> doLikeUser(@Field("likeUserId") String userId);

    /**
     * Returns the image list directly for one productId.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-product-lable-img-list")
    ApiCall<BaseResponse<ArrayList<ProductImageBean>>> fetchProductImages(@Field("productId") String productId);

    /**
     * Same endpoint and field as fetchProductDetail, parsed as TopicDetailBean.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-card-info")
    ApiCall<BaseResponse<TopicDetailBean>> fetchTopicDetail(@Field("cardId") String cardId);

    /**
     * Pages the whole config library using only page and limit.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-all-aya-db-config-list")
    ApiCall<BaseResponse<ConfigFileBean>> fetchAllConfigs(@Field("page") String page,
                                                          @Field("limit") String limit); // 中心配置库

    /**
     * Retrofit writes the four ints as decimal text; for example, a max of 30 goes out as
     * powerCustomMaxValue=30. They are primitives, so all four are always sent. The path fixes
     * app=true.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/user-upload-device?app=true")
    ApiCall<BaseResponse<BindDeviceResponse>> uploadDevice(@Field("deviceId") String deviceId,
                                                           @Field("deviceName") String deviceName,
                                                           @Field("pcid") String pcid,
                                                           @Field("bluetoothName") String bluetoothName,
                                                           @Field("mac") String mac,
                                                           @Field("powerCustomMaxValue") int powerCustomMaxValue,
                                                           @Field("powerCustomMinValue") int powerCustomMinValue,
                                                           @Field("vibrationCustomMaxValue") int vibrationCustomMaxValue,
                                                           @Field("vibrationCustomMinValue") int vibrationCustomMinValue);

    /**
     * Fetches the user's Space info by language.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-user-info")
    ApiCall<BaseResponse<Space>> fetchSpaceInfo(@Field("language") String language);

    /**
     * The third user-private variant: it sends cover, title, gameIntroduce and conType. images is
     * one string here, not an array as in submitNote, so several images must already be combined
     * into one value.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/user-private")
    ApiCall<BaseResponse<String>> updateUserPrivateGame(@Field("gameId") String gameId,
                                                        @Field("cover") String cover,
                                                        @Field("title") String title,
                                                        @Field("gameIntroduce") String gameIntroduce,
                                                        @Field("images") String images,
                                                        @Field("conType") String conType);

    /**
     * Sends adcId to get-adc-config-info and parses the result into ConfigDetailBean.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-adc-config-info")
    ApiCall<BaseResponse<ConfigDetailBean>> fetchConfigDetail(@Field("adcId") String adcId);

    /**
     * fetchMoreDeviceInfo calls the same get-device-info path. Both send the id as pcid but parse
     * into different beans; this one uses ProductInfoBean.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-device-info")
    ApiCall<BaseResponse<ProductInfoBean>> fetchProductInfo(@Field("pcid") String deviceId);

    /**
     * flag and completeFlag are sent under the form names state and completestate.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/look-myself-game")
    ApiCall<BaseResponse<ArrayList<GameItem>>> fetchMyGames(@Field("page") String page,
                                                            @Field("limit") String limit,
                                                            @Field("state") String flag,
                                                            @Field("completestate") String completeFlag);

    /**
     * Lists shop orders through the service query, sending status and page beside user_id and
     * token.
     */
    @FormUrlEncoded
    @POST("/apishop/?service=App.Order.orderlistActionApi")
    ApiCall<BaseResponse<OrderInfo>> fetchOrderList(@Field("user_id") String userId,
                                                   @Field("token") String token,
                                                   @Field("status") String status,
                                                   @Field("page") String page);

    /**
     * Same endpoint as fetchIndexTalks, but without the type field.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-index")
    ApiCall<BaseResponse<ArrayList<CeoTalkMessage.CeotalkBean>>> fetchIndexTalksApp(@Field("app") String app,
                                                                                   @Field("page") String page,
                                                                                   @Field("limit") String limit);

    /**
     * Posts to captchaEmail rather than captcha and returns an EmailCodeBean instead of GetCode.
     */
    @FormUrlEncoded
    @POST("/captchaEmail")
    ApiCall<BaseResponse<EmailCodeBean>> fetchEmailCode(@Field("authentication") String auth,
                                                        @Field("formName") String email); // 邮箱验证码

    /**
     * Sends language together with commentId.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/del-comment")
    ApiCall<BaseResponse<String>> deleteComment(@Field("language") String language,
                                                @Field("commentId") String commentId);

    /**
     * Takes page before limit, the reverse of fetchComments.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-card-comment-list")
    ApiCall<BaseResponse<CommentReplayListBean>> fetchCommentReplies(@Field("cardId") String cardId,
                                                                     @Field("order") String order,
                                                                     @Field("page") String page,
                                                                     @Field("limit") String limit);

    /**
     * isApp is the only field.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-user-screenshot")
    ApiCall<BaseResponse<ScreenShot>> fetchScreenShots(@Field("app") boolean isApp);

    /**
     * Takes no arguments, so the method itself adds nothing to the request beyond the path.
     */
    @GET("/store/StoreLogin")
    ApiCall<BaseResponse<TokenUserid>> storeLogin();

    /**
     * Sends title with paging to search-game. searchGameData posts a data field to the separate
     * serch-game path.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/search-game")
    ApiCall<BaseResponse<ArrayList<GameDataBean>>> searchGames(@Field("title") String title,
                                                              @Field("page") String page,
                                                              @Field("limit") String limit); // 搜索游戏

    /**
     * Sends gameId, type and collection as text, along with page and limit.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-game-aya-db-config-list")
    ApiCall<BaseResponse<ConfigListDataBean>> fetchGameConfigs(@Field("gameId") String gameId,
                                                               @Field("type") String type,
                                                               @Field("collection") String collection,
                                                               @Field("page") String page,
                                                               @Field("limit") String limit);

    /**
     * Sends only the screenshot id.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/update-user-screenshot")
    ApiCall<BaseResponse<String>> updateScreenShot(@Field("id") String id);

    /**
     * Returns the label list for one productId.
     */
    @FormUrlEncoded
    @POST("/backend/ios/community/get-product-lable")
    ApiCall<BaseResponse<ArrayList<ProductLableBean>>> fetchProductLabels(@Field("productId") String productId);

    /**
     * As in uploadAvatar, each map entry becomes a part named by its key. This path is under the
     * backend space prefix.
     */
    @Multipart
    @POST("/backend/ios/ios-space/user-upload-image")
    ApiCall<BaseResponse<String>> uploadImage(@PartMap Map<String, RequestBody> images);

    /**
     * Posts to serch-game, a path distinct from search-game, and returns GameData items.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/serch-game")
    ApiCall<BaseResponse<ArrayList<GameData>>> searchGameData(@Field("data") String data,
                                                              @Field("page") String page,
                                                              @Field("limit") String limit);

    /**
     * Same path and pcid field as fetchProductInfo, parsed as MoreDeviceInfo.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-material/get-device-info")
    ApiCall<BaseResponse<MoreDeviceInfo>> fetchMoreDeviceInfo(@Field("pcid") String deviceId); // 拉取设备信息

    /**
     * Sends only language and returns ConfigDbInfoBean.
     */
    @FormUrlEncoded
    @POST("/backend/ios/ios-space/get-add-aya-db-info")
    ApiCall<BaseResponse<ConfigDbInfoBean>> fetchConfigDbInfo(@Field("language") String language);
}
