// Parts of RewardedAdProvider.kt moved aside: the reward's action, SwitchLambda kind 11 (it returns
// Unit; app/screen/SwitchLambda.kt's other kinds need screen-tracking and animation classes not in
// the build); not compiled.
// ---- imports
import app.screen.SwitchLambda
// ---- the class body's first line
    val action = SwitchLambda(11)
