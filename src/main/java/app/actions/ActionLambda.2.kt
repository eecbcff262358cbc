// Parts of ActionLambda.kt moved aside until their parts are in the build; not compiled.
// ---- from ActionLambda.kt near line 10
import app.input.InputValidation
// ---- from ActionLambda.kt near line 11
import app.locations.LocationRepository
// ---- from ActionLambda.kt near line 13
import app.places.PlaceEvent
// ---- from ActionLambda.kt near line 18
import app.vehicles.VehicleRepository
// ---- from ActionLambda.kt near line 63
            10 -> {
                val it = p1 as r0.q_2
                Unit
            }
// ---- from ActionLambda.kt near line 116
            23 -> {
                // Narrows to Pe.r_2. Any other value, including null, gives null.
                val item = p1 as nd.g_2?
                if (item is Pe.r_2) item else null
            }
            24 -> {
                val action = p1 as PlaceEvent
                Unit
            }
// ---- from ActionLambda.kt near line 138
            27 -> {
                val text = p1 as String
                // The input is valid exactly when the text is non-empty, so "" is invalid.
                InputValidation(text.isNotEmpty())
            }
// ---- from ActionLambda.kt near line 153
                module.single<VehicleRepository>(definition = DefinitionLambda(12) as Definition<VehicleRepository>)
// ---- from ActionLambda.kt near line 160
                module.single<LocationRepository>(definition = DefinitionLambda(18) as Definition<LocationRepository>)
// ---- from ActionLambda.kt near line 13
import key.connect.car.remote.core.data.response.ServiceDetail
// ---- from ActionLambda.kt near line 92
            21 -> {
                val detail = p1 as ServiceDetail
                val selectedTime = detail.selectedTime
                selectedTime.toString()
            }
            22 -> {
                val detail = p1 as ServiceDetail
                val selectedDate = detail.selectedDate
                selectedDate.toString()
            }
