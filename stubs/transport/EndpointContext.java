// Stand-in for datatransport's TransportContext (unserved): a backend name, a priority and extras.
package transport;

import priority.PriorityCodes;

public final class EndpointContext {
    public final String name;
    public final PriorityCodes priority;
    public final byte[] extras;

    EndpointContext(String name, PriorityCodes priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private PriorityCodes priority = PriorityCodes.DEFAULT;
        private byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(PriorityCodes priority) {
            this.priority = priority;
            return this;
        }

        public byte[] getExtras() {
            return extras;
        }

        public void setExtras(byte[] extras) {
            this.extras = extras;
        }

        /**
         * Builds even with no name set, unlike datatransport's builder, which throws
         * IllegalStateException for a missing backend name.
         */
        public EndpointContext build() {
            return new EndpointContext(name, priority, extras);
        }
    }
}
