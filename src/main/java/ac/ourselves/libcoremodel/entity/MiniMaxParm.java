/*
 * Collects a text string with a model name, two flags and three nested setting groups (voice,
 * audio output, pronunciation) into one mutable object built up through setters. Nothing here
 * checks ranges or fills defaults: ints start at 0, booleans at false and objects at null. Every
 * value a caller needs must therefore be set explicitly, and each nested setting object must be
 * created and attached by hand. Field names use snake_case, so a field-name-based serializer
 * writes keys with the same spelling.
 */
package ac.ourselves.libcoremodel.entity;

import java.util.List;

public class MiniMaxParm {

    private AudioSetting audio_setting;
    private PronunciationDict pronunciation_dict;
    private String text;
    private VoiceSetting voice_setting;
    private String model;
    /**
     * stream and subtitle_enable stay false unless a setter is called, since nothing here gives
     * them another default.
     */
    private boolean stream;
    private boolean subtitle_enable;

    public AudioSetting getAudio_setting() {
        return audio_setting;
    }

    public String getModel() {
        return model;
    }

    public PronunciationDict getPronunciation_dict() {
        return pronunciation_dict;
    }

    public String getText() {
        return text;
    }

    public VoiceSetting getVoice_setting() {
        return voice_setting;
    }

    public boolean isStream() {
        return stream;
    }

    public boolean isSubtitle_enable() {
        return subtitle_enable;
    }

    public void setAudio_setting(AudioSetting audio_setting) {
        this.audio_setting = audio_setting;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPronunciation_dict(PronunciationDict pronunciation_dict) {
        this.pronunciation_dict = pronunciation_dict;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }

    public void setSubtitle_enable(boolean subtitle_enable) {
        this.subtitle_enable = subtitle_enable;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVoice_setting(VoiceSetting voice_setting) {
        this.voice_setting = voice_setting;
    }

    /**
     * Voice group: speed, pitch and vol are whole numbers with no bounds checked here, and emotion
     * is an unchecked string. An int that is never set reads back as 0 rather than being absent.
     */
    public static class VoiceSetting {

        private String voice_id;
        private int speed;
        private int pitch;
        private int vol;
        private String emotion;

        public String getEmotion() {
            return emotion;
        }

        public int getPitch() {
            return pitch;
        }

        public int getSpeed() {
            return speed;
        }

        public String getVoice_id() {
            return voice_id;
        }

        public int getVol() {
            return vol;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public void setPitch(int pitch) {
            this.pitch = pitch;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setVoice_id(String voice_id) {
            this.voice_id = voice_id;
        }

        public void setVol(int vol) {
            this.vol = vol;
        }
    }

    /**
     * Holds a list of strings under tone. The list is stored and returned by reference, so a
     * caller editing it after setTone still changes this object.
     */
    public static class PronunciationDict {

        private List<String> tone;

        public List<String> getTone() {
            return tone;
        }

        public void setTone(List<String> tone) {
            this.tone = tone;
        }
    }

    /**
     * Audio group: sample_rate, bitrate and channel are plain ints with no check against each
     * other or against format, so any combination can be stored.
     */
    public static class AudioSetting {

        private int sample_rate;
        private int bitrate;
        private String format;
        private int channel;

        public int getBitrate() {
            return bitrate;
        }

        public int getChannel() {
            return channel;
        }

        public String getFormat() {
            return format;
        }

        public int getSample_rate() {
            return sample_rate;
        }

        public void setBitrate(int bitrate) {
            this.bitrate = bitrate;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setSample_rate(int sample_rate) {
            this.sample_rate = sample_rate;
        }
    }


}
