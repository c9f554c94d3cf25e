/*
 * The server's HTTP API as Retrofit sees it. Every answer comes in the ApiResponse envelope;
 * HttpWrapper unwraps it.
 */
package ac.ourselves.libcoremodel.data.source.http;

import ac.ourselves.libcoremodel.entity.AiMsg;
import ac.ourselves.libcoremodel.entity.AiRequest;
import ac.ourselves.libcoremodel.entity.BreatheRecord;
import ac.ourselves.libcoremodel.entity.MiniMaxParm;
import ac.ourselves.libcoremodel.entity.VersionBean;
import ac.ourselves.libcoremodel.response.ActiveResponse;
import ac.ourselves.libcoremodel.response.HonorListResponse;
import ac.ourselves.libcoremodel.response.LoginResponse;
import ac.ourselves.libcoremodel.response.OrderPayConfirmResponse;
import ac.ourselves.libcoremodel.response.SpeechResponse;
import ac.ourselves.libcoremodel.response.TrendResponse;
import ac.ourselves.libcoremodel.response.UserDetailResponse;
import ac.ourselves.libcoremodel.response.VipResponse;
import ac.ourselves.libcoremodel.response.WxPayResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each path is relative and resolves against the base URL of the Retrofit instance that builds
 * this interface; the returned Observables send nothing until subscribed.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("user/send_code")
    Observable<ApiResponse<Object>> sendCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/login")
    Observable<ApiResponse<LoginResponse>> login(@Field("phone") String phone, @Field("code") String code);

    @GET("user/info")
    Observable<ApiResponse<UserDetailResponse>> getUserInfo();

    /**
     * A null field is left out of the form, and the server keeps that value as it is.
     */
    @FormUrlEncoded
    @POST("user/update")
    Observable<ApiResponse<UserDetailResponse>> updateUserInfo(@Field("nickname") String nickname,
                                                               @Field("sex") Integer sex,
                                                               @Field("birthday") String birthday);

    @FormUrlEncoded
    @POST("user/change_phone")
    Observable<ApiResponse<UserDetailResponse>> changePhone(@Field("phone") String phone, @Field("code") String code);

    /**
     * With no fields, the POST carries an empty body and needs no form encoding.
     */
    @POST("user/delete")
    Observable<ApiResponse<Object>> accountDel();

    @GET("app/version")
    Observable<ApiResponse<VersionBean>> versionCheck(@Query("version_name") String versionName);

    /**
     * The int goes out as its decimal text; for example, 300 becomes meditation_time=300.
     */
    @FormUrlEncoded
    @POST("breathe/record")
    Observable<ApiResponse<BreatheRecord>> addBreatheRecord(@Field("meditation_time") int time);

    @GET("trend/statistics")
    Observable<ApiResponse<TrendResponse>> getTrendData();

    /**
     * All three values are query parameters, added in the order type, year, month; year and month
     * are sent as plain decimal numbers.
     */
    @GET("trend/active_date")
    Observable<ApiResponse<ActiveResponse>> getTrendActiveDate(@Query("type") String type, @Query("year") int year,
                                                               @Query("month") int month);

    @GET("honor/list")
    Observable<ApiResponse<HonorListResponse>> getHonors();

    @FormUrlEncoded
    @POST("feedback/submit")
    Observable<ApiResponse<Object>> feedbackSubmit(@Field("touch_way") String touchWay, @Field("desc") String desc);

    @GET("vip/goods")
    Observable<ApiResponse<VipResponse>> goods();

    /**
     * current_price is a String, so the price goes out exactly as the caller formats it, with no
     * number conversion; goods_id and member_type go as decimal text.
     */
    @FormUrlEncoded
    @POST("pay/wx")
    Observable<ApiResponse<WxPayResponse>> payWx(@Field("goods_id") int goodsId,
                                                 @Field("current_price") String currentPrice,
                                                 @Field("member_type") int memberType);

    /**
     * The order number travels in the query string, not in a body.
     */
    @GET("pay/confirm")
    Observable<ApiResponse<OrderPayConfirmResponse>> orderPayConfirm(@Query("order_no") String orderNo);

    @POST("ai/chat")
    Observable<ApiResponse<AiMsg>> chat(@Body AiRequest request);

    /**
     * As with chat, the parameter object becomes the request body.
     */
    @POST("ai/tts")
    Observable<ApiResponse<SpeechResponse>> textToSpeech(@Body MiniMaxParm parm);
}
