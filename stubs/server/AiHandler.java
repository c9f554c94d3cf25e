/*
 * Stand-in for the AI services behind the app's server: the chat of the talk room and its speech.
 * No model can run here, so both answers are computed from the request itself. The chat reply
 * quotes and measures the question; with deep_thinking it first says how it read the question,
 * and with chat_context it recalls the user's earlier questions. A member chats freely; any other
 * user has FREE_CHATS chats, after which the answer is of type "Limit" (AiMsg) and no reply. The
 * speech is a WAV made from the text: a short tone for each letter, a pause for each stop. Both
 * need a signed-in user. AppServer registers this for the paths under /ai/.
 *
 * Paths: POST ai/chat (JSON AiRequest: question, deep_thinking, chat_context; answers an AiMsg),
 * POST ai/tts (JSON MiniMaxParm: text, voice_setting, audio_setting; answers audio (the WAV in
 * hex), audio_format, audio_length in milliseconds).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class AiHandler {
    /**
     * The chats a user who is not a member has.
     */
    public static final int FREE_CHATS = 3;
    /**
     * How many earlier questions a reply with context recalls.
     */
    private static final int RECALLED = 3;
    private static final int DEFAULT_SAMPLE_RATE = 16000;
    private static final int LETTER_MILLIS = 120;
    private static final int PAUSE_MILLIS = 200;

    private final ServerStore store;
    /**
     * Each user's questions, oldest first.
     */
    private final Map<String, List<String>> questions = new HashMap<>();

    public AiHandler(ServerStore store) {
        this.store = store;
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            String token = exchange.getRequestHeaders().getFirst("token");
            Object data;
            try {
                switch (request) {
                    case "POST /ai/chat":
                        data = chat(token, body(exchange));
                        break;
                    case "POST /ai/tts":
                        data = speech(token, body(exchange));
                        break;
                    default:
                        AppServer.answer(exchange, 404, 404, "not found: " + request, null);
                        return;
                }
            } catch (ServerStore.Refused refused) {
                AppServer.answer(exchange, 200, refused.code, refused.getMessage(), null);
                return;
            }
            AppServer.answer(exchange, 200, 0, "ok", data);
        } catch (RuntimeException e) {
            ServerStore.LOG.log(Level.WARNING, "request failed", e);
            AppServer.answer(exchange, 500, 500, String.valueOf(e.getMessage()), null);
        } finally {
            exchange.close();
        }
    }

    // ---- chat

    private synchronized Map<String, Object> chat(String token, JsonObject request) {
        boolean member = isMember(token);
        String question = string(request, "question").trim();
        if (question.isEmpty()) {
            throw new ServerStore.Refused(ServerStore.REFUSED, "问题不能为空");
        }
        List<String> earlier = questions.computeIfAbsent(store.userIdOf(token), id -> new ArrayList<>());
        Map<String, Object> msg = new LinkedHashMap<>();
        if (!member && earlier.size() >= FREE_CHATS) {
            msg.put("type", "Limit");
            msg.put("msg", "你的 " + FREE_CHATS + " 次免费对话已用完，开通会员即可继续畅聊");
            return msg;
        }
        StringBuilder reply = new StringBuilder();
        if (bool(request, "deep_thinking")) {
            reply.append("【思考】").append(reading(question)).append('\n');
        }
        if (bool(request, "chat_context") && !earlier.isEmpty()) {
            reply.append("【记得】你之前说过：");
            for (String before : earlier.subList(Math.max(0, earlier.size() - RECALLED), earlier.size())) {
                reply.append('「').append(before).append('」');
            }
            reply.append('\n');
        }
        reply.append("我听到你说「").append(question).append("」。")
                .append(isQuestion(question) ? "这是个值得慢慢想的问题，我们一起看看。" : "谢谢你说出来，我在这里听着。");
        earlier.add(question);
        msg.put("type", "Answer");
        msg.put("msg", reply.toString());
        return msg;
    }

    /**
     * How the question reads: its length, whether it asks, and its last words.
     */
    private static String reading(String question) {
        int length = question.codePointCount(0, question.length());
        String tail = question.length() > 4 ? question.substring(question.length() - 4) : question;
        return "这句话有 " + length + " 个字，" + (isQuestion(question) ? "是在提问" : "是在倾诉")
                + "，落在「" + tail + "」上。";
    }

    private static boolean isQuestion(String text) {
        return text.matches("(?s).*[?？吗呢么]\\s*$");
    }

    // ---- speech

    private Map<String, Object> speech(String token, JsonObject parm) {
        // Only for a signed-in user.
        isMember(token);
        String text = string(parm, "text").trim();
        if (text.isEmpty()) {
            throw new ServerStore.Refused(ServerStore.REFUSED, "文本不能为空");
        }
        JsonObject voice = object(parm, "voice_setting");
        JsonObject audio = object(parm, "audio_setting");
        int rate = number(audio, "sample_rate") > 0 ? number(audio, "sample_rate") : DEFAULT_SAMPLE_RATE;
        int speed = Math.max(1, number(voice, "speed"));
        // A male voice sounds an octave lower.
        double base = string(voice, "voice_id").startsWith("male") ? 220 : 440;
        byte[] wav = wav(text, rate, speed, base);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("audio", hex(wav));
        data.put("audio_format", "wav");
        data.put("audio_length", (wav.length - 44) * 1000L / (rate * 2L));
        return data;
    }

    /**
     * 16-bit mono PCM: for each letter a tone whose pitch follows the letter, for anything else a
     * pause.
     */
    static byte[] wav(String text, int rate, int speed, double base) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        text.codePoints().forEach(letter -> {
            boolean sounds = Character.isLetterOrDigit(letter);
            int samples = rate * (sounds ? LETTER_MILLIS : PAUSE_MILLIS) / 1000 / speed;
            double hz = base * Math.pow(2, (letter % 12) / 12.0);
            for (int i = 0; i < samples; i++) {
                // Each tone fades in and out, so the letters do not click.
                double fade = Math.min(1, Math.min(i, samples - i) / (rate * 0.01));
                short sample = sounds ? (short) (8000 * fade * Math.sin(2 * Math.PI * hz * i / rate)) : 0;
                pcm.write(sample & 0xff);
                pcm.write((sample >> 8) & 0xff);
            }
        });
        byte[] data = pcm.toByteArray();
        ByteBuffer wav = ByteBuffer.allocate(44 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data.length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data.length).put(data);
        return wav.array();
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    // ---- requests

    /**
     * Whether the token's user is a member; refuses a request without a signed-in user.
     */
    private boolean isMember(String token) {
        Object detail = store.userInfo(token).get("detail");
        return detail instanceof Map && Integer.valueOf(2).equals(((Map<?, ?>) detail).get("is_vip"));
    }

    private JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject body = AppServer.GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            return body != null ? body : new JsonObject();
        }
    }

    private static JsonObject object(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static boolean bool(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    private static int number(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsInt() : 0;
    }
}
