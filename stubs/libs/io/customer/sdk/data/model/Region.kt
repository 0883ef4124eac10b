// Stands in for the Customer.io SDK's io.customer.sdk.data.model.Region (SDK not served): the data
// centre the workspace lives in.
package io.customer.sdk.data.model

enum class Region { US, EU }
