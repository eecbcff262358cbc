/*
 * Exposes the AdOpenModelData constructor as a function reference usable as a factory.
 */
package ads.adunit

object LoaderFactory {
    val FACTORY = ::AdOpenModelData
}
