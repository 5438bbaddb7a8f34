package event;

/** Posted when a star's follow state changes; followState 1 is followed. */
public final class StarSubscribeEvent {
    public final String starId;
    public final int followState;

    public StarSubscribeEvent(String starId, int followState) {
        this.starId = starId;
        this.followState = followState;
    }
}
