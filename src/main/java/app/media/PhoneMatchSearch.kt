/*
 * Looks up the contact whose number matches the given phone after prefix normalisation, and stores
 * that contact's name in matchContact. It reads the contact list that ContactsLoader writes into
 * the same state.
 */
package app.media

class PhoneMatchSearch(
    private val viewModel: PlayerViewModel3,
    private val phone: String
) {

    operator fun invoke() {
        val contactsList = viewModel.state.value.contact

        // Both sides map a leading "84" or "+84" to "0", so "84912", "+84912" and "0912" all
        // compare equal. Inner spaces are not removed.
        val list = contactsList.filter { contactModel ->

            // Normalize both numbers for comparison
            contactModel.phoneNumber.orEmpty().trim().let { if (it.startsWith("84")) "0" + it.substring(2)
            else if (it.startsWith("+84")) "0" + it.substring(3)
            else it} == phone.trim().let { if (it.trim().startsWith("84")) "0" + it.substring(2)
                            else if (it.trim().startsWith("+84")) "0" + it.substring(3)
                            else it }.trim()
        }

        viewModel.updateState {
            // With no match, or with several matches, the stored value is the empty string or the
            // first match's name respectively.
            copy(matchContact = list.firstOrNull()?.name ?: "")
        }
    }
}
