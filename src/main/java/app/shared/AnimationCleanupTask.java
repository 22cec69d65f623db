package app.shared;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.Map;
import java.util.Objects;

import encoding.EventEncoding;
import healthmetrics.ClientMetrics;
import os.CancellationSignal;
import persistence.LogEventStore;
import persistence.MetricsCursorReader;
import app.dialer.util.Intrinsics;

/**
 * One holder serves two unrelated callbacks. The four Object fields are cast differently in
 * onCancel and apply. Building it for one role and calling the other throws ClassCastException.
 */
public final class AnimationCleanupTask implements CancellationSignal.OnCancelListener, LogEventStore.DatabaseFunction {
    public final Object view;
    public final Object fragmentManager;
    public final Object animationInfo;
    public final Object operation;

    public AnimationCleanupTask(Object view, Object fragmentManager, Object animationInfo, Object operation) {
        this.view = view;
        this.fragmentManager = fragmentManager;
        this.animationInfo = animationInfo;
        this.operation = operation;
    }

    @Override
    public void onCancel() {
        View view = (View) this.view;
        androidx.fragment.app.m_2 fragmentManager = (androidx.fragment.app.c_2) this.fragmentManager;
        androidx.fragment.app.c_2.b_2 animationInfo = (androidx.fragment.app.c_2.a_2) this.animationInfo;
        androidx.fragment.app.m_2.c_2 operation = (androidx.fragment.app.m_2.c_2) this.operation;
        // The null checks run after the casts, so a wrong type fails before a null does.
        Intrinsics.checkNotNullParameter(fragmentManager, "this$0");
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        Intrinsics.checkNotNullParameter(operation, "$operation");
        // The animation is cleared before the view transition ends, so ending the transition does
        // not race a running animation.
        view.clearAnimation();
        fragmentManager.a_5.endViewTransition(view);
        animationInfo.a();
        if (androidx.fragment.app.i_2.L(2)) {
            operation.toString();
        }
    }

    /**
     * The query runs with an empty argument array, so the query string must not contain any ?
     * placeholders.
     */
    @Override
    public Object apply(Object input) {
        LogEventStore logEventStore = (LogEventStore) this.view;
        String query = (String) this.fragmentManager;
        Map valueMap = (Map) this.animationInfo;
        ClientMetrics.Builder transform = (ClientMetrics.Builder) this.operation;
        SQLiteDatabase database = (SQLiteDatabase) input;
        EventEncoding logger = LogEventStore.DEFAULT_ENCODING;
        // A null store throws here, before the query runs against the database.
        Objects.requireNonNull(logEventStore);
        return (ClientMetrics) LogEventStore.tryWithCursor(database.rawQuery(query, new String[0]), new MetricsCursorReader(logEventStore, valueMap, transform, 1));
    }
}
