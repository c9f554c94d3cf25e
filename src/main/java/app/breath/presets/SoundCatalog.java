/*
 * The app's built-in sounds: the prompt tones of the breathing sessions and the background tracks
 * of the four music tabs, each a MusicBean with a drawable image and raw sound resources. Every
 * call builds new beans in a new ArrayList, because the screens set select, play and free flags on
 * the beans and replace entries; a selection saved in SystemStateJudge is found again through
 * MusicBean.equals, which compares names, so names are unique across all lists. The first sound of
 * each list is free; the paid ones need VIP.
 */
package app.breath.presets;

import ac.ourselves.belief.R;
import ac.ourselves.libcoremodel.entity.MusicBean;

import java.util.ArrayList;
import java.util.List;

public final class SoundCatalog {

    private SoundCatalog() {
    }

    /**
     * The background track installed on first launch and after an unlock is declined: the first,
     * free sound of the relax tab.
     */
    public static MusicBean defaultSound() {
        return sceneSounds().get(0);
    }

    /**
     * Prompt tones played at each breathing phase; lastMusic, when set, is the tone of the last
     * phase.
     */
    public static List<MusicBean> effectSounds() {
        List<MusicBean> list = new ArrayList<>();
        list.add(sound(new MusicBean(R.drawable.tone_muyu, "木鱼", R.raw.tone_muyu, R.raw.tone_muyu_end), true));
        list.add(sound(new MusicBean(R.drawable.tone_bell, "铃声", R.raw.tone_bell), true));
        list.add(sound(new MusicBean(R.drawable.tone_bowl, "颂钵", R.raw.tone_bowl, R.raw.tone_bowl_end), false));
        list.add(sound(new MusicBean(R.drawable.tone_drop, "水滴", R.raw.tone_drop), false));
        return list;
    }

    /**
     * Relax tab (放松).
     */
    public static List<MusicBean> sceneSounds() {
        List<MusicBean> list = new ArrayList<>();
        list.add(sound(new MusicBean(R.drawable.sound_rain, "雨声", R.raw.sound_rain), true));
        list.add(sound(new MusicBean(R.drawable.sound_wave, "海浪", R.raw.sound_wave), true));
        list.add(sound(new MusicBean(R.drawable.sound_stream, "溪流", R.raw.sound_stream), false));
        list.add(sound(new MusicBean(R.drawable.sound_fire, "篝火", R.raw.sound_fire), false));
        list.add(sound(new MusicBean(R.drawable.sound_forest, "森林", R.raw.sound_forest), false));
        return list;
    }

    /**
     * ASMR tab.
     */
    public static List<MusicBean> dailySounds() {
        List<MusicBean> list = new ArrayList<>();
        list.add(sound(new MusicBean(R.drawable.sound_page, "翻书", R.raw.sound_page), true));
        list.add(sound(new MusicBean(R.drawable.sound_keyboard, "键盘", R.raw.sound_keyboard), false));
        list.add(sound(new MusicBean(R.drawable.sound_clock, "时钟", R.raw.sound_clock), false));
        list.add(sound(new MusicBean(R.drawable.sound_cafe, "咖啡馆", R.raw.sound_cafe), false));
        return list;
    }

    /**
     * Sleep tab (助眠).
     */
    public static List<MusicBean> locationSounds() {
        List<MusicBean> list = new ArrayList<>();
        list.add(sound(new MusicBean(R.drawable.sound_temple, "寺院", R.raw.sound_temple), true));
        list.add(sound(new MusicBean(R.drawable.sound_valley, "山谷", R.raw.sound_valley), false));
        list.add(sound(new MusicBean(R.drawable.sound_grassland, "草原", R.raw.sound_grassland), false));
        list.add(sound(new MusicBean(R.drawable.sound_night, "夏夜", R.raw.sound_night), false));
        return list;
    }

    /**
     * Concentration tab (专注).
     */
    public static List<MusicBean> weatherSounds() {
        List<MusicBean> list = new ArrayList<>();
        list.add(sound(new MusicBean(R.drawable.sound_drizzle, "小雨", R.raw.sound_drizzle), true));
        list.add(sound(new MusicBean(R.drawable.sound_thunder, "雷雨", R.raw.sound_thunder), false));
        list.add(sound(new MusicBean(R.drawable.sound_wind, "风声", R.raw.sound_wind), false));
        list.add(sound(new MusicBean(R.drawable.sound_snow, "雪夜", R.raw.sound_snow), false));
        return list;
    }

    private static MusicBean sound(MusicBean bean, boolean free) {
        bean.setFree(free);
        return bean;
    }
}
