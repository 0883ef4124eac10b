/*
 * Closed set of visitor detail kinds, each carrying display text; Location and Browser also carry
 * an optional code.
 */
package com.zenlalin.android.core.data

sealed class VisitorInfo(val text: String) {
    class VisitsCount(text: String) : VisitorInfo(text)
    class Location(text: String, val countryCode: String?) : VisitorInfo(text)
    class Browser(text: String, val browserCode: String?) : VisitorInfo(text)
    class IpAddress(text: String) : VisitorInfo(text)
    class Referer(text: String) : VisitorInfo(text)
    class Phone(text: String) : VisitorInfo(text)
    class Email(text: String) : VisitorInfo(text)
    /**
     * groupName is stored as the shared text field.
     */
    class Group(groupName: String) : VisitorInfo(groupName)
    class Note(text: String) : VisitorInfo(text)
    /**
     * This is the only variant taking no input; it is one shared instance with data-object
     * equality.
     */
    data object GdprApproved : VisitorInfo("")
}
