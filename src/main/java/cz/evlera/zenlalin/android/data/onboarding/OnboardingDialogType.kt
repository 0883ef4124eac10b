/*
 * Onboarding dialog kinds, each carrying an expiration value stored as plain text.
 */
package cz.evlera.zenlalin.android.data.onboarding

enum class OnboardingDialogType(val expirationDate: String) {
    SMARTHUB("1/2/2022"),
    NOTIFICATION_COMMUNICATION_ENSURED("1/2/2022");
}
