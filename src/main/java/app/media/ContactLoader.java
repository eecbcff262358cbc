/*
 * Reads one contact entity from the contact store on a PlayerViewModel3's use case and writes it
 * into that view model's DrivingState as a ContactModel. create binds a new instance to the scope
 * argument, and invoke chains create and invokeSuspend. invokeSuspend does all the work without
 * suspending. A thrown error becomes a failure value, is logged, and is replaced by an all-empty
 * contact, so each branch leaves some contact in the state.
 */
package app.media;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import key.connect.car.remote.core.domain.entity.ContactEntity;

public final class ContactLoader extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    /**
     * Holds the first argument handed to create; invokeSuspend casts it back to a CoroutineScope.
     */
    public Object L$0;
    public final PlayerViewModel3 this$0;

    public ContactLoader(PlayerViewModel3 playerViewModel3, continuations.Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel3;
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        ContactLoader contactLoader = new ContactLoader(this.this$0, continuation);
        contactLoader.L$0 = obj;
        return contactLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactLoader) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.support.AppUtils.throwIfFailure(obj);
        scopes.CoroutineScope coroutineScope = (scopes.CoroutineScope) this.L$0;
        PlayerViewModel3 playerViewModel3 = this.this$0;
        Object result;
        // Any exception from reading the store or running the query is caught below and wrapped as
        // a failure result instead of escaping the coroutine.
        try {
            contacts.ContactUseCase useCase = playerViewModel3.useCase;
            storage.ContactStore contactStore = useCase.contactStore;
            BoxStore boxStore;
            // Query only while the store is missing or still usable
            if (contactStore == null || (boxStore = contactStore.boxStore) == null || !boxStore.o) {
                // The store is read from the use case again; if it is null here no query runs and
                // result stays null.
                storage.ContactStore store = useCase.contactStore;
                if (store != null) {
                    // Builds the query and runs it through a QueryTask; the cast takes the task's
                    // result as a single ContactEntity, which may be null.
                    Query query = store.queryBuilder().a();
                    result = (ContactEntity) query.a(new queries.QueryTask(query, 0));
                } else {
                    result = null;
                }
            } else {
                // When boxStore.o is true the query is skipped, and the null result later yields
                // an empty contact, just as a missing entity does.
                result = null;
            }
        } catch (Throwable th) {
            result = app.support.AppUtils.createFailure(th);
        }
        viewmodel.ChatController chatController = this.this$0;
        // A non-failure result can still be null, for example when the store is absent, so every
        // field read below is null-guarded.
        if (!(result instanceof base.Failure)) {
            ContactEntity contactEntity = (ContactEntity) result;
            DrivingState drivingState = (DrivingState) chatController.state.getValue();
            String iDContact;
            // Each field falls back to an empty string when the entity or that field is null; e.g.
            // an entity with a name but a null avatar gives avatar "" and keeps the name.
            if (contactEntity == null || (iDContact = contactEntity.getIDContact()) == null) {
                iDContact = "";
            }
            String name;
            if (contactEntity == null || (name = contactEntity.getName()) == null) {
                name = "";
            }
            String avatar;
            if (contactEntity == null || (avatar = contactEntity.getAvatar()) == null) {
                avatar = "";
            }
            String phoneNumber;
            if (contactEntity == null || (phoneNumber = contactEntity.getPhoneNumber()) == null) {
                phoneNumber = "";
            }
            // ContactModel takes id, avatar, phone number, then name, which is not the order the
            // fields were read above; keep that in mind when adding fields.
            viewmodel.ChatController.updateState(chatController, DrivingState.copy$default(drivingState, 0, null, null, null, new app.model.ContactModel(iDContact, avatar, phoneNumber, name), false, null, false, 239, null), null, 2);
        }
        viewmodel.ChatController chatController2 = this.this$0;
        // exceptionOrNull yields the throwable for the failure built in the catch above, and null
        // for a plain entity or null result.
        Throwable error = base.Results.exceptionOrNull(result);
        if (error != null) {
            reporting.ErrorReporter errorReporter = logging.AppLogger.reporter;
            Object[] args = {text.Strings.concat("Error fetching last call data: ", error.getMessage()), error};
            errorReporter.getClass();
            reporting.ErrorReporter.logError(args);
            // On error the contact is replaced by four empty strings, so a contact from an earlier
            // run does not stay in the state.
            viewmodel.ChatController.updateState(chatController2, DrivingState.copy$default((DrivingState) chatController2.state.getValue(), 0, null, null, null, new app.model.ContactModel("", "", "", ""), false, null, false, 239, null), null, 2);
        }
        return base.Unit.INSTANCE;
    }
}
