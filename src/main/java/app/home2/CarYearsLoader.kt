package app.home2

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import serialization.MeasurementUnitSerializer
import sorting.BrandMapper

/** The start-up's loader of the supported brands and years (AppViewModel.startup runs it). */
class CarYearsLoader(private val viewModel: HomeViewModel) {
    suspend fun run() = viewModel.loadCarYears()
}

// Brands follow the order given by remote config; years run from the oldest
// supported model year up to the current one, newest first.
suspend fun HomeViewModel.loadCarYears() {
    // Awaiting here means items is set before anything below reads it.
    items = CoroutineScope(Dispatchers.IO).async {
        settings.loadBrandSupport(context)
    }.await()
    // Any failure to read or parse the remote list leaves the order empty.
    val sortedBrands = try {
        val json = Firebase.remoteConfig.getString("car_brand_order")
        MeasurementUnitSerializer.json.decodeFromString(ListSerializer(String.serializer()), json)
    } catch (e: Exception) {
        emptyList()
    }
    val sortedMap = sortedBrands.withIndex().associate { (index, brand) -> brand to index }
    // With no items, years, brands and the state all stay unchanged.
    if (items.isNotEmpty()) {
        val curYear = Calendar.getInstance().get(Calendar.YEAR)
        // This throws NoSuchElementException if any brand has an empty models list.
        val oldestYear = items.minOf { brand -> brand.models.minOf { it.startYear } }
        val rangeYears = oldestYear..curYear
        // If the oldest year is three years before the current one, this gives four years, newest
        // first.
        val reversedRange: List<Int> = rangeYears.toList().sortedDescending()
        val yearSet = reversedRange.map { it.toString() }.toMutableList()
        years = yearSet

        // distinct keeps the first occurrence of each brand.
        val brandSet = items.map { it.brand }.distinct()
        val sortedBrandSet = brandSet.sortedWith(BrandMapper(sortedMap, 6)).toMutableList()
        brands = sortedBrandSet

        updateState(state.value.copy(years = yearSet, brands = sortedBrandSet))
    }
}
