/*
 * Holds three int preference codes and a free-text detail string, and can be passed between
 * Android components as a Parcelable. The no-arg constructor leaves the codes at 0 and the string
 * null.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class UserLike implements Parcelable {

    /**
     * The meaning of each int code is not defined in this class; the values are stored and passed
     * through unchanged.
     */
    private int food_hobby;
    private int taste_hobby;
    private int food_diet;
    private String diet_food_detail;

    public UserLike() {
    }

    /**
     * Reads the three ints and then the string, the same order writeToParcel uses. Reordering one
     * side without the other would put values into the wrong fields.
     */
    public UserLike(Parcel in) {
        food_hobby = in.readInt();
        taste_hobby = in.readInt();
        food_diet = in.readInt();
        diet_food_detail = in.readString();
    }

    public static final Creator<UserLike> CREATOR = new Creator<UserLike>() {
        @Override
        public UserLike createFromParcel(Parcel in) {
            return new UserLike(in);
        }

        @Override
        public UserLike[] newArray(int size) {
            return new UserLike[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDiet_food_detail() {
        return diet_food_detail;
    }

    public int getFood_diet() {
        return food_diet;
    }

    public int getFood_hobby() {
        return food_hobby;
    }

    public int getTaste_hobby() {
        return taste_hobby;
    }

    public void setDiet_food_detail(String diet_food_detail) {
        this.diet_food_detail = diet_food_detail;
    }

    public void setFood_diet(int food_diet) {
        this.food_diet = food_diet;
    }

    public void setFood_hobby(int food_hobby) {
        this.food_hobby = food_hobby;
    }

    public void setTaste_hobby(int taste_hobby) {
        this.taste_hobby = taste_hobby;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(food_hobby);
        dest.writeInt(taste_hobby);
        dest.writeInt(food_diet);
        // A null diet_food_detail can be written here, and it reads back as null.
        dest.writeString(diet_food_detail);
    }
}
