/*
 * Queries the history threads from the ObjectBox store, sorts them, and publishes the sorted list
 * into the assistant state. If the holder is missing or the store is closed, the default list is
 * sorted and published instead. ClearHistoryThread launches this after removing a thread, so the
 * query runs after that write.
 */
package app.assistant;

import app.support.AppUtils;
import chat.ChatController;
import db.ObjectBoxHolder;
import dbtasks.QueryExecutor;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import repository.FavoriteRepository;
import sorting.SortComparator;

import java.util.List;

public final class LoadHistoryList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantViewModel viewModel;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadHistoryList(this.viewModel, completion);
    }

    public LoadHistoryList(AssistantViewModel assistantViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadHistoryList) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        FavoriteRepository favoriteRepository = this.viewModel.favoriteRepository;
        ObjectBoxHolder holder = favoriteRepository.objectBox;
        List threads = kd.w_2.c;
        if (holder != null) {
            BoxStore store = holder.store;
            // Only read while the store is open; otherwise the list stays empty
            if (store != null && !store.o) {
                // The holder is read again after the open check; if it has become null by then,
                // the query is skipped and the default list is kept.
                ObjectBoxHolder objectBoxHolder = favoriteRepository.objectBox;
                if (objectBoxHolder != null) {
                    Query query = objectBoxHolder.queryThreads().build();
                    // The built query runs through QueryExecutor. A null result leaves the default
                    // list in place.
                    List found = (List) query.a(new QueryExecutor(query, 1));
                    if (found != null) {
                        threads = kd.n_2.l1((Iterable) found);
                    }
                }
            }
        }
        // Sorting runs on every path, so the published list is ordered by SortComparator(16)
        // whether or not the query ran.
        List sorted = kd.n_2.h1(new SortComparator(16), (Iterable) threads);
        ChatController controller = this.viewModel;
        // A copy of the current state value carrying the sorted list is installed through
        // ChatController.replaceState.
        ChatController.replaceState(controller, AssistantState.copy((AssistantState) controller.state.getValue(), null, false, sorted, 15), null, 2);
        return Unit.INSTANCE;
    }
}
