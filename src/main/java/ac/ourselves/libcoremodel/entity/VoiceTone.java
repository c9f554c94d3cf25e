/*
 * Names a voice by voiceName and voiceId, with an int avatar, and can be passed between Android
 * components as a Parcelable. Equality and hashing use voiceName alone. Two tones with the same
 * name but different ids therefore count as the same entry in sets, map keys and List.contains.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class VoiceTone implements Parcelable {
    private String voiceName;
    private String voiceId;

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public int getAvatar() {
        return avatar;
    }

    private int avatar;


    public VoiceTone(String voiceName, String voiceId) {
        this.voiceName = voiceName;
        this.voiceId = voiceId;
    }

    /**
     * Also sets the avatar.
     */
    public VoiceTone(String voiceName, String voiceId, int avatar) {
        this.voiceName = voiceName;
        this.voiceId = voiceId;
        this.avatar = avatar;
    }

    /**
     * Reads voiceName, voiceId then avatar, matching the order writeToParcel writes them.
     */
    public VoiceTone(Parcel in) {
        voiceName = in.readString();
        voiceId = in.readString();
        avatar = in.readInt();
    }

    public static final Creator<VoiceTone> CREATOR = new Creator<VoiceTone>() {
        @Override
        public VoiceTone createFromParcel(Parcel in) {
            return new VoiceTone(in);
        }

        @Override
        public VoiceTone[] newArray(int size) {
            return new VoiceTone[size];
        }
    };

    public String getVoiceId() {
        return voiceId;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null voiceName equals another null voiceName, and hashCode uses the same field so equal
     * tones share a hash.
     */
    @Override
    public boolean equals(Object obj) {
//    obj 对象是 VoiceTone类型
        if (!( obj instanceof VoiceTone)) {
            return false;
        }
        VoiceTone other = (VoiceTone) obj;
        /*voiceName不相等，则判定对象不相等*/
        return Objects.equals(this.voiceName, other.voiceName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.voiceName);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(voiceName);
        dest.writeString(voiceId);
        dest.writeInt(avatar);
    }
}
