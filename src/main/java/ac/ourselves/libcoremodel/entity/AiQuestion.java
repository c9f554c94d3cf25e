/*
 * Carries a parsed AI result that may hold a plain answer or a food, sport or weight record, and
 * makes it Parcelable so it can move between Android components. The outer object writes three
 * strings, then the typed FoodBean list, then the nested Sport and Weight objects, each of which
 * writes its own fields in a fixed order. The Parcel constructors read everything back in that
 * same order, so any field that is added or moved must change both sides together. The TYPE_
 * constants give four string values that callers can compare the type field against.
 */
package ac.ourselves.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Ai 推理后的结果
 */
public class AiQuestion implements Parcelable {

    /**
     * These are compared as strings, so callers need equals rather than ==, and the match is case
     * sensitive: "Food" would not equal TYPE_FOOD.
     */
    public static final String TYPE_QUESTION = "question",
                                TYPE_FOOD = "food",
                                TYPE_SPORT = "sport",
                                TYPE_WEIGHT = "weight";

    private String type;

    /**
     * 输出答案
     */
    private String answer;

    /**
     * 事件所在时间
     */
    private String time_type;

    /**
     * 饮食数据 - 数组
     */
    private List<FoodBean> food;

    /**
     * 运动数据
     */
    private Sport sport;

    /**
     * 体重数据
     */
    private Weight weight;


    /**
     * The read order mirrors writeToParcel: type, answer and time_type, then the FoodBean list
     * through FoodBean.CREATOR, then sport and weight through readParcelable. readParcelable
     * returns null when a null was written.
     */
    public AiQuestion(Parcel in) {
        type = in.readString();
        answer = in.readString();
        time_type = in.readString();
        // createTypedArrayList pairs with writeTypedList and returns null if the list was written
        // as null, so getFood may return null after unparcelling.
        food = in.createTypedArrayList(FoodBean.CREATOR);
        // The class loaders of the nested types are passed so the framework can resolve the class
        // name stored with each Parcelable.
        sport = in.readParcelable(Sport.class.getClassLoader());
        weight = in.readParcelable(Weight.class.getClassLoader());
    }

    public String getAnswer() {
        return answer;
    }

    public List<FoodBean> getFood() {
        return food;
    }

    public Sport getSport() {
        return sport;
    }

    public String getTime_type() {
        return time_type;
    }

    public String getType() {
        return type;
    }

    public Weight getWeight() {
        return weight;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFood(List<FoodBean> food) {
        this.food = food;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds a one-line debug string of every field. Sport and Weight do not override
        // toString, so they print in the default class-name-and-hash form, while food prints
        // through the list's own toString.
        return "QuestionResponse{" +
                "type='" + type + '\'' +
                ", answer='" + answer + '\'' +
                ", time_type='" + time_type + '\'' +
                ", food=" + food +
                ", sport=" + sport +
                ", weight=" + weight +
                '}';
    }

    /**
     * The framework calls this to rebuild AiQuestion objects from a parcel or an Intent extra.
     */
    public static final Creator<AiQuestion> CREATOR = new Creator<AiQuestion>() {
        @Override
        public AiQuestion createFromParcel(Parcel in) {
            return new AiQuestion(in);
        }

        @Override
        public AiQuestion[] newArray(int size) {
            return new AiQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order written here is the contract with the Parcel constructor. flags are passed down so
     * that the nested Sport and Weight writes see the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(answer);
        dest.writeString(time_type);
        dest.writeTypedList(food);
        dest.writeParcelable(sport, flags);
        dest.writeParcelable(weight, flags);
    }

    /**
     * Nested exercise record with a name, an image string, and time and calorie counts as ints. It
     * is parcelled as two strings followed by two ints.
     */
    public static class Sport implements Parcelable {

        /**
         * 运动 - 名称
         */
        private String sport_name;

        /**
         * 运动 - 图片
         */
        private String sport_image;

        /**
         * 运动 - 时间
         */
        private int sport_time;

        /**
         * 运动 - 消耗
         */
        private int sport_calory;

        /**
         * Reads in the same order writeToParcel writes: name, image, time, then calory.
         */
        public Sport(Parcel in) {
            sport_name = in.readString();
            sport_image = in.readString();
            sport_time = in.readInt();
            sport_calory = in.readInt();
        }

        public static final Creator<Sport> CREATOR = new Creator<Sport>() {
            @Override
            public Sport createFromParcel(Parcel in) {
                return new Sport(in);
            }

            @Override
            public Sport[] newArray(int size) {
                return new Sport[size];
            }
        };

        public int getSport_calory() {
            return sport_calory;
        }

        public String getSport_image() {
            return sport_image;
        }

        public String getSport_name() {
            return sport_name;
        }

        public int getSport_time() {
            return sport_time;
        }

        public void setSport_calory(int sport_calory) {
            this.sport_calory = sport_calory;
        }

        public void setSport_image(String sport_image) {
            this.sport_image = sport_image;
        }

        public void setSport_name(String sport_name) {
            this.sport_name = sport_name;
        }

        public void setSport_time(int sport_time) {
            this.sport_time = sport_time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sport_name);
            dest.writeString(sport_image);
            dest.writeInt(sport_time);
            dest.writeInt(sport_calory);
        }
    }

    /**
     * Nested weight record with its own type string and three int values. difference is stored
     * exactly as given and nothing here ties it to the other two: setting origin 70 and latest 68
     * does not make difference -2 by itself.
     */
    public static class Weight implements Parcelable {

        /**
         * 体重 - 类型
         */
        private String type;

        /**
         * 体重 - 起始体重
         */
        private int origin_weight;

        /**
         * 体重 - 最新体重
         */
        private int latest_weight;

        /**
         * 体重 - 变化量
         */
        private int difference;


        /**
         * Reads type first, then origin_weight, latest_weight and difference, matching
         * writeToParcel; changing one side alone would shift the ints into the wrong fields.
         */
        public Weight(Parcel in) {
            type = in.readString();
            origin_weight = in.readInt();
            latest_weight = in.readInt();
            difference = in.readInt();
        }

        public int getDifference() {
            return difference;
        }

        public int getLatest_weight() {
            return latest_weight;
        }

        public int getOrigin_weight() {
            return origin_weight;
        }

        public String getType() {
            return type;
        }

        public void setDifference(int difference) {
            this.difference = difference;
        }

        public void setLatest_weight(int latest_weight) {
            this.latest_weight = latest_weight;
        }

        public void setOrigin_weight(int origin_weight) {
            this.origin_weight = origin_weight;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeInt(origin_weight);
            dest.writeInt(latest_weight);
            dest.writeInt(difference);
        }

        /**
         * Lets the outer readParcelable call, and any Intent extra, recreate Weight objects.
         */
        public static final Creator<Weight> CREATOR = new Creator<Weight>() {
            @Override
            public Weight createFromParcel(Parcel in) {
                return new Weight(in);
            }

            @Override
            public Weight[] newArray(int size) {
                return new Weight[size];
            }
        };
    }

}
