/*
 * Pairs a CustomEventField with a Base64Wrapper section that may be null.
 */
package jalrinia

data class SectionCustomEventFieldMapping(
        val section: Base64Wrapper?,
        val field: CustomEventField
)
