/*
 * Holds one food item found in a camera photo: image strings, a Bitmap, estimated and stored
 * weights, calorie and nutrient values, and a Crop rectangle. It is Parcelable so it can move
 * between Android components. writeToParcel and the Parcel constructor walk the same fields in the
 * same order, with protein before carbohydrate. Crop is not part of the parcel, so an instance
 * rebuilt from a parcel has a null crop until setCrop is called.
 */
package ac.ourselves.libcoremodel.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CameraFood implements Parcelable {

    /**
     * 食物图片
     */
    private String foodImg;

    /**
     * 食物名称
     */
    private String name;

    /**
     * 裁剪后的图片
     */
    private String image;

    /**
     * The Bitmap is written with writeParcelable, so it travels inside the same parcel as the
     * other fields.
     */
    private Bitmap bitmap;

    /**
     * 预估重量
     */
    private float estimate_weight;


    /**
     * 食物重量
     */
    private int weight;

    /**
     * 热量
     */
    private int calory;

    /**
     * 碳水
     */
    private int carbohydrate;

    /**
     * 蛋白质
     */
    private int protein;

    /**
     * 脂肪量
     */
    private int fat;

    /**
     * 升糖指数
     */
    private int gi;

    /**
     * This field is outside the parcel read and write, so it survives only while the same object
     * is in use.
     */
    private Crop crop;


    /**
     * Reads back in write order: three strings, the Bitmap (null if null was written),
     * estimate_weight as a float, then the six ints. crop is never read.
     */
    public CameraFood(Parcel in) {
        foodImg = in.readString();
        name = in.readString();
        image = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        estimate_weight = in.readFloat();
        weight = in.readInt();
        calory = in.readInt();
        // protein comes before carbohydrate here and in writeToParcel, unlike the field
        // declaration order; swapping one side alone would exchange the two values.
        protein = in.readInt();
        carbohydrate = in.readInt();
        fat = in.readInt();
        gi = in.readInt();
    }

    public static final Creator<CameraFood> CREATOR = new Creator<CameraFood>() {
        @Override
        public CameraFood createFromParcel(Parcel in) {
            return new CameraFood(in);
        }

        @Override
        public CameraFood[] newArray(int size) {
            return new CameraFood[size];
        }
    };

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getCalory() {
        return calory;
    }

    public int getCarbohydrate() {
        return carbohydrate;
    }

    public Crop getCrop() {
        return crop;
    }

    public float getEstimate_weight() {
        return estimate_weight;
    }

    public int getFat() {
        return fat;
    }

    public String getFoodImg() {
        return foodImg;
    }

    public int getGi() {
        return gi;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getProtein() {
        return protein;
    }

    /**
     * Returns the int weight widened to float, so a stored 150 comes back as 150.0f, while the
     * setter takes an int.
     */
    public float getWeight() {
        return weight;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCalory(int calory) {
        this.calory = calory;
    }

    public void setCarbohydrate(int carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public void setCrop(Crop crop) {
        this.crop = crop;
    }

    public void setEstimate_weight(float estimate_weight) {
        this.estimate_weight = estimate_weight;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }

    public void setFoodImg(String foodImg) {
        this.foodImg = foodImg;
    }

    public void setGi(int gi) {
        this.gi = gi;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtein(int protein) {
        this.protein = protein;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are passed to the Bitmap's writeParcelable. The write order here is the contract with
     * the Parcel constructor above.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(foodImg);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeParcelable(bitmap, flags);
        dest.writeFloat(estimate_weight);
        dest.writeInt(weight);
        dest.writeInt(calory);
        dest.writeInt(protein);
        dest.writeInt(carbohydrate);
        dest.writeInt(fat);
        dest.writeInt(gi);
    }


    /**
     * Rectangle given as x, y, width and height doubles. It is not Parcelable, and nothing here
     * checks that the values are positive or fall inside the image.
     */
    public static class Crop {

        /**
         * 宽
         */
        private double width;

        /**
         * 高
         */
        private double height;

        /**
         * x坐标
         */
        private double x;

        /**
         * y坐标
         */
        private double y;

        public double getHeight() {
            return height;
        }

        public double getWidth() {
            return width;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }

}
