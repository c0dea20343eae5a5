package app.work.constraints;

import androidx.annotation.RestrictTo;

/**
 * Marker interface restricted to the library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryGroupMarker {
}
