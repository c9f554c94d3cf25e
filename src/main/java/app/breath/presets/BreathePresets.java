/*
 * Builds in-memory catalogues of breathing exercises for four scenario categories. Each entry is a
 * BreatheAction holding a display name, a free flag, description text, a four-number timing
 * pattern, suggestion text and a suggested count. getPresetsByCategory calls each per-category
 * builder once and keys the results by category label. Every builder constructs new objects on
 * each call, so nothing is shared between calls and no call order is required. The only reuse is
 * getStressPresets taking its first entry from getBoxBreathing.
 */
package app.breath.presets;

import ac.ourselves.libcoremodel.entity.BreatheAction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 呼吸调节方案预设库，按场景分类。
 */
public class BreathePresets {

    /**
     * 获取所有场景分类预设
     */
    public static Map<String, List<BreatheAction>> getPresetsByCategory() {
        // LinkedHashMap keeps insertion order, so iterating the map yields 减压, 睡眠, 放松, 专注 in that
        // sequence; a plain HashMap would not guarantee this order.
        Map<String, List<BreatheAction>> map = new LinkedHashMap<>();

        // Each put invokes a builder, so every call to this method returns freshly built lists and
        // entries that the caller may modify without affecting later calls.
        map.put("减压", getStressPresets());
        map.put("睡眠", getSleepPresets());
        map.put("放松", getRelaxPresets());
        map.put("专注", getFocusPresets());

        return map;
    }

    /**
     * 专注 — 盒式、横膈膜、3-3-6
     */
    public static List<BreatheAction> getFocusPresets() {
        // Entries are added in display order; the first one is the only entry in this list with
        // the free flag set to true.
        List<BreatheAction> list = new ArrayList<>();

        // 盒式呼吸法 4-4-4-4
        BreatheAction box = new BreatheAction();
        box.setBreatheName("盒式");
        box.setFree(true);
        box.setDesc("盒式呼吸法（Box Breathing）也叫 “方形呼吸法”，是一种简单、高效的有意识呼吸调节技术，核心是通过将呼吸拆解为 “吸气 - 屏息 - 呼气 - 屏息” 四个等长阶段，形成如同 “方形” 或 “盒子” 般的规律循环，帮助快速平复情绪、缓解焦虑、提升专注力，广泛应用于压力管理、冥想、运动恢复及高压场景（如演讲、考试前）。");
        // List.of gives an unmodifiable list of four numbers, which the box and 6-3-6-3
        // descriptions read as inhale, hold, exhale and hold durations. Code calling add or set on
        // this list would get UnsupportedOperationException.
        box.setBreatheAction(List.of(4, 4, 4, 4));
        box.setSuggest("5-10次呼吸");
        // The suggested count is set independently of the suggestion text. This focus box uses 10
        // for "5-10次呼吸", while getBoxBreathing uses 5 for the same text.
        box.setSuggestCount(10);
        list.add(box);

        // 横膈膜呼吸 4-2-6-4
        BreatheAction diaphragm = new BreatheAction();
        // This setter order differs from the box entry but has no effect, since each setter writes
        // a separate property.
        diaphragm.setFree(false);
        diaphragm.setBreatheName("横膈膜");
        diaphragm.setDesc("横膈膜呼吸法（Diaphragmatic Breathing），也叫 “腹式呼吸法”，是一种通过主动调动横膈膜（胸腔与腹腔之间的主要呼吸肌肉）运动来完成的深度呼吸技术。它区别于日常的 “胸式浅呼吸”，能最大限度利用肺部空间、提升氧气交换效率，同时激活副交感神经，实现快速放松、缓解压力，长期练习还能改善心肺功能，是所有呼吸调节法的 “基础核心技术”。");
        diaphragm.setBreatheAction(List.of(4, 2, 6, 4));
        diaphragm.setSuggest("5-10次呼吸");
        diaphragm.setSuggestCount(10);
        list.add(diaphragm);

        // 3-3-6 呼吸法
        BreatheAction alt336 = new BreatheAction();
        alt336.setFree(false);
        alt336.setBreatheName("3-3-6");
        alt336.setDesc("3-3-6 呼吸法通过调节呼吸频率和深度，快速激活副交感神经（“放松模式”），同时抑制交感神经的过度兴奋（“焦虑 / 分心模式”），特别适合需要快速平复情绪、对抗焦虑型分心。");
        alt336.setBreatheAction(List.of(3, 3, 6, 3));
        alt336.setSuggest("5-10次呼吸");
        alt336.setSuggestCount(10);
        list.add(alt336);

        return list;
    }

    /**
     * 减压 — 盒式、深呼吸、4-7-8、生理叹息
     */
    public static List<BreatheAction> getStressPresets() {
        List<BreatheAction> list = new ArrayList<>();

        // 盒式呼吸法 4-4-4-4
        BreatheAction box = getBoxBreathing();
        // Unlike the focus list, this entry comes from getBoxBreathing. Its suggested count is
        // therefore 5 instead of 10, while its name, flag, text and pattern match.
        list.add(box);

        // 深呼吸
        BreatheAction deep = new BreatheAction();
        deep.setFree(false);
        deep.setBreatheName("深呼吸");
        deep.setDesc("深呼吸法（Diaphragmatic Breathing / Deep Breathing）是一种通过主动控制呼吸深度和节奏，充分调动肺部功能、激活副交感神经的基础呼吸调节技术。它的核心是 “用腹部（膈肌）发力呼吸”，而非日常的 “胸部浅呼吸”，能快速缓解紧张、改善供氧、平复情绪，操作简单易上手，适合所有人群，尤其适合压力大、焦虑或睡眠质量差的人。");
        // The same 4-2-6-2 pattern is given to the 生理叹息 entry below; the two entries differ only
        // in name, text and counts.
        deep.setBreatheAction(List.of(4, 2, 6, 2));
        deep.setSuggest("5-10次呼吸");
        deep.setSuggestCount(5);
        list.add(deep);

        // 4-7-8 呼吸法
        BreatheAction relax478 = new BreatheAction();
        relax478.setFree(false);
        relax478.setBreatheName("4-7-8");
        relax478.setDesc("478（4-7-8 Breathing Technique）是一种简单高效的呼吸调节技术。它通过 “吸气 4 秒 - 屏息 7 秒 - 呼气 8 秒” 的固定节奏，快速激活副交感神经、降低心率和焦虑水平，尤其在缓解失眠、平复强烈情绪（如焦虑、愤怒）方面效果显著，被称为 “天然的镇静剂”。");
        // Here the fourth value is 7, so one cycle totals 4+7+8+7 = 26. The 4-7-8-4 entry in
        // getRelaxPresets ends with 4 and totals 23.
        relax478.setBreatheAction(List.of(4, 7, 8, 7));
        relax478.setSuggest("2-5次呼吸");
        relax478.setSuggestCount(2);
        list.add(relax478);

        // 生理叹息呼吸法
        BreatheAction sigh = new BreatheAction();
        sigh.setFree(false);
        sigh.setBreatheName("生理叹息");
        sigh.setDesc("生理叹息呼吸法（Physiological Sigh），也叫 “生理叹气呼吸法”，是一种基于人体自然呼吸机制的快速减压呼吸技术。它的核心是通过 “两次快速浅吸气 + 一次缓慢长呼气” 的组合，主动排出肺部残留的二氧化碳，快速平衡自主神经系统，能在 30 秒到 1 分钟内显著缓解紧张、焦虑、胸闷等不适，被广泛应用于即时情绪调节和压力应急场景。");
        sigh.setBreatheAction(List.of(4, 2, 6, 2));
        sigh.setSuggest("3-5次呼吸");
        sigh.setSuggestCount(3);
        list.add(sigh);

        return list;
    }

    /**
     * Builds a standalone box entry marked free, with pattern 4-4-4-4 and suggested count 5.
     * Because it is public, it can be called outside the category lists, and each call returns a
     * new object.
     */
    public static BreatheAction getBoxBreathing() {
        BreatheAction box = new BreatheAction();
        box.setFree(true);
        box.setBreatheName("盒式");
        box.setDesc("盒式呼吸法（Box Breathing）也叫 “方形呼吸法”，是一种简单、高效的有意识呼吸调节技术，核心是通过将呼吸拆解为 “吸气 - 屏息 - 呼气 - 屏息” 四个等长阶段，形成如同 “方形” 或 “盒子” 般的规律循环，帮助快速平复情绪、缓解焦虑、提升专注力，广泛应用于压力管理、冥想、运动恢复及高压场景（如演讲、考试前）。");
        box.setBreatheAction(List.of(4, 4, 4, 4));
        box.setSuggest("5-10次呼吸");
        box.setSuggestCount(5);
        return box;
    }

    /**
     * 放松 — 等长呼吸、4-7-8-4 呼吸法、有意识呼吸
     */
    public static List<BreatheAction> getRelaxPresets() {
        List<BreatheAction> list = new ArrayList<>();

        // 等长呼吸
        BreatheAction equal = new BreatheAction();
        equal.setFree(false);
        equal.setBreatheName("等长呼吸");
        equal.setDesc("等长呼吸法（Isometric Breathing），是一种通过控制呼吸过程中 “吸气、屏息、呼气” 三个核心阶段的时长完全相等，形成规律、对称的呼吸循环，从而调节自主神经系统、提升呼吸控制能力的呼吸调节技术。它的核心特点是 “各阶段时间对等”（如 “3-3-3”“4-4-4”），既能快速平复情绪、缓解焦虑，又能通过规律节奏训练专注力，适合日常放松、压力管理及呼吸控制能力的基础训练。");
        // The fourth value is 3, so this entry's cycle totals 4+4+4+3 = 15.
        equal.setBreatheAction(List.of(4, 4, 4, 3));
        equal.setSuggest("5-10次呼吸");
        equal.setSuggestCount(10);
        list.add(equal);

        // 4-7-8-4 呼吸法
        BreatheAction relax478 = new BreatheAction();
        relax478.setFree(false);
        relax478.setBreatheName("4-7-8-4");
        relax478.setDesc("4-7-8-4呼吸法可以快速缓解紧张、焦虑、压力，达到身心放松");
        relax478.setBreatheAction(List.of(4, 7, 8, 4));
        relax478.setSuggest("2-5次呼吸");
        relax478.setSuggestCount(5);
        list.add(relax478);

        // 有意识呼吸
        BreatheAction conscious = new BreatheAction();
        conscious.setFree(false);
        conscious.setBreatheName("有意识");
        conscious.setDesc("有意识呼吸法”（Conscious Breathing）是通过主动觉察和调控呼吸的节奏、深度、方式，将注意力从外界干扰拉回身体本身，实现 “身心连接” 的放松技术。它不仅是减压工具，更是一种 “活在当下” 的正念练习，核心在于 “觉察呼吸本身”（而非单纯追求呼吸技巧）。");
        conscious.setBreatheAction(List.of(4, 2, 4, 2));
        conscious.setSuggest("2-5次呼吸");
        conscious.setSuggestCount(5);
        list.add(conscious);

        return list;
    }

    /**
     * 睡眠 — 横膈膜、鼻孔交替、6-3-6-3
     */
    public static List<BreatheAction> getSleepPresets() {
        // The 横膈膜 entry here is built with the same values as the one in getFocusPresets, but as a
        // separate object.
        List<BreatheAction> list = new ArrayList<>();

        // 横膈膜
        BreatheAction diaphragm = new BreatheAction();
        diaphragm.setFree(false);
        diaphragm.setBreatheName("横膈膜");
        diaphragm.setDesc("横膈膜呼吸法（Diaphragmatic Breathing），也叫 “腹式呼吸法”，是一种通过主动调动横膈膜（胸腔与腹腔之间的主要呼吸肌肉）运动来完成的深度呼吸技术。它区别于日常的 “胸式浅呼吸”，能最大限度利用肺部空间、提升氧气交换效率，同时激活副交感神经，实现快速放松、缓解压力，长期练习还能改善心肺功能，是所有呼吸调节法的 “基础核心技术”。");
        diaphragm.setBreatheAction(List.of(4, 2, 6, 4));
        diaphragm.setSuggest("5-10次呼吸");
        diaphragm.setSuggestCount(10);
        list.add(diaphragm);

        // 鼻孔交替
        BreatheAction altNostril = new BreatheAction();
        altNostril.setFree(false);
        altNostril.setBreatheName("鼻孔交替");
        altNostril.setDesc("鼻孔交替呼吸法（Alternate Nostril Breathing），也叫 “交替鼻孔调息法”，是源自瑜伽呼吸术（Pranayama）的一种平衡型呼吸调节技术。它通过用手指交替堵住单侧鼻孔，控制气流从左右鼻孔交替进出，核心作用是平衡自主神经系统、调和左右脑功能，既能缓解焦虑、平复情绪，又能提升专注力，适合在压力大、思绪混乱或需要快速进入专注状态时练习。");
        // This pattern totals 3+3+6+1 = 13 per cycle. Its suggested count of 6 is the top of its
        // "4-6次呼吸" range.
        altNostril.setBreatheAction(List.of(3, 3, 6, 1));
        altNostril.setSuggest("4-6次呼吸");
        altNostril.setSuggestCount(6);
        list.add(altNostril);

        // 6-3-6-3 结构化呼吸
        BreatheAction so363 = new BreatheAction();
        so363.setFree(false);
        so363.setBreatheName("6-3-6-3");
        so363.setDesc("6363 呼吸法（6-3-6-3 Breathing）是一种通过 “吸气 - 屏息 - 呼气 - 屏息” 四个阶段的固定时长节奏，实现快速放松、平复情绪的结构化呼吸调节技术。它的核心是 “吸气 6 秒、屏息 3 秒、呼气 6 秒、屏息 3 秒” 的循环，通过延长吸气与呼气时间、缩短屏息间隔，在激活副交感神经的同时，降低呼吸控制的难度，适合新手入门或需要 “温和且规律” 呼吸调节的场景（如日常放松、轻度焦虑缓解）。");
        // This pattern is symmetric, totalling 6+3+6+3 = 18 per cycle, with a suggested count of
        // 10.
        so363.setBreatheAction(List.of(6, 3, 6, 3));
        so363.setSuggest("5-10次呼吸");
        so363.setSuggestCount(10);
        list.add(so363);

        return list;
    }
}
