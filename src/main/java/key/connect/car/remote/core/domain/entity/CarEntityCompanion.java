/*
 * Builds a randomized demo PelteLixEntity and exposes the entity's serializer. createDemoCar draws
 * the distance, model year, EV battery fraction, oil fraction and fuel type from one
 * Random.Default instance. Everything else is fixed: name, identifier, location, fuel figures,
 * tire pressures, door states, charge limit, charge status and battery capacity. Each call returns
 * a new entity stamped with the current time, so two demo cars differ only in their random fields
 * and timestamp.
 */
package key.connect.car.remote.core.domain.entity;

import key.connect.car.remote.core.data.response.BatteryCapacity;
import key.connect.car.remote.core.data.response.ChargeLimitResponse;
import key.connect.car.remote.core.data.response.ChargeStatusResponse;
import key.connect.car.remote.core.data.response.DoorModelResponse;
import key.connect.car.remote.core.data.response.DoorStatus;
import key.connect.car.remote.core.data.response.VehicleEVBatteryLevel;
import key.connect.car.remote.core.data.response.VehicleFuel;
import key.connect.car.remote.core.data.response.VehicleLocation;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlinx.serialization.KSerializer;

public final class CarEntityCompanion {
    /**
     * Delegates to the serializer held by PelteLixEntity's own companion rather than keeping one
     * here.
     */
    public KSerializer<PelteLixEntity> serializer() {
        return PelteLixEntity.Companion.serializer();
    }

    public static PelteLixEntity createDemoCar() {
        double oilRemaining;
        Random random = Random.Default;
        double distance = random.nextDouble(100000.0d, 300000.0d);
        // The upper bound is exclusive, so the year falls between 2018 and 2024.
        int year = random.nextInt(2018, 2025);
        // Both fractions lie from 0.1 up to but not including 0.9; a draw of 0.45 is stored as
        // 0.45, with no scaling to percent here.
        double evBatteryPercent = random.nextDouble(0.1d, 0.9d);
        oilRemaining = random.nextDouble(0.1d, 0.9d);
        // The four tire entities are passed to the constructor in reverse order, so the arguments
        // read 32.0, 31.8, 32.0, 31.8.
        TirePressureEntity tirePressureEntities = new TirePressureEntity(Double.valueOf(31.8d));
        TirePressureEntity tirePressureEntities2 = new TirePressureEntity(Double.valueOf(32.0d));
        TirePressureEntity tirePressureEntities3 = new TirePressureEntity(Double.valueOf(31.8d));
        TirePressureEntity tirePressureEntities4 = new TirePressureEntity(Double.valueOf(32.0d));
        // Uses the same Random as the other draws to pick one of all FuelType entries.
        FuelType type = CollectionsKt.random(FuelType.getEntries(), random);
        // Every argument apart from the random draws and the current time is a fixed literal,
        // including the empty image array and the empty list.
        PelteLixEntity carEntityModel = new PelteLixEntity("demoCar", "Demo Car", null, Integer.valueOf(year), Double.valueOf(distance), new VehicleLocation(Double.valueOf(10.772346380614058d), Double.valueOf(106.72264700022097d)), new VehicleFuel(Double.valueOf(69.0d), Double.valueOf(0.8d), Double.valueOf(163.0d)), Double.valueOf(oilRemaining), Long.valueOf(System.currentTimeMillis()), tirePressureEntities4, tirePressureEntities3, tirePressureEntities2, tirePressureEntities, new ImageEntity[0], new VehicleEVBatteryLevel(Double.valueOf(evBatteryPercent), Double.valueOf(168.0d)), "1SXDSXXFYCVCXGLF9", type, true, java.util.Collections.emptyList(), new DoorModelResponse(Boolean.FALSE, kd.o_2.h0(new DoorStatus[]{new DoorStatus("frontLeft", "CLOSED"), new DoorStatus("frontRight", "OPEN"), new DoorStatus("backLeft", "CLOSED"), new DoorStatus("backRight", "CLOSED")}), kd.o_2.h0(new DoorStatus[]{new DoorStatus("frontLeft", "CLOSED"), new DoorStatus("frontRight", "OPEN"), new DoorStatus("backLeft", "CLOSED"), new DoorStatus("backRight", "UNKNOWN")}), N5.a_2.R(new DoorStatus("sunroof", "CLOSED")), kd.o_2.h0(new DoorStatus[]{new DoorStatus("rear", "UNKNOWN"), new DoorStatus("front", "CLOSED")}), N5.a_2.R(new DoorStatus("chargingPort", "CLOSED"))), new ChargeLimitResponse(Double.valueOf(0.8d)), new ChargeStatusResponse("NOT_CHARGING", Boolean.FALSE), new BatteryCapacity(Double.valueOf(70.0d)), true);
        return carEntityModel;
    }
}
