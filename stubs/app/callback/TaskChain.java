// Stand-in for an unidentified library task chain (R8-moved into this package): a stage's callback type.
package app.callback;

public interface TaskChain {
    interface Stage {
        /** Marks a callback served for a stage; it adds no method of its own. */
        interface Callback {
        }
    }
}
