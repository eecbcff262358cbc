/*
 * Builds an int table sized to the number of LatLngMeta values and fills its first three slots
 * with 1, 2 and 3. Any later slots stay 0.
 */
package app.map;

import app.directions.model.LatLngMeta;

public abstract class FuelTypeSwitchMap {
    public static final int[] $SwitchMap$app$directions$model$PlaceType;

    static {
        int[] ordinals = new int[LatLngMeta.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError raised while reading
        // LatLngMeta.Fuel skips only that one entry.
        try {
            LatLngMeta placeType = LatLngMeta.Fuel;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LatLngMeta placeType = LatLngMeta.Fuel;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            LatLngMeta placeType = LatLngMeta.Fuel;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$directions$model$PlaceType = ordinals;
    }
}
