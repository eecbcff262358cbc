package app.assistant;

import androidx.lifecycle.X_2;
import app.support.AppUtils;
import db.ObjectBoxHolder;
import io.objectbox.BoxStore;
import key.connect.car.remote.core.domain.entity.HistoryThreadEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import repository.FavoriteRepository;

/**
 * Takes the given thread out of the history, then launches a reload of the history list.
 */
public final class ClearHistoryThread extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantViewModel viewModel;
    public final HistoryThreadEntity thread;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearHistoryThread(this.viewModel, this.thread, continuation);
    }

    public ClearHistoryThread(AssistantViewModel assistantViewModel, HistoryThreadEntity historyThreadEntity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.thread = historyThreadEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearHistoryThread) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        FavoriteRepository favoriteRepository = this.viewModel.favoriteRepository;
        HistoryThreadEntity historyThreadEntity = this.thread;
        ObjectBoxHolder holder = favoriteRepository.objectBox;
        // A missing holder or a closed store skips the removal without error. The reload below still
        // runs.
        if (holder != null) {
            BoxStore store = holder.store;
            // Only write while the store is open
            if (store != null && !store.o) {
                // The holder is read again just before removing. If it has become null by then, the
                // removal is skipped.
                ObjectBoxHolder objectBoxHolder = favoriteRepository.objectBox;
                if (objectBoxHolder != null) {
                    objectBoxHolder.remove(historyThreadEntity);
                }
            }
        }
        AssistantViewModel assistantViewModel = this.viewModel;
        // The reload starts only after the removal, so its query no longer sees the thread. It runs as
        // a separate IO coroutine and is not awaited.
        Pe.x_2.z(X_2.i(assistantViewModel), Dispatchers.INSTANCE.getIO(), null, new LoadHistoryList(assistantViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
