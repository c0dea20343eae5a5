/*
 * Combines a set of controllers to decide, for each work spec id, whether any of them still
 * constrains it, and reports to an optional WorkConstraintsCallback. a and b implement the
 * ta.c_2.a_2 interface: a filters its ids through areAllConstraintsMet before calling
 * onAllConstraintsMet, while b forwards its ids unchanged to onAllConstraintsNotMet.
 * replaceWorkSpecs and reset act on every controller, and every method synchronizes on one lock
 * object.
 */
package app.work.constraints;

import android.content.Context;

import j.m1_2;
import j.o0_2;
import j.q0_2;

import java.util.ArrayList;
import java.util.List;

import ma.p_2;

import ta.f_2;
import ta.g_2;
import ta.h_2;

import wa.r_2;

/**
 * A class to keep track of work constraints and pass callbacks to a {@link WorkConstraintsCallback}
 */
public class WorkConstraintsTracker implements ta.c_2.a_2 {
    public static final String TAG = p_2.f("WorkConstraintsTracker");

    @q0_2
    public final WorkConstraintsCallback callback;
    public final ta.c_2<?>[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(
            @o0_2 Context context,
            @o0_2 za.a_2 taskExecutor,
            @q0_2 WorkConstraintsCallback callback) {

        Context appContext = context.getApplicationContext();
        this.callback = callback;
        // Each controller receives the application context and the same task executor.
        this.constraintControllers = new ta.c_2[]{
                new ta.a_2(appContext, taskExecutor),
                new ta.b_2(appContext, taskExecutor),
                new h_2(appContext, taskExecutor),
                new ta.d_2(appContext, taskExecutor),
                new g_2(appContext, taskExecutor),
                new f_2(appContext, taskExecutor),
                new ta.e_2(appContext, taskExecutor),
        };
        this.lock = new Object();
    }

    /**
     * Uses the array as given; with an empty array, every id passes areAllConstraintsMet.
     */
    @m1_2
    public WorkConstraintsTracker(
            @q0_2 WorkConstraintsCallback callback,
            ta.c_2<?>[] constraintControllers) {
        this.callback = callback;
        this.constraintControllers = constraintControllers;
        this.lock = new Object();
    }

    @Override
    public void a(@o0_2 List<String> workSpecIds) {
        synchronized (lock) {
            // Keeps, in input order, only the ids that no controller constrains; an empty list is
            // still delivered.
            List<String> unconstrainedWorkSpecIds = new ArrayList<>();

            for (String workSpecId : workSpecIds) {
                // This call takes the same lock again, which works because Java monitors are
                // reentrant.
                if (areAllConstraintsMet(workSpecId)) {
                    p_2.c().a(TAG, String.format("Constraints met for %s", workSpecId));
                    unconstrainedWorkSpecIds.add(workSpecId);
                }
            }
            if (callback != null) {
                callback.onAllConstraintsMet(unconstrainedWorkSpecIds);
            }
        }
    }

    @Override
    public void b(@o0_2 List<String> workSpecIds) {
        synchronized (lock) {
            if (callback != null) {
                // The ids are passed as received, without consulting any controller.
                callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * @param workSpecId The work spec id
     * @return {@code true} if no controller constrains the work spec
     */
    public boolean areAllConstraintsMet(@o0_2 String workSpecId) {
        synchronized (lock) {
            for (ta.c_2<?> controller : constraintControllers) {
                // Stops at the first controller whose d returns true, so later controllers are not
                // checked for that id.
                if (controller.d(workSpecId)) {
                    p_2.c().a(TAG,
                            String.format("Work %s constrained by %s", workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Replaces the tracked work specs.
     *
     * @param workSpecs the {@link Iterable} of work specs to track
     */
    public void replaceWorkSpecs(@o0_2 Iterable<r_2> workSpecs) {
        synchronized (lock) {
            for (ta.c_2<?> controller : constraintControllers) {
                // Three separate passes: every controller gets g(null) before any receives the new
                // specs through e, and g(this) only after all of them have the specs.
                controller.g(null);
            }

            for (ta.c_2<?> controller : constraintControllers) {
                controller.e(workSpecs);
            }

            for (ta.c_2<?> controller : constraintControllers) {
                controller.g(this);
            }
        }
    }

    /**
     * Removes all the previously tracked work specs.
     */
    public void reset() {
        synchronized (lock) {
            for (ta.c_2<?> controller : constraintControllers) {
                controller.f();
            }
        }
    }
}
