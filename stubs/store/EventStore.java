// Stand-in for datatransport's SQLiteEventStore (unserved): Step is its Function, one step of a database read.
package store;

public final class EventStore {

    public interface Step {
        Object apply(Object input);
    }
}
