/*
 * One food entry of an AI result (AiQuestion's food list), Parcelable so the list travels with
 * it. No caller reads an entry's fields, so it carries none.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class FoodBean implements Parcelable {

    public FoodBean() {
    }

    protected FoodBean(Parcel in) {
    }

    public static final Creator<FoodBean> CREATOR = new Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel in) {
            return new FoodBean(in);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }
}
