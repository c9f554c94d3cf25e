/*
 * The app's saved state, kept across restarts in shared preferences: the signed-in user and its
 * token, the agreement, the background track and prompt tone of the sessions, the day's abstain
 * quote and the hint flag. Beans are stored as JSON.
 */
package ac.ourselves.libcoremodel.manage;

import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.entity.UserBean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

/**
 * All state goes through sp() into one preferences file: beans pass through Gson via read and
 * write, while plain strings and flags go through put. Each write uses apply, so the next read in
 * this process sees the new value at once. HttpWrapper's client reads getToken on every request,
 * so setToken and exitLogin take effect from the next request onward.
 */
public final class SystemStateJudge {
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PRIVACY = "agree_privacy";
    private static final String KEY_BREATHE_BG = "breathe_bg";
    private static final String KEY_PROMPT_TONE = "breathe_prompt_tone";
    private static final String KEY_TODAY_ABSTAIN = "today_abstain";
    private static final String KEY_ABSTAIN_SENTENCE = "abstain_sentence";
    private static final String KEY_HINT = "hint";

    private SystemStateJudge() {
    }

    private static final String PREFS = "system_state";

    /**
     * Fetches the preferences again on each call, from the application that Utils.getApp()
     * returns; nothing is cached in this class.
     */
    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    private static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    private static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * A missing key and an empty string both give null, so callers see "nothing saved" the same
     * way; otherwise Gson parses the stored JSON into type.
     */
    private static <T> T read(String key, Class<T> type) {
        String json = sp().getString(key, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, type);
    }

    /**
     * null removes the key instead of storing JSON, so read returns null again; for example,
     * setBreatheMusicBg(null) followed by getBreatheBg() gives null.
     */
    private static void write(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            put(key, GsonUtils.toJson(value));
        }
    }

    public static UserBean getUser() {
        return read(KEY_USER, UserBean.class);
    }

    public static void setUser(UserBean user) {
        write(KEY_USER, user);
    }

    /**
     * Stored as a plain string, not JSON; this gives "" when the token was never set or after
     * exitLogin.
     */
    public static String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    /**
     * Signed in means only that a non-empty token is stored; whether a user bean is saved is not
     * checked.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Forgets the user and the token; the other settings stay.
     */
    public static void exitLogin() {
        remove(KEY_USER);
        remove(KEY_TOKEN);
    }

    /**
     * Parses the stored user JSON on every call; this gives false when no user is saved.
     */
    public static boolean isVip() {
        UserBean user = getUser();
        return user != null && user.isVip();
    }

    public static boolean hasAgreePrivacyAgreement() {
        return sp().getBoolean(KEY_PRIVACY, false);
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        put(KEY_PRIVACY, agree);
    }

    public static MusicBean getBreatheBg() {
        return read(KEY_BREATHE_BG, MusicBean.class);
    }

    /**
     * null clears the background track.
     */
    public static void setBreatheMusicBg(MusicBean musicBean) {
        write(KEY_BREATHE_BG, musicBean);
    }

    public static MusicBean getBreathePromptTone() {
        return read(KEY_PROMPT_TONE, MusicBean.class);
    }

    public static void setBreatheMusicPromptTone(MusicBean musicBean) {
        write(KEY_PROMPT_TONE, musicBean);
    }

    /**
     * The date on which the abstain quote was last drawn, as TimeUtils.getNowString() gave it.
     */
    public static String getIsTodayAbstain() {
        // Gives "" when no date has been saved yet.
        return sp().getString(KEY_TODAY_ABSTAIN, "");
    }

    public static void setIsTodayAbstain(String date) {
        put(KEY_TODAY_ABSTAIN, date);
    }

    public static String getAbstainSentence() {
        return sp().getString(KEY_ABSTAIN_SENTENCE, "");
    }

    public static void setAbstainSentence(String sentence) {
        put(KEY_ABSTAIN_SENTENCE, sentence);
    }

    public static void setHint(boolean hint) {
        put(KEY_HINT, hint);
    }
}
