/*
 * Exposes the AdUnitController constructor as a function reference usable as a factory.
 */
package ads.adunit

object RendererFactory {
    val FACTORY = ::AdUnitController
}
