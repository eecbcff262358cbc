/*
 * Wraps a ContactModel as an UpdateAction, compared by value as a data class.
 */
package app.media

import app.model.ContactModel

data class SaveLastCall(val contactModel: ContactModel) : UpdateAction()
