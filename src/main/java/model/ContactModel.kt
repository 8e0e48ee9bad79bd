package model

/** The contacts screen's contact row, under the name the contacts adapter uses. */
typealias ContactModel = contacts.ContactItem
