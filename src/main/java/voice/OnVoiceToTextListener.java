/*
 * Told by IatManager what a recording said, or that recognition failed.
 */
package voice;

public interface OnVoiceToTextListener {
    void onResult(String text);

    void onError();
}
