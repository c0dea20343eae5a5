package app.work.constraints;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Callback for work spec constraint tracking changes.
 */
public interface WorkConstraintsCallback {
    /**
     * Notifies that constraints were met for a list of work spec identifiers.
     *
     * @param workSpecIds the {@link List} of work spec identifiers
     */
    void onAllConstraintsMet(@NonNull List<String> workSpecIds);

    /**
     * Notifies that constraints were not met for a list of work spec identifiers.
     *
     * @param workSpecIds the {@link List} of work spec identifiers
     */
    void onAllConstraintsNotMet(@NonNull List<String> workSpecIds);
}
