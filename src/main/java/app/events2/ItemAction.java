/*
 * Actions on list items: adding several item kinds, editing, deleting, accepting.
 */
package app.events2;

public enum ItemAction
{
    ADD, ADD_CARD, ADD_PHONE, ADD_PROFESSIONAL, EDIT, DELETE, ACCEPTED
}
