/*
 * Deprecated marker interface with no members to implement.
 */
package ads.mediation;

@Deprecated
public interface LegacyMarker {
}
