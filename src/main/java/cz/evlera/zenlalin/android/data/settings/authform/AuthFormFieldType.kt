/*
 * Enumerates four auth form field kinds: email, name, number and groups.
 */
package cz.evlera.zenlalin.android.data.settings.authform

enum class AuthFormFieldType {
    EMAIL,
    NAME,
    NUMBER,
    GROUPS
}
