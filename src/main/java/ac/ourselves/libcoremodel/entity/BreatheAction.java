/*
 * Describes one breathing exercise: its name, the step pattern, timing values for inhale, hold,
 * expiration and wait, sound, vibration and music switches, text, a suggested count and a
 * completion flag. It is a Serializable bean with no logic of its own, so it can be passed whole
 * as a Serializable extra and read back elsewhere. The step pattern exists in two independent
 * forms, an int array and an Integer list, and the class never syncs them.
 */
package ac.ourselves.libcoremodel.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class BreatheAction implements Serializable {

    private String breatheName;
    /**
     * Step pattern as a raw array. The getter and setter hand out and store the same array
     * reference, so changes a caller makes to the array are also seen through this object.
     */
    private int[] action;
    /**
     * Second form of the pattern as a list. Setting one form never updates the other, so the two
     * can differ.
     */
    private List<Integer> breatheAction;
    private int time;
    private boolean isVibrate;
    private boolean isVoice;
    private boolean isInteraction;
    private int bg_music;
    private boolean isTime;
    private int count;
    private int action_music;
    private int inhale;
    private int hold;
    private int expiration;
    private int wait;
    private String desc;
    private String suggest;
    /**
     * This count is a boxed Integer, unlike the others, so it is null until set; unboxing it into
     * an int without a check would throw NullPointerException.
     */
    private Integer suggestCount;
    private boolean isFree;
    private boolean completeStatus;

    public boolean isCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(boolean completeStatus) {
        this.completeStatus = completeStatus;
    }

    /**
     * Used when fields are filled through setters. Every int starts at 0, every boolean at false
     * and every reference at null, including suggestCount.
     */
    public BreatheAction() {
    }

    /**
     * Convenience form that sets only the name, the pattern array and time. The array is stored
     * without copying; the list form of the pattern stays null.
     */
    public BreatheAction(String breatheName, int[] action,int time) {
        this.breatheName = breatheName;
        this.action = action;
        this.time = time;
    }

    public void setAction_music(int action_music) {
        this.action_music = action_music;
    }

    public List<Integer> getBreatheAction() {
        return breatheAction;
    }

    public void setBreatheAction(List<Integer> breatheAction) {
        this.breatheAction = breatheAction;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public Integer getSuggestCount() {
        return suggestCount;
    }

    public void setSuggestCount(Integer suggestCount) {
        this.suggestCount = suggestCount;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isInteraction() {
        return isInteraction;
    }

    public boolean isTime() {
        return isTime;
    }

    public int getAction_music() {
        return action_music;
    }

    public int[] getAction() {
        return action;
    }

    public String getBreatheName() {
        return breatheName;
    }

    public int getTime() {
        return time;
    }

    public int getBg_music() {
        return bg_music;
    }

    public void setBg_music(int bg_music) {
        this.bg_music = bg_music;
    }

    public int getHold() {
        return hold;
    }

    public int getCount() {
        return count;
    }

    public int getExpiration() {
        return expiration;
    }

    public int getInhale() {
        return inhale;
    }

    public int getWait() {
        return wait;
    }

    public void setAction(int[] action) {
        this.action = action;
    }

    public void setBreatheName(String breatheName) {
        this.breatheName = breatheName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public void setHold(int hold) {
        this.hold = hold;
    }

    public void setInhale(int inhale) {
        this.inhale = inhale;
    }

    public void setInteraction(boolean interaction) {
        isInteraction = interaction;
    }

    /**
     * This is named setIsTime rather than setTime because setTime already takes the int time
     * value.
     */
    public void setIsTime(boolean isTime) {
        this.isTime = isTime;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public void setVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }

    /**
     * Debug string. Arrays.toString prints the contents of action, so an array of 4, 7 and 8 shows
     * as [4, 7, 8] rather than the array's identity. completeStatus is not included in the output.
     */
    @Override
    public String toString() {
        return "BreatheAction{" +
                "breatheName='" + breatheName + '\'' +
                ", action=" + Arrays.toString(action) +
                ", breatheAction=" + breatheAction +
                ", time=" + time +
                ", isVibrate=" + isVibrate +
                ", isVoice=" + isVoice +
                ", isInteraction=" + isInteraction +
                ", bg_music=" + bg_music +
                ", isTime=" + isTime +
                ", count=" + count +
                ", action_music=" + action_music +
                ", inhale=" + inhale +
                ", hold=" + hold +
                ", expiration=" + expiration +
                ", wait=" + wait +
                ", desc='" + desc + '\'' +
                ", suggest='" + suggest + '\'' +
                ", suggestCount=" + suggestCount +
                ", isFree=" + isFree +
                '}';
    }
}
