/*
 * Lists the four kinds of field an auth form can hold; the enum is visible only inside this
 * module.
 */
package com.zenlalin.android.core.data.authform

internal enum class AuthFormFieldType {
    EMAIL, NAME, NUMBER, GROUPS
}
