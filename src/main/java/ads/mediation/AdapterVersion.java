/*
 * Deprecated version triple that passes major, minor and micro straight to VersionInfo.
 */
package ads.mediation;

import common.VersionInfo;

@Deprecated
public final class AdapterVersion extends VersionInfo {
    public AdapterVersion(int major, int minor, int micro) {
        super(major, minor, micro);
    }
}
