/*
 * Orders tabs by the position paired with each tab's lowercased name in the tabOrder state, which
 * is read again on every comparison.
 */
package app.home

import androidx.compose.runtime.State

class TabOrderComparator(
    private val tabOrder: State<List<Pair<String, Int>>>,
    private val variant: Int
) : Comparator<HomeTab> {
    // Both variants order tabs by their configured position; tabs without one come first
    override fun compare(a: HomeTab, b: HomeTab): Int {
        var tabOrderA: Int? = null
        // Lowercase without an argument does not depend on the device locale, and break keeps the
        // first matching pair when a name repeats.
        for (data1 in tabOrder.value) {
            if (data1.first == a.name.lowercase()) {
                tabOrderA = data1.second
                break
            }
        }
        var tabOrderB: Int? = null
        for (data2 in tabOrder.value) {
            if (data2.first == b.name.lowercase()) {
                tabOrderB = data2.second
                break
            }
        }
        // With a at 2 and b at 5 the result is negative; two tabs without positions compare as 0,
        // so a stable sort keeps their order.
        return compareValues(tabOrderA, tabOrderB)
    }
}
