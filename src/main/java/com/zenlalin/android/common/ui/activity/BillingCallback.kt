package com.zenlalin.android.common.ui.activity

/**
 * Declares common function for child Activities to be able to process billing
 * activity results (e.g., -1 OK, 0 CANCELED, or other values as Activity results).
 */
interface BillingCallback {
    /**
     * Handles the result of a billing activity. Does nothing by default.
     *
     * @param resultCode The integer result code returned by the child activity through its setResult().
     */
    fun processBillingResult(resultCode: Int) {}
}
