/*
 * Loads the device's phone contacts and publishes them into the contact state of a
 * PlayerViewModel3. It queries the phone-data table for name, number and contact id, and keeps
 * only the first row seen for each contact id. It gives each entry the contact's photo sub-URI as
 * its avatar. Any exception is logged with its stack trace and reported, and in that case the
 * state is not updated.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import logging.AppLogger
import reporting.ErrorReporter

class ContactsLoader(
    private val context: Context,
    private val viewModel: PlayerViewModel3
) {
    suspend operator fun invoke() {
        val list = mutableListOf<app.model.ContactModel>()
        runCatching {
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
            )
            val cursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null
            )
            cursor?.use {
                val nameIndex = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val numberIndex = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val idIndex = it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                while (it.moveToNext()) {
                    val id = it.getString(idIndex)
                    // A contact with several numbers yields one row per number, so only its first
                    // number is kept. The check scans the whole list for every row.
                    if (list.any { item -> item.id == id }) continue
                    val name = it.getString(nameIndex)
                    val number = it.getString(numberIndex)
                    // toLong throws on a non-numeric id, which aborts the whole load through the
                    // surrounding runCatching.
                    val contactUri = android.content.ContentUris.withAppendedId(
                        ContactsContract.Contacts.CONTENT_URI, id.toLong()
                    )
                    val path = Uri.withAppendedPath(
                        contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
                    )
                    list.add(
                        app.model.ContactModel(
                            id = id, name = name, phoneNumber = number,
                            avatar = path?.toString().orEmpty()
                        )
                    )
                }
            }
            // If the query returns a null cursor, the loop never runs and the contact state is set
            // to an empty list.
            viewModel.updateState { copy(contact = list) }
        }.onFailure {
            AppLogger.instance.logError("Contacts: ${it.stackTraceToString()}")
            ErrorReporter.report()
        }
    }
}
