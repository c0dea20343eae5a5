/*
 * Value holding four network flags, with equality, hashing and the string form all built from
 * those same four flags.
 */
package app.work.constraints;

import androidx.annotation.NonNull;

public class NetworkState {
    /**
     * Public and non-final, so changing a flag after the object is put in a hash-based collection
     * changes its hash code.
     */
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public boolean getConnected() {
        return connected;
    }

    public boolean getMetered() {
        return metered;
    }

    public boolean getNotRoaming() {
        return notRoaming;
    }

    public boolean getValidated() {
        return validated;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) obj;
        return this.connected == other.connected &&
                this.validated == other.validated &&
                this.metered == other.metered &&
                this.notRoaming == other.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag gets its own hex digit (1, 16, 256, 4096), so all 16 combinations hash
        // differently; for example, connected and metered alone give 1 + 256 = 257.
        int result = connected ? 1 : 0;
        result = (validated ? 16 : 0) + result;
        result = (metered ? 256 : 0) + result;
        result = (notRoaming ? 0x1000 : 0) + result;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
                connected,
                validated,
                metered,
                notRoaming);
    }
}
