/*
 * The answer of the text-to-speech request: the audio, its bytes written as hexadecimal digits.
 */
package ac.ourselves.libcoremodel.response;

public class SpeechResponse {
    private String audio;

    public String getAudio() {
        return audio;
    }
}
