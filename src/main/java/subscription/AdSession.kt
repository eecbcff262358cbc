package subscription

/** An action of the subscription screen, handed to its view model. */
abstract class AdSession
