/*
 * The app's requests to its server, one static method each, every one an Observable of the answer
 * that runs on the io scheduler. The server's address is the system property belief.server (by
 * default this machine, port 8080), read whenever a request is made: when it has changed, the
 * Retrofit service is built again for the new address. The signed-in user's token goes with each
 * request in the "token" header. A refused request (envelope code other than 0) reaches onError
 * as an ApiException carrying the server's message; an answer without data completes with no
 * item.
 */
package ac.ourselves.libcoremodel.data.source.http;

import ac.ourselves.libcoremodel.entity.AiMsg;
import ac.ourselves.libcoremodel.entity.AiRequest;
import ac.ourselves.libcoremodel.entity.BreatheRecord;
import ac.ourselves.libcoremodel.entity.MiniMaxParm;
import ac.ourselves.libcoremodel.entity.VersionBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.response.ActiveResponse;
import ac.ourselves.libcoremodel.response.HonorListResponse;
import ac.ourselves.libcoremodel.response.LoginResponse;
import ac.ourselves.libcoremodel.response.OrderPayConfirmResponse;
import ac.ourselves.libcoremodel.response.SpeechResponse;
import ac.ourselves.libcoremodel.response.TrendResponse;
import ac.ourselves.libcoremodel.response.UserDetailResponse;
import ac.ourselves.libcoremodel.response.VipResponse;
import ac.ourselves.libcoremodel.response.WxPayResponse;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class HttpWrapper {
    /**
     * The system property that holds the server's base URL.
     */
    public static final String SERVER_PROPERTY = "belief.server";
    public static final String DEFAULT_SERVER = "http://localhost:8080/";
    public static final String TOKEN_HEADER = "token";

    private static OkHttpClient sClient;
    private static ApiService sService;
    private static String sServiceUrl;

    private HttpWrapper() {
    }

    /**
     * The server's base URL, always ending in a slash.
     */
    public static String baseUrl() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The client every request goes through; it adds the token of the signed-in user, if any.
     */
    public static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String token = SystemStateJudge.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            request.header(TOKEN_HEADER, token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
        }
        return sClient;
    }

    private static synchronized ApiService service() {
        String url = baseUrl();
        if (sService == null || !url.equals(sServiceUrl)) {
            sService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            sServiceUrl = url;
        }
        return sService;
    }

    /**
     * Unwraps the envelope: its data, nothing when there is none, or an ApiException when the
     * server refused the request.
     */
    private static <T> Observable<T> unwrap(Observable<ApiResponse<T>> request) {
        return request
                .flatMap(response -> {
                    if (response.getCode() != ApiResponse.CODE_OK) {
                        return Observable.<T>error(new ApiException(response.getCode(), response.getMsg()));
                    }
                    return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Has the server send a sign-in code to the phone.
     */
    public static Observable<Object> sendCode(String phone) {
        return unwrap(service().sendCode(phone));
    }

    /**
     * Signs in with the phone and the code sent to it; the first sign-in of a phone creates its
     * user. The caller keeps the token (SystemStateJudge.setToken).
     */
    public static Observable<LoginResponse> login(String phone, String code) {
        return unwrap(service().login(phone, code));
    }

    public static Observable<UserDetailResponse> getUserInfo() {
        return unwrap(service().getUserInfo());
    }

    public static Observable<UserDetailResponse> updateNickname(String nickname) {
        return unwrap(service().updateUserInfo(nickname, null, null));
    }

    /**
     * @param sex as UserBean holds it
     */
    public static Observable<UserDetailResponse> updateSex(int sex) {
        return unwrap(service().updateUserInfo(null, sex, null));
    }

    /**
     * @param birthday as yyyy-MM-dd
     */
    public static Observable<UserDetailResponse> updateBirthday(String birthday) {
        return unwrap(service().updateUserInfo(null, null, birthday));
    }

    /**
     * Moves the account to a new phone, proved by the code sent to that phone.
     */
    public static Observable<UserDetailResponse> changePhone(String phone, String code) {
        return unwrap(service().changePhone(phone, code));
    }

    public static Observable<Object> accountDel() {
        return unwrap(service().accountDel());
    }

    /**
     * Emits the latest version only when it is newer than this app's version; otherwise completes
     * with no item.
     */
    public static Observable<VersionBean> versionCheck() {
        return unwrap(service().versionCheck(AppUtils.getAppVersionName()));
    }

    public static Observable<BreatheRecord> addBreatheRecord(int time) {
        return unwrap(service().addBreatheRecord(time));
    }

    public static Observable<TrendResponse> getTrendData() {
        return unwrap(service().getTrendData());
    }

    /**
     * @param type "month": the active days of that month of that year (month 1 to 12)
     */
    public static Observable<ActiveResponse> getTrendActiveDate(String type, int year, int month) {
        return unwrap(service().getTrendActiveDate(type, year, month));
    }

    public static Observable<HonorListResponse> getHonors() {
        return unwrap(service().getHonors());
    }

    public static Observable<Object> feedbackSubmit(String touchWay, String desc) {
        return unwrap(service().feedbackSubmit(touchWay, desc));
    }

    public static Observable<VipResponse> goods() {
        return unwrap(service().goods());
    }

    /**
     * Orders the good; the answer carries the order number and the WeChat pay parameters.
     */
    public static Observable<WxPayResponse> payWx(int goodsId, String currentPrice, int memberType) {
        return unwrap(service().payWx(goodsId, currentPrice, memberType));
    }

    public static Observable<OrderPayConfirmResponse> orderPayConfirm(String orderNo) {
        return unwrap(service().orderPayConfirm(orderNo));
    }

    /**
     * Asks the AI; the answer is its reply (AiMsg.AI_TYPE_ANSWER), or AiMsg.AI_TYPE_LIMIT when the
     * user's free chats are used up.
     */
    public static Observable<AiMsg> chat(AiRequest request) {
        return unwrap(service().chat(request));
    }

    /**
     * Has the text of parm spoken; the audio is written to file, which is then emitted.
     */
    public static Observable<File> textToSpeech(MiniMaxParm parm, File file) {
        return unwrap(service().textToSpeech(parm)).map(response -> {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(ConvertUtils.hexString2Bytes(response.getAudio()));
            }
            return file;
        });
    }
}
