/*
 * Holds seven string fields and an int status, and can be passed between Android components as a
 * Parcelable. Gson binds the fields by their names, except packageX, which is mapped through an
 * annotation. The parcel order differs from the declaration order, so the reading constructor and
 * writeToParcel must be kept in step by hand.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class WxPayBean implements Parcelable {

    private String app_id;
    private String partner_id;
    private String prepay_id;
    /**
     * package is a Java keyword and cannot be a field name, so Gson's SerializedName binds the
     * JSON key "package" to packageX when reading and writing.
     */
    @SerializedName("package")
    private String packageX;
    private String nonce_str;
    /**
     * Kept as a string, so the value passes through unchanged with no parsing or range check.
     */
    private String timestamp;
    private String sign;
    private int status;

    /**
     * Reads status first, then the strings with timestamp before nonce_str. This differs from the
     * field declaration order but matches writeToParcel exactly, and that match is what the Parcel
     * format depends on.
     */
    public WxPayBean(Parcel in) {
        status = in.readInt();
        app_id = in.readString();
        partner_id = in.readString();
        prepay_id = in.readString();
        packageX = in.readString();
        timestamp = in.readString();
        nonce_str = in.readString();
        sign = in.readString();
    }

    public static final Creator<WxPayBean> CREATOR = new Creator<WxPayBean>() {
        @Override
        public WxPayBean createFromParcel(Parcel in) {
            return new WxPayBean(in);
        }

        @Override
        public WxPayBean[] newArray(int size) {
            return new WxPayBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getSign() {
        return sign;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here is the wire format: status first, then timestamp ahead of nonce_str.
        // Changing it without changing the constructor shifts every later string into the wrong
        // field.
        dest.writeInt(status);
        dest.writeString(app_id);
        dest.writeString(partner_id);
        dest.writeString(prepay_id);
        dest.writeString(packageX);
        dest.writeString(timestamp);
        dest.writeString(nonce_str);
        dest.writeString(sign);
    }
}
