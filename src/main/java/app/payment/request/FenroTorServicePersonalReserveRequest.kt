/*
 * Describes a personal reservation body for a pump and fuel.
 */
package app.payment.request

import app.station.PumpRemote

/**
 * The coupon id is nullable, so a reservation can be sent without a coupon.
 */
data class FenroTorServicePersonalReserveRequest(
    @field:com.google.gson.annotations.SerializedName("pump") val pump: PumpRemote,
    @field:com.google.gson.annotations.SerializedName("fuelId") val fuelId: String,
    @field:com.google.gson.annotations.SerializedName("couponId") val couponId: Int?
)
