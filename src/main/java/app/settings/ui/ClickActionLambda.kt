package app.settings.ui

/** A click handler that runs its action; kind tells which caller built it (23 the rating card's "No", 29 disconnect). */
class ClickActionLambda(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
