package com.bumptech.glide

/**
 * The common base of the car-service commands (VehicleCommand, BooleanCommand,
 * ChargeControlCommand, …). None of them reads a member of it.
 */
abstract class AppUtils
