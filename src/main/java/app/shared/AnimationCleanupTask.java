/*
 * Reinterprets four untyped values depending on which interface method is called. As a
 * cancellation listener it reads them as a view, its special-effects controller, the effect info
 * and the fragment operation, then stops the view's animation, ends its container transition and
 * marks the effect complete. As an SQLiteEventStore function it reads them as an event store, a
 * SQL query, a map and a ClientMetrics builder, and loads metrics from the database it is given.
 * Callers must place the values in the order the chosen method casts them, or a ClassCastException
 * follows.
 */
package app.shared;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.Map;
import java.util.Objects;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import androidx.core.os.CancellationSignal;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;

public final class AnimationCleanupTask implements CancellationSignal.OnCancelListener, SQLiteEventStore.Function {
    /**
     * The field names fit only onCancel; apply reads these same four slots as the store, the
     * query, the map and the builder.
     */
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
        SpecialEffectsController fragmentManager = (DefaultSpecialEffectsController) this.fragmentManager;
        DefaultSpecialEffectsController.SpecialEffectsInfo animationInfo = (DefaultSpecialEffectsController.SpecialEffectsInfo) this.animationInfo;
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.operation;
        Intrinsics.checkNotNullParameter(fragmentManager, "this$0");
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        Intrinsics.checkNotNullParameter(operation, "$operation");
        // The animation is cleared before endViewTransition so the view has stopped before its
        // container transition ends, and the effect is reported complete only after both.
        view.clearAnimation();
        fragmentManager.getContainer().endViewTransition(view);
        animationInfo.completeSpecialEffect();
        if (FragmentManager.isLoggingEnabled(2)) {
            operation.toString();
        }
    }

    @Override
    public Object apply(Object input) {
        SQLiteEventStore logEventStore = (SQLiteEventStore) this.view;
        String query = (String) this.fragmentManager;
        Map valueMap = (Map) this.animationInfo;
        ClientMetrics.Builder transform = (ClientMetrics.Builder) this.operation;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Encoding logger = SQLiteEventStore.PROTOBUF_ENCODING;
        Objects.requireNonNull(logEventStore);
        // The query runs with an empty argument array, so it must hold no placeholders; the cursor
        // goes to the store's loader with the map and builder, and the result is cast to
        // ClientMetrics.
        return (ClientMetrics) SQLiteEventStore.tryWithCursor(database.rawQuery(query, new String[0]), cursor -> logEventStore.lambda$loadClientMetrics$19(valueMap, transform, cursor));
    }
}
