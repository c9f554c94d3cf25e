/*
 * Carries one user's profile and membership fields and can be passed between Android components as
 * a Parcelable. The only derived value is isVip, which reads the int is_vip. The two boolean flags
 * and vip_end_date are stored separately, and nothing here keeps them consistent with is_vip. Its
 * only constructor reads from a Parcel.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class UserBean implements Parcelable {

    private String user_id;
    private String nickname;
    private String phone;
    private int sex;
    private String birthday;
    /**
     * An int code rather than a boolean; isVip treats only the value 2 as true.
     */
    private int is_vip;
    private String vip_end_date;
    private boolean is_permanent_vip;
    private boolean is_new_user;

    /**
     * Reads in the same order writeToParcel writes: the strings user_id, nickname and phone, the
     * int sex, birthday, the int is_vip, vip_end_date, then the two flags as bytes. The two
     * methods must change together.
     */
    public UserBean(Parcel in) {
        user_id = in.readString();
        nickname = in.readString();
        phone = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        is_vip = in.readInt();
        vip_end_date = in.readString();
        is_permanent_vip = in.readByte() != 0;
        is_new_user = in.readByte() != 0;
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVip_end_date() {
        return vip_end_date;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public boolean isIs_permanent_vip() {
        return is_permanent_vip;
    }

    /**
     * Example: is_vip 2 gives true, while 0, 1 or 3 give false. The result is autoboxed from a
     * comparison, so it is never null.
     */
    public Boolean isVip() {
        return is_vip == 2;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIs_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public void setIs_permanent_vip(boolean is_permanent_vip) {
        this.is_permanent_vip = is_permanent_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVip_end_date(String vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(nickname);
        dest.writeString(phone);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeInt(is_vip);
        dest.writeString(vip_end_date);
        // Each boolean goes out as one byte, 1 or 0, and the constructor maps any non-zero byte
        // back to true.
        dest.writeByte((byte) (is_permanent_vip ? 1 : 0));
        dest.writeByte((byte) (is_new_user ? 1 : 0));
    }
}
