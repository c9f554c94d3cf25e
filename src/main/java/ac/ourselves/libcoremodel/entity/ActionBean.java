/*
 * Holds one action entry (a name, an isHour flag, a time value and two int music numbers) and lets
 * Android carry it between components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the five fields in the same order, because a parcel stores only raw values and no
 * field names.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ActionBean implements Parcelable {

    private String actionName;
    private boolean isHour;
    private int time;
    private int musicClassName;
    private int musicIndex;


    /**
     * This is the only constructor, so every instance is rebuilt field by field from a parcel. The
     * reads must match the write order in writeToParcel exactly, or later fields pick up the wrong
     * values.
     */
    public ActionBean(Parcel in) {
        actionName = in.readString();
        isHour = in.readByte() != 0;
        time = in.readInt();
        musicClassName = in.readInt();
        musicIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(actionName);
        // The boolean travels as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte((byte) (isHour ? 1 : 0));
        dest.writeInt(time);
        dest.writeInt(musicClassName);
        dest.writeInt(musicIndex);
    }

    /**
     * Parcel and Intent extras use this to recreate ActionBean objects, and the framework finds it
     * only as a public static field named CREATOR.
     */
    public static final Creator<ActionBean> CREATOR = new Creator<ActionBean>() {
        @Override
        public ActionBean createFromParcel(Parcel in) {
            return new ActionBean(in);
        }

        @Override
        public ActionBean[] newArray(int size) {
            return new ActionBean[size];
        }
    };

    public String getActionName() {
        return actionName;
    }

    public int getMusicClassName() {
        return musicClassName;
    }

    public int getMusicIndex() {
        return musicIndex;
    }

    public int getTime() {
        return time;
    }

    public boolean isHour() {
        return isHour;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setHour(boolean hour) {
        isHour = hour;
    }

    public void setMusicClassName(int musicClassName) {
        this.musicClassName = musicClassName;
    }

    public void setMusicIndex(int musicIndex) {
        this.musicIndex = musicIndex;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
