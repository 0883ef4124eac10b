/*
 * Three role tiers, each carrying a fixed level from 0 to 2.
 */
package cz.evlera.zenlalin.android.data.user

sealed class UserRole(val level: Int) {
    class Owner : UserRole(2)
    class Admin : UserRole(1)
    class Other : UserRole(0)
}
