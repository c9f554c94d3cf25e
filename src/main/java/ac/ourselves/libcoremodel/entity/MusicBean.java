/*
 * Describes one music entry: an optional Integer img, a name, the two ints music and lastMusic,
 * and select, play and free flags. It can be passed between Android components as a Parcelable.
 * Equality and hashing use only name, so two beans with the same name count as one in sets and map
 * keys, even if their other fields differ.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

public class MusicBean implements Parcelable {

    /**
     * Boxed so it can be null; the parcel code writes a presence byte ahead of it.
     */
    private Integer img;
    private String name;
    private int music;
    private int lastMusic;
    private boolean isSelect;
    private boolean isPlay;
    private boolean isFree;

    /**
     * Reads in exactly the order writeToParcel writes: presence byte, img only if that byte is
     * non-zero, name, music, lastMusic, then three flag bytes. Any change to one order must be
     * made in the other.
     */
    public MusicBean(Parcel in) {
        if (in.readByte() == 0) {
            img = null;
        } else {
            img = in.readInt();
        }
        name = in.readString();
        music = in.readInt();
        lastMusic = in.readInt();
        isSelect = in.readByte() != 0;
        isPlay = in.readByte() != 0;
        isFree = in.readByte() != 0;
    }

    /**
     * Leaves lastMusic at 0 and all three flags false.
     */
    public MusicBean(Integer img, String name, int music) {
        this.img = img;
        this.name = name;
        this.music = music;
    }

    public MusicBean(Integer img, String name, int music, int lastMusic) {
        this.img = img;
        this.name = name;
        this.music = music;
        this.lastMusic = lastMusic;
    }

    public MusicBean() {
    }

    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel in) {
            return new MusicBean(in);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only name is compared, and hashCode hashes the same field so equal beans share a hash. A
     * null name equals another null name.
     */
    @Override
    public boolean equals(Object o) {
//    obj 对象是 MusicBean类型
        if (!( o instanceof MusicBean)) {
            return false;
        }
        MusicBean other = (MusicBean) o;
        /*name不相等，则判定对象不相等*/
        return Objects.equals(this.name, other.name);
    }

    public Integer getImg() {
        return img;
    }

    public int getLastMusic() {
        return lastMusic;
    }

    public int getMusic() {
        return music;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name);
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public void setLastMusic(int lastMusic) {
        this.lastMusic = lastMusic;
    }

    public void setMusic(int music) {
        this.music = music;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Example: a null img writes the single byte 0 and no int, so the reader sees 0 and
        // restores null instead of trying to read an int.
        if (img == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(img);
        }
        dest.writeString(name);
        dest.writeInt(music);
        dest.writeInt(lastMusic);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isPlay ? 1 : 0));
        dest.writeByte((byte) (isFree ? 1 : 0));
    }
}
