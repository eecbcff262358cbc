/*
 * Carries a single brand string as a value extending AppUtils.
 */
package peltelix

import com.bumptech.glide.AppUtils

 class BrandCommand(
    val brand: String
) : AppUtils()
