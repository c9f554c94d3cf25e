/*
 * The answer of the one-sentence speech recognizer: {"Response":{"Result":"...", ...}}.
 */
package ac.ourselves.libcoremodel.response;

import com.google.gson.annotations.SerializedName;

public class TencentSpeechAsrResponse {
    @SerializedName("Response")
    private Response response;

    /**
     * This is null when the answer has no Response object.
     */
    public Response getResponse() {
        return response;
    }

    public static class Response {
        @SerializedName("Result")
        private String result;

        public String getResult() {
            return result;
        }
    }
}
