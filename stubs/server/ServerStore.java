/*
 * Stand-in for the app's server: its data and rules. Keeps, in memory, the users, sign-in codes,
 * tokens, breathe records, feedback and orders, with a fixed catalogue of VIP goods and honours
 * and the latest app version, and computes every answer from them. Answers are plain maps that
 * AppServer writes as JSON, shaped as the app's response classes read them. "Today" is the
 * server's date unless a test sets it.
 */
package server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.logging.Logger;

public class ServerStore {
    static final Logger LOG = Logger.getLogger("server");

    /**
     * UserBean.is_vip: 2 is a member, 0 is not.
     */
    private static final int VIP = 2;
    private static final int NOT_VIP = 0;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;

    /**
     * The VIP goods: id, name, description, current price, original price, member type, and the
     * months of membership the member type buys.
     */
    private static final Object[][] GOODS = {
            {1, "月度会员", "30天畅享全部内容", "18.00", "30.00", 1, 1},
            {2, "季度会员", "90天畅享全部内容", "45.00", "90.00", 2, 3},
            {3, "年度会员", "365天畅享全部内容", "128.00", "360.00", 3, 12},
    };

    /**
     * The honours: id (its image is honor/{id}.png beside AppServer), name, and the active days
     * that acquire it.
     */
    private static final Object[][] HONORS = {
            {1, "初次呼吸", 1},
            {2, "坚持三天", 3},
            {3, "一周习惯", 7},
            {4, "半月坚持", 15},
            {5, "月度达人", 30},
            {6, "百日修行", 100},
    };

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextUserId = 1;
    private int nextOrderId = 1;
    private String latestVersion = "1.1.0";
    private LocalDate today;

    private static class User {
        String id;
        String phone;
        String nickname;
        int sex;
        String birthday;
        LocalDate vipEnd;
    }

    private static class Record {
        String userId;
        LocalDate day;
        int minutes;
    }

    private static class Order {
        String orderNo;
        String userId;
        int goodsIndex;
        boolean paid;
    }

    /**
     * A refused request: AppServer answers it with this code and message.
     */
    public static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int REFUSED = 1;
    static final int NOT_SIGNED_IN = 401;

    /**
     * Sets the server's today (null: the system date again). For tests.
     */
    public synchronized void setToday(LocalDate day) {
        today = day;
    }

    /**
     * Sets the latest app version the version check answers.
     */
    public synchronized void setLatestVersion(String versionName) {
        latestVersion = versionName;
    }

    private LocalDate today() {
        return today != null ? today : LocalDate.now();
    }

    // ---- sign-in and the user

    /**
     * Makes a new 6-digit code for the phone and "sends" it by writing it to the log.
     */
    public synchronized Map<String, Object> sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Refused(REFUSED, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        LOG.info("code for " + phone + ": " + code);
        return new LinkedHashMap<>();
    }

    /**
     * Uses up the phone's code if it is the one given; refuses otherwise.
     */
    private void takeCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            throw new Refused(REFUSED, "验证码错误");
        }
        codes.remove(phone);
    }

    /**
     * Signs in the phone with its code; the first sign-in of a phone creates its user.
     */
    public synchronized Map<String, Object> login(String phone, String code) {
        takeCode(phone, code);
        User user = userByPhone(phone);
        boolean created = user == null;
        if (created) {
            user = new User();
            user.id = String.valueOf(nextUserId++);
            user.phone = phone;
            user.nickname = "用户" + phone.substring(phone.length() - 4);
            users.put(user.id, user);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", token);
        answer.put("detail", detail(user, created));
        return answer;
    }

    private User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user the token belongs to; refuses a missing or unknown token.
     */
    private User signedIn(String token) {
        User user = token == null ? null : users.get(tokens.get(token));
        if (user == null) {
            throw new Refused(NOT_SIGNED_IN, "请先登录");
        }
        return user;
    }

    private boolean isVip(User user) {
        return user.vipEnd != null && !user.vipEnd.isBefore(today());
    }

    /**
     * The user as UserBean reads it.
     */
    private Map<String, Object> detail(User user, boolean newUser) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("user_id", user.id);
        detail.put("nickname", user.nickname);
        detail.put("phone", user.phone);
        detail.put("sex", user.sex);
        detail.put("birthday", user.birthday);
        detail.put("is_vip", isVip(user) ? VIP : NOT_VIP);
        detail.put("vip_end_date", user.vipEnd != null ? user.vipEnd.format(DAY) : null);
        detail.put("is_permanent_vip", false);
        detail.put("is_new_user", newUser);
        return detail;
    }

    private Map<String, Object> detailAnswer(User user) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("detail", detail(user, false));
        return answer;
    }

    public synchronized Map<String, Object> userInfo(String token) {
        return detailAnswer(signedIn(token));
    }

    /**
     * Changes the given fields (null: unchanged): a non-blank nickname, sex 0 to 2, a yyyy-MM-dd
     * birthday not after today.
     */
    public synchronized Map<String, Object> updateUser(String token, String nickname, String sex, String birthday) {
        User user = signedIn(token);
        if (nickname != null && nickname.trim().isEmpty()) {
            throw new Refused(REFUSED, "昵称不能为空");
        }
        Integer sexValue = null;
        if (sex != null) {
            try {
                sexValue = Integer.parseInt(sex);
            } catch (NumberFormatException e) {
                sexValue = -1;
            }
            if (sexValue < 0 || sexValue > 2) {
                throw new Refused(REFUSED, "性别不正确");
            }
        }
        if (birthday != null) {
            try {
                if (LocalDate.parse(birthday, DAY).isAfter(today())) {
                    throw new Refused(REFUSED, "生日不正确");
                }
            } catch (DateTimeParseException e) {
                throw new Refused(REFUSED, "生日不正确");
            }
        }
        if (nickname != null) {
            user.nickname = nickname.trim();
        }
        if (sexValue != null) {
            user.sex = sexValue;
        }
        if (birthday != null) {
            user.birthday = birthday;
        }
        return detailAnswer(user);
    }

    /**
     * Moves the user to the new phone with the code sent to it, unless another user has it.
     */
    public synchronized Map<String, Object> changePhone(String token, String phone, String code) {
        User user = signedIn(token);
        User holder = userByPhone(phone);
        if (holder != null && holder != user) {
            throw new Refused(REFUSED, "该手机号已被使用");
        }
        takeCode(phone, code);
        user.phone = phone;
        return detailAnswer(user);
    }

    /**
     * Deletes the user with its tokens and breathe records.
     */
    public synchronized Map<String, Object> deleteUser(String token) {
        User user = signedIn(token);
        users.remove(user.id);
        tokens.values().removeIf(user.id::equals);
        records.removeIf(record -> record.userId.equals(user.id));
        return new LinkedHashMap<>();
    }

    /**
     * The latest version when it is newer than the app's (dotted numbers compared part by part),
     * else nothing. An app that gives no version gets the latest.
     */
    public synchronized Map<String, Object> versionCheck(String appVersion) {
        if (appVersion != null && !appVersion.isEmpty() && compareVersions(latestVersion, appVersion) <= 0) {
            return null;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("versionName", latestVersion);
        return answer;
    }

    static int compareVersions(String a, String b) {
        String[] as = a.split("\\.");
        String[] bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int x = i < as.length ? leadingNumber(as[i]) : 0;
            int y = i < bs.length ? leadingNumber(bs[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        String digits = part.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---- breathe records and what is computed from them

    /**
     * Stores a record of the minutes for today.
     */
    public synchronized Map<String, Object> addRecord(String token, String time) {
        User user = signedIn(token);
        int minutes;
        try {
            minutes = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            minutes = -1;
        }
        if (minutes < 0) {
            throw new Refused(REFUSED, "时长不正确");
        }
        Record record = new Record();
        record.userId = user.id;
        record.day = today();
        record.minutes = minutes;
        records.add(record);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("meditation_time", minutes);
        return answer;
    }

    private TreeSet<LocalDate> activeDays(User user) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (Record record : records) {
            if (record.userId.equals(user.id)) {
                days.add(record.day);
            }
        }
        return days;
    }

    /**
     * Total active days (distinct days with records), the current streak (consecutive active days
     * ending today, or yesterday when today has no record yet), the longest streak and the total
     * minutes.
     */
    public synchronized Map<String, Object> trend(String token) {
        User user = signedIn(token);
        TreeSet<LocalDate> days = activeDays(user);
        int longest = 0;
        int run = 0;
        LocalDate previous = null;
        for (LocalDate day : days) {
            run = previous != null && previous.plusDays(1).equals(day) ? run + 1 : 1;
            longest = Math.max(longest, run);
            previous = day;
        }
        LocalDate day = days.contains(today()) ? today() : today().minusDays(1);
        int current = 0;
        while (days.contains(day)) {
            current++;
            day = day.minusDays(1);
        }
        int minutes = 0;
        for (Record record : records) {
            if (record.userId.equals(user.id)) {
                minutes += record.minutes;
            }
        }
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("max_continuous_days", longest);
        statistics.put("continuous_days", current);
        statistics.put("total_active_time", minutes);
        statistics.put("total_active_days", days.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("statistics_info", statistics);
        return answer;
    }

    /**
     * The active days of one month, in order, as yyyy-MM-dd.
     */
    public synchronized Map<String, Object> activeDates(String token, String type, String year, String month) {
        User user = signedIn(token);
        if (!"month".equals(type)) {
            throw new Refused(REFUSED, "不支持的类型: " + type);
        }
        int yearValue;
        int monthValue;
        try {
            yearValue = Integer.parseInt(year);
            monthValue = Integer.parseInt(month);
        } catch (NumberFormatException e) {
            throw new Refused(REFUSED, "年月不正确");
        }
        List<Map<String, Object>> dates = new ArrayList<>();
        for (LocalDate day : activeDays(user)) {
            if (day.getYear() == yearValue && day.getMonthValue() == monthValue) {
                Map<String, Object> date = new LinkedHashMap<>();
                date.put("active_date", day.format(DAY));
                dates.add(date);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("date", dates);
        return answer;
    }

    /**
     * Every honour, acquired when the user's total active days reach its days.
     *
     * @param imageBase the server's address as the app reaches it, for the image urls
     */
    public synchronized Map<String, Object> honors(String token, String imageBase) {
        User user = signedIn(token);
        int activeDays = activeDays(user).size();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] honor : HONORS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", honor[1]);
            item.put("image", imageBase + "honor/image/" + honor[0] + ".png");
            item.put("days", honor[2]);
            item.put("acquired", activeDays >= (int) honor[2]);
            list.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", list);
        return answer;
    }

    // ---- feedback

    public synchronized Map<String, Object> feedback(String token, String touchWay, String desc) {
        User user = signedIn(token);
        if (touchWay == null || touchWay.trim().isEmpty() || desc == null || desc.trim().isEmpty()) {
            throw new Refused(REFUSED, "联系方式和反馈内容不能为空");
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("user_id", user.id);
        item.put("touch_way", touchWay);
        item.put("desc", desc);
        item.put("date", today().format(DAY));
        feedback.add(item);
        LOG.info("feedback from user " + user.id + " (" + touchWay + "): " + desc);
        return new LinkedHashMap<>();
    }

    /**
     * The feedback stored so far, oldest first.
     */
    public synchronized List<Map<String, Object>> feedbackList() {
        return new ArrayList<>(feedback);
    }

    // ---- VIP goods and orders

    public synchronized Map<String, Object> goods() {
        List<Map<String, Object>> detail = new ArrayList<>();
        for (Object[] good : GOODS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", good[0]);
            item.put("goods_name", good[1]);
            item.put("goods_desc", good[2]);
            item.put("current_price", good[3]);
            item.put("origin_price", good[4]);
            item.put("member_type", good[5]);
            detail.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("detail", detail);
        return answer;
    }

    /**
     * Orders a good at its current price and member type, and answers the order number with the
     * WeChat pay parameters. This stand-in has no merchant account: the parameters name the order
     * but are not signed, so WeChat would not take them.
     */
    public synchronized Map<String, Object> payWx(String token, String goodsId, String price, String memberType) {
        User user = signedIn(token);
        int index = -1;
        for (int i = 0; i < GOODS.length; i++) {
            if (String.valueOf(GOODS[i][0]).equals(goodsId)) {
                index = i;
            }
        }
        if (index < 0) {
            throw new Refused(REFUSED, "商品不存在");
        }
        if (!GOODS[index][3].equals(price) || !String.valueOf(GOODS[index][5]).equals(memberType)) {
            throw new Refused(REFUSED, "商品价格已变动");
        }
        Order order = new Order();
        order.orderNo = today().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", nextOrderId++);
        order.userId = user.id;
        order.goodsIndex = index;
        orders.put(order.orderNo, order);

        Map<String, Object> payInfo = new LinkedHashMap<>();
        payInfo.put("app_id", "");
        payInfo.put("partner_id", "");
        payInfo.put("prepay_id", "prepay_" + order.orderNo);
        payInfo.put("package", "Sign=WXPay");
        payInfo.put("nonce_str", Long.toHexString(random.nextLong()));
        payInfo.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        payInfo.put("sign", "");
        payInfo.put("status", 0);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("order_no", order.orderNo);
        answer.put("pay_info", payInfo);
        return answer;
    }

    /**
     * Whether the user's order has been paid.
     */
    public synchronized Map<String, Object> payConfirm(String token, String orderNo) {
        User user = signedIn(token);
        Order order = orderNo == null ? null : orders.get(orderNo);
        if (order == null || !order.userId.equals(user.id)) {
            throw new Refused(REFUSED, "订单不存在");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("is_pay", order.paid);
        return answer;
    }

    /**
     * Marks the order paid and adds the good's months to the user's membership (from its end when
     * still a member, else from today). No request reaches this: WeChat's payment notice cannot
     * come here, so only code in the server's JVM (the tests) marks an order paid. Marking it
     * again changes nothing.
     */
    public synchronized void markPaid(String orderNo) {
        Order order = orderNo == null ? null : orders.get(orderNo);
        if (order == null) {
            throw new Refused(REFUSED, "订单不存在");
        }
        if (!order.paid) {
            order.paid = true;
            User user = users.get(order.userId);
            if (user != null) {
                LocalDate from = isVip(user) ? user.vipEnd : today();
                user.vipEnd = from.plusMonths((int) GOODS[order.goodsIndex][6]);
            }
            LOG.info("order " + orderNo + " paid");
        }
    }

    /**
     * The user id of a token, or null; for the event stream.
     */
    public synchronized String userIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }
}
