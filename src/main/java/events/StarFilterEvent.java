package events;

/** Posted when the star filters are applied; type is the star list tab (1-4). */
public final class StarFilterEvent {
    public final int type;

    public StarFilterEvent(int type) {
        this.type = type;
    }
}
