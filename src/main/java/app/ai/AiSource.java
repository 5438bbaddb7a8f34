package app.ai;

/** Where the AI recharge page was opened from: source type and id. */
public final class AiSource {
    public static String sourceId;
    public static String sourceType;
}
