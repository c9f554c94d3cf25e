/*
 * Parcelable wrapper around a single meditation_time int, so a meditation record can be passed
 * between Android components. The constructor and writeToParcel each handle just that one int.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BreatheRecord implements Parcelable {

    private int meditation_time;

    /**
     * The only way to build an instance is from a parcel, by reading back the single int that
     * writeToParcel wrote.
     */
    public BreatheRecord(Parcel in) {
        meditation_time = in.readInt();
    }

    public static final Creator<BreatheRecord> CREATOR = new Creator<BreatheRecord>() {
        @Override
        public BreatheRecord createFromParcel(Parcel in) {
            return new BreatheRecord(in);
        }

        @Override
        public BreatheRecord[] newArray(int size) {
            return new BreatheRecord[size];
        }
    };

    public int getMeditation_time() {
        return meditation_time;
    }

    public void setMeditation_time(int meditation_time) {
        this.meditation_time = meditation_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(meditation_time);
    }
}
