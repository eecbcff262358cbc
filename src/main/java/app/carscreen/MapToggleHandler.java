/*
 * Click handler with two uses over one EventController and one state field, chosen by $kind. Kind
 * 0 reads a selected place from the state and dispatches its coordinates as a
 * SendDestinationAction. The default kind flips a boolean in the state and dispatches the new
 * value as UpdateSpeechMute. The state field holds a TextQueryModel for kind 0 and a Boolean for
 * the default kind.
 */
package app.carscreen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.directions.model.Location;
import app.directions.model.TextQueryModel;
import app.media.EventController;
import app.media.SendDestinationAction;
import app.media.UpdateSpeechMute;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapToggleHandler implements Function0 {
    public final int $kind;
    public final EventController $eventBus;
    /**
     * Holds the selected TextQueryModel for kind 0 and the mute Boolean for any other kind,
     * whatever its name says.
     */
    public final MutableState $showDirections$delegate;

    public MapToggleHandler(EventController $eventBus, MutableState $showDirections$delegate, int kind) {
        this.$kind = kind;
        this.$eventBus = $eventBus;
        this.$showDirections$delegate = $showDirections$delegate;
    }

    // Kind 0 sends the selected place as destination; the default kind toggles speech mute.
    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    State state = this.$showDirections$delegate;
                    TextQueryModel value = (TextQueryModel) state.getValue();
                    double longitude = 0.0;
                    Location location;
                    Double lat;
                    double latitude;
                    // geometry must be non-null; a missing selection, location or lat gives 0.0.
                    // For example, no selection sends (0.0, 0.0).
                    if (value != null && (location = value.geometry.location) != null && (lat = location.lat) != null) {
                        latitude = lat;
                    } else {
                        latitude = 0.0;
                    }
                    TextQueryModel value1 = (TextQueryModel) state.getValue();
                    if (value1 != null) {
                        Location location2 = value1.geometry.location;
                        if (location2 != null) {
                            Double lng = location2.lng;
                            if (lng != null) {
                                longitude = lng;
                            }
                        }
                    }
                    SendDestinationAction sendDestinationAction = new SendDestinationAction(latitude, longitude);
                    this.$eventBus.dispatchEvent(sendDestinationAction);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState $this$NavigationScreen = this.$showDirections$delegate;
                    $this$NavigationScreen.setValue(!(Boolean) $this$NavigationScreen.getValue());
                    // The value is read back after the write, so the dispatched flag matches what
                    // was stored: false becomes true and UpdateSpeechMute(true) is sent.
                    boolean booleanValue = (Boolean) $this$NavigationScreen.getValue();
                    UpdateSpeechMute updateSpeechMute = new UpdateSpeechMute(booleanValue);
                    this.$eventBus.dispatchEvent(updateSpeechMute);
                    return Unit.INSTANCE;
                }
        }
    }
}
