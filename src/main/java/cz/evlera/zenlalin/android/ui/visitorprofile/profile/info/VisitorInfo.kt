/*
 * The kinds of visitor detail a row can show. Every kind carries display text, and Browser and
 * Location also carry optional codes that decide their icon.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.info

/**
 * Sealed, so every subtype is declared here and a when over it can list them all.
 */
sealed class VisitorInfo(val text: String) {
    class Phone(text: String) : VisitorInfo(text)
    class Email(text: String) : VisitorInfo(text)
    class Browser(text: String, val browserCode: String?) : VisitorInfo(text)
    class IpAddress(text: String) : VisitorInfo(text)
    class Location(text: String, val countryCode: String?) : VisitorInfo(text)
    class Referer(text: String) : VisitorInfo(text)
    class Note(text: String) : VisitorInfo(text)
    class VisitsCount(text: String) : VisitorInfo(text)
}
