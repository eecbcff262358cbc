/*
 * Performs one small update or computation on a single MutableState, picked by mode. Most modes
 * set a boolean to true or false, flip it, set the state to null or to MapMode.INSTANCE, or
 * install a new ChatSession. Modes 5 and 6 step the second value of a SizePair between 0.75 and
 * 1.0. Modes 10 and 14 and the default branch only read the state and return a computed value: a
 * kilometre total, an ordered tab list and a message list.
 */
package app.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.assistant.AssistantState;
import app.assistant2.ChatSession;
import app.collections.CollectionUtils;
import app.collections.EmptyList;
import app.collections.ListUtils;
import app.collections.SortUtils;
import app.directions.model.DistanceResponse;
import app.directions.model.StepResponse;
import app.geometry.SizePair;
import app.home.RouteTransitionBuilder;
import app.home.Tab;
import app.home.TabOrderComparator;
import app.map.MapMode;
import map.search.GoogleMapState;
import app.math.MathUtils;
import key.connect.car.remote.core.domain.entity.MessageModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StateUpdateAction implements Function0 {

    public final int mode;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        MutableState id = this.state;
        // The value type depends on the mode: Boolean for the toggles, SizePair for modes 5 and 6,
        // a map state with steps for mode 10, pairs for mode 14 and AssistantState for the
        // default. A mismatch throws ClassCastException at the cast.
        switch (i) {
            case 0:
                id.setValue(true);
                return Unit.INSTANCE;
            case 1:
                id.setValue(false);
                return Unit.INSTANCE;
            case 2:
                id.setValue(false);
                return Unit.INSTANCE;
            case 3:
                id.setValue(true);
                return Unit.INSTANCE;
            case 4: {
                MutableState toggled = id;
                // Toggling unboxes the current value, so a null state throws NullPointerException
                // here; the same is true for modes 11 and 12.
                boolean booleanValue = !((Boolean) toggled.getValue()).booleanValue();
                toggled.setValue(booleanValue);
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState sizeState = id;
                // Lowers the second component by 0.025 and clamps it with coerceIn against the
                // bounds 0.75 and 1.0, keeping the first component. For example, 0.76 drops to
                // 0.735 and is held at 0.75. A new SizePair is stored each time.
                float floatValue = ((Number) MathUtils.coerceIn(((SizePair) sizeState.getValue()).second - 0.025F, new SizePair(0.75F, 1.0F))).floatValue();
                float first = ((SizePair) sizeState.getValue()).first;
                sizeState.setValue(new SizePair(first, floatValue));
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState sizeState = id;
                // Mirror of mode 5: raising 0.99 gives 1.015, which is held at 1.0.
                float floatValue = ((Number) MathUtils.coerceIn(((SizePair) sizeState.getValue()).second + 0.025F, new SizePair(0.75F, 1.0F))).floatValue();
                float first = ((SizePair) sizeState.getValue()).first;
                sizeState.setValue(new SizePair(first, floatValue));
                return Unit.INSTANCE;
            }
            case 7:
                id.setValue(false);
                return Unit.INSTANCE;
            case 8:
                id.setValue(false);
                return Unit.INSTANCE;
            case 9:
                id.setValue(true);
                return Unit.INSTANCE;
            case 10: {
                // Sums the step distances in meters and returns whole kilometers
                final Iterator<StepResponse> stepIterator = ((List<StepResponse>) ((GoogleMapState) id.getValue()).steps).iterator();
                int totalMeters = 0;
                while (stepIterator.hasNext()) {
                    final DistanceResponse distance = stepIterator.next().distance;
                    Integer distanceValue;
                    int meters;
                    // A step with no distance, or with a null value, counts as 0 instead of
                    // failing.
                    if (distance != null && (distanceValue = distance.value) != null) {
                        meters = distanceValue;
                    } else {
                        meters = 0;
                    }
                    totalMeters += meters;
                }
                // Integer division truncates: 1999 m gives 1 and any total under 1000 m gives 0.
                return (Object) (totalMeters / 1000);
            }
            case 11: {
                MutableState toggled = id;
                boolean booleanValue2 = !((Boolean) toggled.getValue()).booleanValue();
                toggled.setValue(booleanValue2);
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState mutableState = id;
                boolean notBoolean = !((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(notBoolean);
                return Unit.INSTANCE;
            }
            case 13:
                id.setValue(MapMode.INSTANCE);
                return Unit.INSTANCE;
            case 14: {
                // The list returned by copyToArrayList is filtered and sorted in place by the
                // steps below.
                final ArrayList mutableList = ListUtils.copyToArrayList(Tab.defaultTabs);
                MutableState tabState = id;
                final Iterable iterable = (Iterable) tabState.getValue();
                final ArrayList list = new ArrayList<>();
                for (final Object next : iterable) {
                    // Pairs whose second value is -1 are collected first. Each one is then passed
                    // to removeIfMatching through a RouteTransitionBuilder tagged 0.
                    if (((Number) ((Pair) next).getSecond()).intValue() == -1) {
                        list.add(next);
                    }
                }
                for (Pair hiddenTab : (ArrayList<Pair>) list) {
                    CollectionUtils.removeIfMatching(new RouteTransitionBuilder(hiddenTab, 0), mutableList);
                }
                // Sorting is skipped when zero or one tab remains. Otherwise, TabOrderComparator
                // built on the same state, tagged 1, orders the list.
                if (mutableList.size() > 1) {
                    SortUtils.sortWith(mutableList, new TabOrderComparator(tabState, 1));
                }
                // The state is not written; the caller receives the filtered and sorted list.
                return (Object) mutableList;
            }
            case 15:
                id.setValue(true);
                return Unit.INSTANCE;
            case 16:
                id.setValue(MapMode.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                id.setValue(true);
                return Unit.INSTANCE;
            case 18:
                id.setValue(false);
                return Unit.INSTANCE;
            case 19:
                id.setValue(false);
                return Unit.INSTANCE;
            case 20:
                id.setValue(false);
                return Unit.INSTANCE;
            case 21:
                id.setValue(false);
                return Unit.INSTANCE;
            case 22:
                id.setValue(false);
                return Unit.INSTANCE;
            case 23:
                id.setValue(true);
                return Unit.INSTANCE;
            case 24:
                // Mode 24 is the only mode that stores null.
                id.setValue(null);
                return Unit.INSTANCE;
            case 25: {
                final ChatSession chatSession = new ChatSession();
                // Modes 25 and 26 each store a newly created ChatSession.
                id.setValue(chatSession);
                return Unit.INSTANCE;
            }
            case 26: {
                final ChatSession chatSession = new ChatSession();
                id.setValue(chatSession);
                return Unit.INSTANCE;
            }
            default: {
                State assistantState = id;
                Object result;
                // An empty message list returns EmptyList.INSTANCE. Otherwise, one MessageModel
                // with empty strings and 0 is appended to the end of the list built from the
                // messages, so 3 messages return 4 items.
                if (!((Collection) ((AssistantState) assistantState.getValue()).messages).isEmpty()) {
                    ArrayList mutableList2 = ListUtils.copyToArrayList((Collection) ((AssistantState) assistantState.getValue()).messages);
                    result = mutableList2;
                    mutableList2.add(new MessageModel("", "", 0L));
                } else {
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
        }
    }
}
